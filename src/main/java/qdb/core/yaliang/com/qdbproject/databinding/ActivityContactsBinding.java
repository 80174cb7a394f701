/*
 * Connects the activity_contacts layout to one String variable, titleName, which is shown in a
 * TextView, and exposes the layout's ExpandableListView as the public field listView. The
 * constructor looks up the views, clears their tags and calls invalidateAll, so the first rebind
 * writes the title even if it was never set. setTitleName records dirty bit 0x1, notifies
 * observers and asks for a rebind. executeBindings then copies and clears the dirty mask under the
 * lock, and it writes the text only when bit 0x1 or the full-refresh bit 0x2 is set. The static
 * inflate and bind methods build instances, and bind rejects any view whose tag does not match
 * this layout.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.View;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;

public class ActivityContactsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the listView id to slot 2 of the array that mapBindings returns, which is where the
     * constructor reads it from.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private String mTitleName;
    /**
     * Bit 0x1 means titleName changed and bit 0x2 means a full refresh. The initial all-ones value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 3 slots: 0 is the root LinearLayout, 1 is the title TextView and 2 is the
        // ExpandableListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ExpandableListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: a full refresh covers every binding, so any bits
                // already pending do not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.titleName, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleName :
                // A non-String value throws ClassCastException here.
                setTitleName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public String getTitleName() {
        return mTitleName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setter that runs after this point
            // marks its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleName
        java.lang.String titleName = mTitleName;

        // The mask 0x3 is titleName or full refresh. Example: after setTitleName alone, dirtyFlags
        // is 0x1, and 0x1 & 0x3 is non-zero, so the text is set. After the constructor, dirtyFlags
        // is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleName);
        }
    }
    public final android.widget.ExpandableListView listView;

    public static ActivityContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityContactsBinding>inflate(inflater, R.layout.activity_contacts, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contacts, null, false), bindingComponent);
    }
    public static ActivityContactsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check and throws, instead of
        // throwing NullPointerException.
        if (!"layout/activity_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): null
    flag mapping end*/
}
