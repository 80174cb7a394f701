/*
 * Wraps an inflated activity_application_list view tree so that the header title and the click on
 * the header row follow two variables, event and titleName. The constructor locates five views
 * with mapBindings, keeps the pull-to-refresh list and the frame as public fields, and marks
 * everything dirty. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose inputs changed. The static inflate and bind methods are the entry points, and bind
 * rejects a root whose tag is not this layout's.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;

/**
 * Binding for activity_application_list: a title text and the back click, plus the pull-to-refresh
 * list and the placeholder frame found by id. Dirty bits: 0x1 event, 0x2 title name, 0x4
 * everything.
 */
public class ActivityApplicationListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 3 and 4, after the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approve_list, 3);
        sViewsWithIds.put(R.id.fragment_layout, 4);
    }
    // views
    public final com.handmark.pulltorefresh.library.PullToRefreshListView approveList;
    public final android.widget.FrameLayout fragmentLayout;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener mEvent;
    private java.lang.String mTitleName;
    // listeners
    private OnClickListenerImpl mBackListener;

    public ActivityApplicationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots in all: 0 to 2 hold the bound views and 3 and 4 the id-only views from
        // sViewsWithIds, and the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.approveList = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[3];
        this.fragmentLayout = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset once the view is held in a field, and the root is then
        // linked to this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, because bit 0x4 overlaps both the
        // 0x5 and 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the all-bit already covers event and title, so
                // earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any setter, until executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.event :
                setEvent((qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener) variable);
                break;
            case BR.titleName :
                setTitleName((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvent(qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so a bit set
            // during a rebind is either seen by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that event changed, then asks for
        // executeBindings to run.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener getEvent() {
        return mEvent;
    }
    public void setTitleName(java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public java.lang.String getTitleName() {
        return mTitleName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super got 0), so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step, and the rest of the pass works only
        // from the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener Event = mEvent;
        java.lang.String TitleName = mTitleName;
        android.view.View.OnClickListener backListener = null;

        // Example: after setEvent alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // listener is refreshed; after setTitleName alone, 0x2 & 0x5 is zero and this block is
        // skipped. A null event leaves backListener null.
        if ((dirtyFlags & 0x5L) != 0 && Event != null) {
            // One OnClickListenerImpl is created on first need and then reused, repointed at the
            // current event on each pass.
            backListener = (((mBackListener == null) ? (mBackListener = new OnClickListenerImpl()) : mBackListener).setValue(Event));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null event this passes null, which removes any earlier click listener from
            // the row.
            this.mboundView1.setOnClickListener(backListener);
        }
        // Runs on the title bit 0x2 or on the all-bit 0x4; for example, after invalidateAll, 0x4 &
        // 0x6 gives 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, TitleName);
        }
    }

    public static ActivityApplicationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityApplicationListBinding>inflate(inflater, R.layout.activity_application_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplicationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and not attached, then validates and wraps the root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_application_list, null, false), bindingComponent);
    }
    public static ActivityApplicationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is on the left, so a null tag makes equals return false and this method
        // throws here instead of dereferencing null.
        if (!"layout/activity_application_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationListBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener value;
        public OnClickListenerImpl setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener value) {
            this.value = value;
            // Returning null for a null event lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onBackEvent on the event from the last setValue and passes it the clicked
            // header view.
            this.value.onBackEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): titleName
        flag 2 (0x4L): null
    flag mapping end*/
}
