/*
 * Keeps the application menu screen in step with its event and title: setters OR in a dirty bit
 * and request a rebind, and executeBindings consumes the bits under a lock and updates only the
 * parts whose mask they hit. The four click listeners are holder objects cached on the binding,
 * reused across passes and pointed at the current event; a null event clears them all. The static
 * inflate and bind methods build the binding after checking the root's layout tag.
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
 * Binding for activity_application: a title text and four click listeners (back, my applications,
 * leave, business trip) from one EventApplicationListener. Dirty bits: 0x1 event, 0x2 title name,
 * 0x4 everything.
 */
public class ActivityApplicationBinding extends android.databinding.ViewDataBinding {

    /**
     * null because the layout includes no other layouts, so mapBindings resolves none.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no view is indexed by id alone; all six bound views come by tag index 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tag indices: 1, 3, 4 and 5 get click listeners, 2 shows the title, and 0 is the root.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    // variables
    private qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener mEvent;
    /**
     * Last value handed to setTitleName; executeBindings reads it from here.
     */
    private java.lang.String mTitleName;
    // listeners
    private OnClickListenerImpl mBackListener;
    /**
     * Created on the first pass that has a non-null event, then reused so each row keeps the same
     * listener object.
     */
    private OnClickListenerImpl1 mApplicationListener;
    private OnClickListenerImpl2 mHolidayListener;
    private OnClickListenerImpl3 mWorkOutListener;

    public ActivityApplicationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 means no observed fields; field initializers, including mDirtyFlags at the end of the
        // class, run once this call returns.
        super(bindingComponent, root, 0);
        // 6 is the count of tagged views, and the array is indexed by those tag numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass applies both variables; unset ones give a null title and no click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both masks executeBindings tests (0x5 and 0x6), so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means a pass is due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout lacks; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.event :
                setEvent((qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener) variable);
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

    public void setEvent(qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener Event) {
        this.mEvent = Event;
        // OR keeps bits from earlier setters until the next pass consumes them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener getEvent() {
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
        // No fields are observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener Event = mEvent;
        java.lang.String TitleName = mTitleName;
        // These stay null unless an event is present, so a null event detaches all four click
        // listeners.
        android.view.View.OnClickListener backListener = null;
        android.view.View.OnClickListener applicationListener = null;
        android.view.View.OnClickListener holidayListener = null;
        android.view.View.OnClickListener workOutListener = null;

        // 0x5 is the event bit plus the all bit: after setTitleName alone the flags are 0x2, 0x2 &
        // 0x5 is 0, and the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0 && Event != null) {
            // The nested assignment creates and stores the listener on first use; setValue then
            // retargets it and returns the same object.
            backListener = (((mBackListener == null) ? (mBackListener = new OnClickListenerImpl()) : mBackListener).setValue(Event));
            applicationListener = (((mApplicationListener == null) ? (mApplicationListener = new OnClickListenerImpl1()) : mApplicationListener).setValue(Event));
            holidayListener = (((mHolidayListener == null) ? (mHolidayListener = new OnClickListenerImpl2()) : mHolidayListener).setValue(Event));
            workOutListener = (((mWorkOutListener == null) ? (mWorkOutListener = new OnClickListenerImpl3()) : mWorkOutListener).setValue(Event));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Back on 1, my applications on 3, leave on 4, business trip on 5.
            this.mboundView1.setOnClickListener(backListener);
            this.mboundView3.setOnClickListener(applicationListener);
            this.mboundView4.setOnClickListener(holidayListener);
            this.mboundView5.setOnClickListener(workOutListener);
        }
        // 0x6 is titleName plus all; after setEvent alone (0x1) the result is 0 and the title is
        // not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, TitleName);
        }
    }

    public static ActivityApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_application under root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return DataBindingUtil.<ActivityApplicationBinding>inflate(inflater, R.layout.activity_application, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind still checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_application, null, false), bindingComponent);
    }
    public static ActivityApplicationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the activity_application layout marker; any other view, including
        // one with a null tag, is refused with a RuntimeException naming the tag found.
        if (!"layout/activity_application_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value;
        public OnClickListenerImpl setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value) {
            this.value = value;
            // Returning null for a null event means the caller attaches nothing rather than a
            // listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this object is attached, since setValue hands out this only
            // for a non-null event.
            this.value.onBackEvent(arg0);
        }
    }
    /**
     * Impl1 to Impl3 differ from OnClickListenerImpl only in which EventApplicationListener method
     * a click calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value;
        public OnClickListenerImpl1 setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplicationEvent(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value;
        public OnClickListenerImpl2 setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHolidayEvent(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value;
        public OnClickListenerImpl3 setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWorkOutEvent(arg0);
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
