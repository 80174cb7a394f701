/*
 * Supplies MessageEntity rows to an AdapterView. getView inflates item_message only when no
 * recycled view is offered, and stores a ViewHolder in that view's tag. For every position it then
 * fills the title, content, creation time and a read or unread label from the entity at that
 * position. mContext and getItem come from QDBBaseAdapter.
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
import qdb.core.yaliang.com.qdbproject.entity.MessageEntity;

public class MessageAdapter extends QDBBaseAdapter<MessageEntity> {

    public MessageAdapter(Context ctx) {
        super(ctx);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets its holder created here, while a recycled row reuses the holder saved in
        // its tag. This means the child views are looked up only once per inflated row.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row was built by the branch above, which set this tag, so the cast finds
            // a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field below is rewritten for each position, so nothing from the row's previous
        // entity is left showing.
        MessageEntity entity = getItem(position);
        holder.titleText.setText(entity.getTitle());//标题
        holder.contextText.setText(entity.getContents());//内容
        holder.timeText.setText(entity.getCreateTime());
        // Both branches set visibility, text, background and color, so a recycled row never keeps
        // the other state. Read messages show a grey "已读" label.
        if (entity.isStatus()) {
            holder.stutasText.setVisibility(View.VISIBLE);
            holder.stutasText.setText("已读");
            holder.stutasText.setBackgroundResource(R.drawable.bg_lable_gray);
            holder.stutasText.setTextColor(Color.parseColor("#9e9e9e"));
        } else {
            holder.stutasText.setVisibility(View.VISIBLE);
            holder.stutasText.setText("未读");
            holder.stutasText.setBackgroundResource(R.drawable.bg_label_press);
            holder.stutasText.setTextColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.title_text)
        TextView titleText;
        @Bind(R.id.time_text)
        TextView timeText;
        @Bind(R.id.context_text)
        TextView contextText;
        @Bind(R.id.stutas_text)
        TextView stutasText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
