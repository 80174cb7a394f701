/*
 * Shows work plans in a list. getView reuses or inflates an item_work_plan row with its
 * ViewHolder. It then sets a finished or unfinished status badge, the plan name, the remark, and
 * the creation and planned dates from the WrokPlanEntity at that position. A completion date is
 * shown only for finished plans, and every date passes through DateUtil.getStringChineseYMD before
 * display.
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
import qdb.core.yaliang.com.qdbproject.entity.WrokPlanEntity;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;

public class WorkPlanAdapter extends QDBBaseAdapter<WrokPlanEntity> {
    public WorkPlanAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_plan, null);
            // The holder is kept in the view's tag so that a recycled row skips the view lookups.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WrokPlanEntity entity = getItem(position);
        // getIsFinish must not be null, because equals is called on its result. A value other than
        // "0" or "1" matches neither branch. In that case the status badge and completion line
        // keep whatever the recycled row last showed, or the layout's defaults on a new row.
        if (entity.getIsFinish().equals("0")) {
            holder.status.setText(R.string.final_no);
            holder.status.setBackgroundResource(R.drawable.bg_circle_red);
            // GONE removes the completion line from the layout entirely, so an unfinished row
            // reserves no space for it.
            holder.finalTime.setVisibility(View.GONE);
        } else if (entity.getIsFinish().equals("1")) {
            holder.status.setText(R.string.final_yes);
            holder.status.setBackgroundResource(R.drawable.bg_circle_greed);
            holder.finalTime.setVisibility(View.VISIBLE);
            // For example, an isFinish of "1" shows the final_yes text on the green badge, plus a
            // line reading 完成时间: followed by the converted actual time.
            holder.finalTime.setText("完成时间:" + DateUtil.getStringChineseYMD(entity.getActualTime()));
        }
        // These four fields are set for every row whatever the status, so no value from a recycled
        // row survives in them.
        holder.planName.setText(entity.getWorkName());//计划名
        holder.createTime.setText(DateUtil.getStringChineseYMD(entity.getCreateTime()));//创建时间
        holder.content.setText(entity.getRemark());//内容
        holder.planTime.setText("计划时间:" + DateUtil.getStringChineseYMD(entity.getPlanTime()));//计划时间
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.plan_name)
        TextView planName;
        @Bind(R.id.status)
        TextView status;
        @Bind(R.id.create_time)
        TextView createTime;
        @Bind(R.id.plan_content)
        TextView content;
        @Bind(R.id.plan_time)
        TextView planTime;
        @Bind(R.id.final_time)
        TextView finalTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
