/*
 * Ties the activity_feek_back layout to two variables: event, one listener object serving two
 * clicks, and titleName, the text of view slot 2. The constructor maps five views, exposes
 * contentEdit, and calls invalidateAll so that the first rebind writes everything. Setters record
 * the value, OR in a dirty bit and request a rebind. executeBindings swaps the bits out under the
 * lock and uses the masks 0x5 and 0x6 to decide which views to touch. A click on view 1 reaches
 * onBackEvent and a click on view 3 reaches onSendEvent, each through its own small listener class
 * holding the same event.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.View;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;

/**
 * Binds activity_feek_back: the title text, back and send clicks routed to one
 * EventFeekBackListener, and the content edit found by id.
 */
public class ActivityFeekBackBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only contentEdit is listed here, because it has an id but no expression, so it is looked up
     * and never written during a rebind.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_edit, 4);
    }
    // views
    public final android.widget.EditText contentEdit;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.Button mboundView3;
    // variables
    private qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener mEvent;
    private String mTitleName;
    /**
     * -1L sets all 64 bits, and invalidateAll in the constructor narrows this to 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Listener for the send click, kept separate from the back listener because each class calls a
     * different method on the event.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    public ActivityFeekBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 are written in executeBindings and 4 is only looked up, and the casts
        // below assume this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentEdit = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, which both masks in executeBindings match, so the first pass
        // writes the listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x4 from the constructor, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.event :
                setEvent((qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener) variable);
                break;
            case BR.titleName :
                setTitleName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvent(qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 marks event as changed, and it is ORed in so that a pending title change is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener getEvent() {
        return mEvent;
    }
    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x2 marks the title as changed; if 0x1 is already set, the flags become 0x3 and
            // both kinds of view refresh in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public String getTitleName() {
        return mTitleName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so only the setters and invalidateAll can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setter racing with this pass is
            // either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener event = mEvent;
        String titleName = mTitleName;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;

        // Both listeners are prepared only when event changed or everything is dirty, and only if
        // event is non-null; otherwise both locals stay null.
        if ((dirtyFlags & 0x5L) != 0 && event != null) {
            mAndroidViewViewOnCl = (mAndroidViewViewOnCl == null) ? new OnClickListenerImpl() : mAndroidViewViewOnCl;
            // setValue returns the same reused instance, now pointing at the current event.
            androidViewViewOnCli = mAndroidViewViewOnCl.setValue(event);
            mAndroidViewViewOnCl1 = (mAndroidViewViewOnCl1 == null) ? new OnClickListenerImpl1() : mAndroidViewViewOnCl1;
            androidViewViewOnCli1 = mAndroidViewViewOnCl1.setValue(event);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Back on 1, send on 3.
            this.mboundView1.setOnClickListener(androidViewViewOnCli);
            // When event is null, both views get null, which drops any click listener from an
            // earlier pass.
            this.mboundView3.setOnClickListener(androidViewViewOnCli1);
        }
        // Example: flags of 0x2 from setTitleName give 0x2 & 0x6 = 0x2, so only the title text is
        // set and the listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener value;
        public OnClickListenerImpl setValue(qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener value) {
            this.value = value;
            // A null value yields null, so no listener is installed; a non-null value returns this
            // instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onBackEvent on the event from the last setValue and passes it the clicked
            // view.
            value.onBackEvent(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener value;
        public OnClickListenerImpl1 setValue(qdb.core.yaliang.com.qdbproject.interf.EventFeekBackListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Follows the same pattern as the back listener but routes the click to onSendEvent.
            value.onSendEvent(arg0);
        }
    }

    public static ActivityFeekBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeekBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFeekBackBinding>inflate(inflater, R.layout.activity_feek_back, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeekBackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeekBackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then checks the tag and wraps the root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_feek_back, null, false), bindingComponent);
    }
    public static ActivityFeekBackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeekBackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails here, so only a root inflated from this layout gets
        // wrapped.
        if (!"layout/activity_feek_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeekBackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): titleName
        flag 2 (0x4L): null
    flag mapping end*/
}
