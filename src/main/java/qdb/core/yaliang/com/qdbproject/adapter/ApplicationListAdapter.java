/*
 * Builds one row per leave application from the entity that the base adapter returns for each
 * position. Rows are reused through a ButterKnife-bound ViewHolder stored as the view's tag. Each
 * bind fills in the day count, the start and end times in Chinese date format, the applicant and
 * the approver. It then picks the status text and colour from the approval code and shows or hides
 * the subtype label according to the leave type.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.QDBBaseAdapter;
import qdb.core.yaliang.com.qdbproject.entity.ApplicationEntity;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;

/**
 * 我的请假列表
 */
public class ApplicationListAdapter extends QDBBaseAdapter<ApplicationEntity> {

    public ApplicationListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            // Inflates with no parent, so the row is not attached and its layout params come from
            // the list later.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_application_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }
        ApplicationEntity entity = getItem(position);
        holder.alltimeText.setText("共" + entity.getSumDay());
        holder.startTimeText.setText("开始时间：" + DateUtil.getStringChineseYMDHm(entity.getStartTime()));
        holder.endTimeText.setText("结束时间：" + DateUtil.getStringChineseYMDHm(entity.getEndTime()));
        // applicationText shows the applicant and applicantText the approver; the field names run
        // the other way round.
        holder.applicationText.setText("申请人：" + entity.getApplicant());
        holder.applicantText.setText("审批人：" + entity.getApprover());
        // Codes "0", "1" and "2" map to pending, approved and rejected strings with matching
        // colours; any other code sets nothing, so a reused row keeps its previous status.
        if(entity.getIsRatify().equals("0")){
            holder.statusText.setText(R.string.applicant_ing);
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.colorStatusIng));
        }
        else if(entity.getIsRatify().equals("1")){
            holder.statusText.setText(R.string.applicant_yes);
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.colorStatusYes));
        }
        else if(entity.getIsRatify().equals("2")){
            holder.statusText.setText(R.string.applicant_no);
            holder.statusText.setTextColor(mContext.getResources().getColor(R.color.colorStatusNo));
        }
        holder.typeText.setText(entity.getTypeName());
        // Type "1" shows the subtype name and type "2" hides the label; other types leave the
        // label as the reused row had it.
        if(entity.getType().equals("1")){
            holder.htypeText.setVisibility(View.VISIBLE);
            holder.htypeText.setText(entity.getHTypeName());
        }
        if(entity.getType().equals("2")){
            holder.htypeText.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        /**
         * Each id must exist in item_application_list, because the binder requires every one.
         */
        @Bind(R.id.alltime_text)
        TextView alltimeText;
        @Bind(R.id.type_text)
        TextView typeText;
        @Bind(R.id.htype_text)
        TextView htypeText;
        @Bind(R.id.status_text)
        TextView statusText;
        @Bind(R.id.start_time_text)
        TextView startTimeText;
        @Bind(R.id.end_time_text)
        TextView endTimeText;
        @Bind(R.id.applicant_text)
        TextView applicantText;
        @Bind(R.id.application_text)
        TextView applicationText;
        /**
         * Binding happens once per inflated row; the holder is then reused from the view's tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
