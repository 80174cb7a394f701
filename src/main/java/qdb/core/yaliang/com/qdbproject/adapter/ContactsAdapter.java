/*
 * Drives an expandable company directory: each ContactsTypeEntity is a department header, and the
 * ContactsDetailEntity members from its getDepValue list are its children. The list passed in is
 * held by reference rather than copied. Header and member views are reused through convertView,
 * and only their texts are refilled on each call.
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
import qdb.core.yaliang.com.qdbproject.entity.ContactsDetailEntity;
import qdb.core.yaliang.com.qdbproject.entity.ContactsTypeEntity;

/**
 * 通讯录：部门为组，成员为子项
 */
public class ContactsAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<ContactsTypeEntity> mDataList;

    public ContactsAdapter(Context ctx, List<ContactsTypeEntity> datas) {
        this.mContext = ctx;
        this.mDataList = datas;
    }

    @Override
    public int getGroupCount() {
        return mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A department whose member list is null reports zero children and still appears as a
        // header.
        List<ContactsDetailEntity> members = mDataList.get(groupPosition).getDepValue();
        return members == null ? 0 : members.size();
    }

    @Override
    public ContactsTypeEntity getGroup(int groupPosition) {
        return mDataList.get(groupPosition);
    }

    @Override
    public ContactsDetailEntity getChild(int groupPosition, int childPosition) {
        return mDataList.get(groupPosition).getDepValue().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within the group, so the first member of every department has id
        // 0; stable ids are off.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent for layout params but not attached; a recycled view skips
            // this and keeps its layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contacts_group, parent, false);
        }
        // The count text below comes from getChildrenCount, so it is the real member number and 0
        // for a null list, e.g. 4 members show "4"; String.valueOf matters because setText with an
        // int would be read as a string resource id.
        ContactsTypeEntity entity = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.dep_name)).setText(entity.getDepName());
        ((TextView) convertView.findViewById(R.id.dep_count)).setText(String.valueOf(getChildrenCount(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Same recycling as the group view, using the member row layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contacts_child, parent, false);
        }
        ContactsDetailEntity entity = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.contacts_name)).setText(entity.getStrUserName());
        ((TextView) convertView.findViewById(R.id.contacts_job)).setText(entity.getJopName());
        ((TextView) convertView.findViewById(R.id.contacts_phone)).setText(entity.getPhone());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable, else the list never calls onChildClick.
        return true;
    }
}
