/*
 * Shows work plans in a variant row, item_work_plan_demo, which adds a status icon. getView reuses
 * or inflates a row together with its ViewHolder. It then uses the entity's isFinish value to
 * choose the badge text, badge background, icon and completion line, and fills in the name, remark
 * and planned date. Unlike WorkPlanAdapter, no creation date is shown.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.QDBBaseAdapter;
import qdb.core.yaliang.com.qdbproject.entity.WrokPlanEntity;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;

public class WorkPlanDemoAdapter extends QDBBaseAdapter<WrokPlanEntity> {
    public WorkPlanDemoAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is kept in the new view's tag, so a recycled row reuses the lookups already
        // done.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_plan_demo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WrokPlanEntity entity = getItem(position);
        // Only "0" and "1" are handled, and a null isFinish throws here. Any other value leaves
        // the badge, icon and completion line as the recycled row had them.
        if (entity.getIsFinish().equals("0")) {
            holder.status.setText(R.string.final_no);
            holder.status.setBackgroundResource(R.drawable.bg_lable_plan_no);
            // INVISIBLE hides the completion line but keeps its space in the layout, unlike the
            // GONE used by WorkPlanAdapter.
            holder.finalTime.setVisibility(View.INVISIBLE);
            holder.imgs.setImageResource(R.mipmap.ic_plan_no);
        } else if (entity.getIsFinish().equals("1")) {
            holder.status.setText(R.string.final_yes);
            holder.status.setBackgroundResource(R.drawable.bg_lable_plan_yes);
            holder.finalTime.setVisibility(View.VISIBLE);
            holder.finalTime.setText("完成时间:" + DateUtil.getStringChineseYMD(entity.getActualTime()));
            holder.imgs.setImageResource(R.mipmap.ic_plan_yes);
        }
        // Set on every row regardless of status, so recycled rows always show the current entity
        // here.
        holder.planName.setText(entity.getWorkName());//计划名
        holder.content.setText(entity.getRemark());//内容
        holder.planTime.setText("计划时间:" + DateUtil.getStringChineseYMD(entity.getPlanTime()));//计划时间
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.title_text)
        TextView planName;
        @Bind(R.id.status_text)
        TextView status;
        @Bind(R.id.context_text)
        TextView content;
        @Bind(R.id.plan_time)
        TextView planTime;
        @Bind(R.id.final_time)
        TextView finalTime;
        @Bind(R.id.imgs)
        ImageView imgs;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
