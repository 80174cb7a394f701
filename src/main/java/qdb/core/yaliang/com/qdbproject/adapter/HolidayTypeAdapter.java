/*
 * Shows leave types as labels in which only one label is selected at a time. getView styles each
 * label from the entity's check flag. A tap sets the flag on the tapped position, clears it on
 * every other entry of the base adapter's list, and then redraws. The selection therefore lives in
 * the entities themselves, and callers read it back from them.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.QDBBaseAdapter;
import qdb.core.yaliang.com.qdbproject.entity.HolidayTypeEntity;

/**
 * 假期类型
 */
public class HolidayTypeAdapter extends QDBBaseAdapter<HolidayTypeEntity> {

    public HolidayTypeAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_holiday_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HolidayTypeEntity entity = getItem(position);
        holder.typeName.setText(entity.getTypeName());
        // Both branches set the background and the text colour, so a reused row shows only its own
        // entity's state.
        if(entity.isCheck()) {
            holder.typeName.setBackgroundResource(R.drawable.bg_holiday_label_press);
            holder.typeName.setTextColor(Color.WHITE);
        }else{
            holder.typeName.setBackgroundResource(R.drawable.bg_holiday_label_normal);
            holder.typeName.setTextColor(Color.BLACK);
        }
        // A new listener is attached on every bind so that it captures this row's current
        // position.
        holder.typeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going over the whole list makes the selection exclusive: for example, tapping
                // position 2 in a list of four leaves only index 2 checked.
                for (int i=0;i<mDataList.size();i++){
                    if(i==position){
                        mDataList.get(i).setIsCheck(true);
                    }else{
                        mDataList.get(i).setIsCheck(false);
                    }
                }
                // The redraw restyles every visible label from the updated flags.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.type_name)
        TextView typeName;

        /**
         * Bound once per inflated row and then reused through the view's tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
