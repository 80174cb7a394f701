/*
 * Gives BaseViewAdapter its row holders from a single layout resource and replaces its whole item
 * list in one call.
 */
package com.github.zalmefen.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter whose rows all use one data-bound layout.
 */
public class SingleTypeAdapter<T> extends BaseViewAdapter<T> {

    protected final int mLayoutRes;

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        mLayoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout; false leaves attaching the row
        // to the RecyclerView.
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, mLayoutRes, parent, false));
    }

    /**
     * Copies the elements instead of keeping the caller's list, then asks for every row to be
     * redrawn.
     */
    public void set(List<T> list) {
        mCollection.clear();
        mCollection.addAll(list);
        notifyDataSetChanged();
    }
}
