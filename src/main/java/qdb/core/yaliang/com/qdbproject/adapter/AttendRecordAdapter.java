/*
 * Builds one row per attendance record: sign type, sign status, time and address, with rows reused
 * through a ButterKnife-bound holder. The status label's background marks any status other than
 * "正常" with the pressed style.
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
import qdb.core.yaliang.com.qdbproject.entity.AttendRecordEntity;

/**
 * 考勤记录
 */
public class AttendRecordAdapter extends QDBBaseAdapter<AttendRecordEntity> {

    public AttendRecordAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            // Inflates with no parent; the list attaches the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attendrecord_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }
        AttendRecordEntity entity = getItem(position);
        holder.attendType.setText(entity.getSignType());
        holder.attendStatus.setText(entity.getSignStatus());
        // Both branches set a background, so a reused row never keeps the style left by an earlier
        // record.
        if(!entity.getSignStatus().equals("正常")){
            holder.attendStatus.setBackgroundResource(R.drawable.bg_label_press);
        }else{
            holder.attendStatus.setBackgroundResource(R.drawable.bg_label_normal);
        }
        // The time comes already formatted as a string from the entity and is shown after a fixed
        // prefix.
        holder.attendTime.setText("打卡时间：" + entity.getStrTime());
        holder.attendAddress.setText("打卡地点：" + entity.getAddress());
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.attend_type)
        TextView attendType;
        @Bind(R.id.attend_status)
        TextView attendStatus;
        @Bind(R.id.attend_time)
        TextView attendTime;
        @Bind(R.id.attend_address)
        TextView attendAddress;
        /**
         * Bound once per inflated row and then reused through the view's tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
