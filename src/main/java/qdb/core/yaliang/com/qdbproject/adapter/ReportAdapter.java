/*
 * Builds report list rows for the ReportEntity items held by QDBBaseAdapter, caching each row's
 * four TextViews in a holder kept as the view's tag.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.QDBBaseAdapter;
import qdb.core.yaliang.com.qdbproject.entity.ReportEntity;

/**
 * 简报列表适配器：标题、类型、内容、人员和时间
 */
public class ReportAdapter extends QDBBaseAdapter<ReportEntity> {
    public ReportAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_work, null);
            // Views are looked up once per inflated row; recycled rows take the holder back from
            // the tag instead of searching again.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text is reset on each call, so a recycled row never keeps the previous report's
        // values.
        ReportEntity entity = getItem(position);
        holder.title.setText(entity.getTitle());
        holder.type.setText(entity.getMvTypeTitle());
        holder.content.setText(entity.getContents());
        // Name and creation time share one view, two spaces apart: name A and time T show "A  T".
        holder.userTime.setText(entity.getStrUserName() + "  " + entity.getCreateTime());
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView type;
        TextView content;
        TextView userTime;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.report_title);
            type = (TextView) view.findViewById(R.id.report_type);
            content = (TextView) view.findViewById(R.id.report_content);
            userTime = (TextView) view.findViewById(R.id.report_user_time);
        }
    }
}
