/*
 * Drives an expandable list of monthly attendance: each AttendMonthTypeEntity is a group header,
 * and the AttentMonthDetailEntity entries from its getSignValue list are its children. The
 * caller's list is kept by reference, so later edits to it are read by the next count or view
 * call. Group and child views are reused through convertView and only their texts are refilled
 * each time. Ids are plain positions.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.entity.AttendMonthTypeEntity;
import qdb.core.yaliang.com.qdbproject.entity.AttentMonthDetailEntity;

/**
 * 考勤月度统计：按考勤状态分组，组内为当月各次打卡
 */
public class AttendStatisAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<AttendMonthTypeEntity> mDataList;

    public AttendStatisAdapter(Context ctx, List<AttendMonthTypeEntity> datas) {
        this.mContext = ctx;
        this.mDataList = datas;
    }

    @Override
    public int getGroupCount() {
        return mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null value list counts as zero children, so the group still shows but expands to
        // nothing.
        List<AttentMonthDetailEntity> values = mDataList.get(groupPosition).getSignValue();
        return values == null ? 0 : values.size();
    }

    @Override
    public AttendMonthTypeEntity getGroup(int groupPosition) {
        return mDataList.get(groupPosition);
    }

    @Override
    public AttentMonthDetailEntity getChild(int groupPosition, int childPosition) {
        return mDataList.get(groupPosition).getSignValue().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group; hasStableIds returning false tells the list not
        // to treat ids as lasting across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent supplies layout params and false keeps the row unattached; a recycled
            // convertView skips inflation and keeps its layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attend_statis_group, parent, false);
        }
        // The count text below is the group's own getRows value with 次 appended, not the child
        // list size: rows 3 shows "3次".
        AttendMonthTypeEntity entity = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.statis_status)).setText(entity.getSignStatus());
        ((TextView) convertView.findViewById(R.id.statis_count)).setText(entity.getRows() + "次");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attend_statis_child, parent, false);
        }
        AttentMonthDetailEntity entity = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.statis_time)).setText(entity.getStrTime());
        ((TextView) convertView.findViewById(R.id.statis_week)).setText(entity.getWeekName());
        ((TextView) convertView.findViewById(R.id.statis_type)).setText(entity.getSignType());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // false makes child rows unselectable, so child clicks are not delivered.
        return false;
    }
}
