package com.github.zalmefen.recyclerview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-bound layouts: every row gets its item as the
 * {@code item} variable and the adapter's presenter as the {@code presenter} variable.
 */
public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BaseViewAdapter.BindingViewHolder> {

    protected final LayoutInflater mLayoutInflater;
    protected List<T> mCollection = new ArrayList<>();
    protected Presenter mPresenter;

    public BaseViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, mCollection.get(position));
        holder.binding.setVariable(BR.presenter, mPresenter);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Marks the object that row layouts call back as {@code presenter}.
     */
    public interface Presenter {
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
