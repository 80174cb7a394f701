/*
 * Backs a list of picked image file paths that ends in an extra "add" cell while fewer than three
 * images are held. getCount and addImg share the limit: addImg accepts a path only while the list
 * has at most two entries, so it holds at most three. getCount shows the add cell at index size,
 * but only while the size is two or less. getView draws that cell with a fixed drawable URI and
 * hides its button. Each real cell loads its path as a file URI and shows a button that calls
 * deleteImg for that cell's position.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;

/**
 * 添加图片的Adapter
 */
public class ApplicationImgAdapter extends BaseAdapter {
    private Context context = null;
    private List<String> datas = null;
    private ImageLoader imageLoader = null;

    /**
     * The list is kept as passed, so addImg and deleteImg also change the caller's list.
     */
    public ApplicationImgAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
        imageLoader=ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // Examples: null gives 1 (only the add cell); 0 gives 1; 2 gives 3; 3 gives 3, with no add
        // cell.
        int count = 1;
        if (datas == null) {
            return count;
        } else {
            count=datas.size();
            if (count<=2){
                count+=1;
            }
            return count;
        }
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addImg(String imgUrl){
        // A null list is the empty state, so the first image starts a list.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // The fourth call is ignored without notice, which keeps the list at three paths or fewer.
        if (datas.size()<=2){
            datas.add(imgUrl);
            notifyDataSetChanged();
        }
    }

    public void deleteImg(int postion){
        // An out-of-range position is ignored and the list stays unchanged.
        if (postion>=0&&postion<datas.size()){
            datas.remove(postion);
            notifyDataSetChanged();
        }
    }

    public List<String> getDatas(){
        return datas;
    }

    /**
     * Excludes the add cell, so three images give 3 while getCount also gives 3, and one image
     * gives 1 while getCount gives 2.
     */
    public int getRealDataCount(){
        return datas == null ? 0 : datas.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused, so the holder is created once per inflated view and read back from its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_application_img, parent,false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.iv = (ImageView) convertView.findViewById(R.id.item_msg_img);
            holder.btn = (Button) convertView.findViewById(R.id.item_msg_btn);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With no list, position 0 is the only cell and it is the add cell.
        if (datas == null) {
            imageLoader.displayImage("drawable://2130903044", holder.iv);
            holder.btn.setVisibility(View.GONE);
        } else {
            // Index size exists only while size is two or less, because of getCount, so this
            // branch draws the trailing add cell.
            if (position == datas.size()) {
                imageLoader.displayImage("drawable://2130903044", holder.iv);
                holder.btn.setVisibility(View.GONE);
            } else {
                // Real images go through the shared loader and options in BaseApplication, not the
                // instance obtained in the constructor.
                BaseApplication.imageLoader.displayImage("file://" + datas.get(position), holder.iv, BaseApplication.options);
                holder.btn.setVisibility(View.VISIBLE);
                holder.btn.setTag(position);
            }
            // The listener captures this bind's position; after a delete, notifyDataSetChanged
            // rebinds every row, so later cells pick up their shifted positions.
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteImg(position);
                }
            });
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView iv = null;
        Button btn = null;
    }
}
