/*
 * Binds the item_single_type layout, whose root is a LinearLayout, and tracks pending work in one
 * dirty-flag word that is only touched under the instance lock. Instances are made by the static
 * inflate and bind overloads, and every path that does not use DataBindingUtil checks the root's
 * tag before constructing. The constructor maps the single view, tags the root and calls
 * invalidateAll so that a first executeBindings pass is scheduled. executeBindings only reads and
 * clears the flags. The item and presenter setters keep nothing, so both getters return null.
 */
package com.github.zalmefen.recyclerview.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.github.zalmefen.recyclerview.Dummy;
import com.github.zalmefen.recyclerview.R;

public class ItemSingleTypeBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-mapped views, mapBindings fills only slot 0 of the array,
     * with the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout boundView;
    /**
     * This value is held only until the constructor's invalidateAll call replaces it.
     */
    private long mDirtyFlags = -1;

    public ItemSingleTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 sizes the result array to one slot, which is read back at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.boundView = (LinearLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the read-and-clear in executeBindings, which may
        // run on another thread.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock, so executeBindings can take the lock itself
        // without contention from this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and only executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for item and presenter and false for every other id; nothing is kept either way.
        switch (variableId) {
            // item and presenter are accepted but not stored
            case BR.item :
            case BR.presenter :
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The argument is dropped, so getItem returns null even after a call to this setter.
     */
    public void setItem(Dummy Item) {
    }
    public Dummy getItem() {
        return null;
    }
    public void setPresenter(Dummy Presenter) {
    }
    public Dummy getPresenter() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock, so hasPendingBindings reports
        // false once a pass has begun.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSingleTypeBinding>inflate(inflater, R.layout.item_single_type, root, attachToRoot, bindingComponent);
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_single_type, null, false), bindingComponent);
    }
    public static ItemSingleTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails this check and throws, and
        // the message shows the tag that was found.
        if (!"layout/item_single_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleTypeBinding(bindingComponent, view);
    }
}
