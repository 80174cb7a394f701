/*
 * Binding class for the activity_application_add layout that finds its views once and keeps them
 * updated from five variables: endDate, event, titleName, contentHint and startDate. Each setter
 * stores its value, sets that variable's bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes the flags and writes only the views whose bits are set. Bit 0x20 belongs to no
 * variable and forces a full refresh. Click handling goes through five reusable wrapper listeners,
 * each forwarding one view's clicks to a method of the event listener.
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

public class ActivityApplicationAddBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id, stored in slots 11 to 14 of the bindings array; executeBindings
     * never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leave_type_grid, 11);
        sViewsWithIds.put(R.id.leave_img_grid, 12);
        sViewsWithIds.put(R.id.shengpi_name, 13);
        sViewsWithIds.put(R.id.shengqing_name, 14);
    }
    // views
    public final qdb.core.yaliang.com.qdbproject.view.AutoHeightGridView leaveImgGrid;
    public final qdb.core.yaliang.com.qdbproject.view.AutoHeightGridView leaveTypeGrid;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.EditText contentEdit;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    public final android.widget.TextView shengpiName;
    public final android.widget.TextView shengqingName;
    // variables
    private qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener mEvent;
    private java.lang.String mStartDate;
    private java.lang.String mTitleName;
    private java.lang.String mContentHint;
    private java.lang.String mEndDate;
    // listeners
    private OnClickListenerImpl mShengPiListener;
    private OnClickListenerImpl1 mEndDateListener;
    private OnClickListenerImpl2 mSendListener;
    private OnClickListenerImpl3 mBackListener;
    private OnClickListenerImpl4 mStartDateListener;

    public ActivityApplicationAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots (0 to 14): slots 0 to 10 are views the layout marks for binding, 11 to 14
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.contentEdit = (android.widget.EditText) bindings[4];
        // The binding marker tag is cleared once the view has been found, leaving the view's tag
        // free.
        this.contentEdit.setTag(null);
        this.leaveImgGrid = (qdb.core.yaliang.com.qdbproject.view.AutoHeightGridView) bindings[12];
        this.leaveTypeGrid = (qdb.core.yaliang.com.qdbproject.view.AutoHeightGridView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.shengpiName = (android.widget.TextView) bindings[13];
        this.shengqingName = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every bound view gets its value
        // before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so
                // this single bit makes the next pass write all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock used by the setters and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.endDate :
                setEndDate((java.lang.String) variable);
                break;
            case BR.event :
                setEvent((qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener) variable);
                break;
            case BR.titleName :
                setTitleName((java.lang.String) variable);
                break;
            case BR.contentHint :
                setContentHint((java.lang.String) variable);
                break;
            case BR.startDate :
                setStartDate((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its bit, notify observers of this
     * binding, then schedule a rebind; the view itself changes only in the next executeBindings.
     */
    public void setEndDate(java.lang.String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.endDate);
        super.requestRebind();
    }
    public java.lang.String getEndDate() {
        return mEndDate;
    }
    /**
     * Bit 0x2 drives all five click listeners at once, since one event object handles every button
     * on the screen.
     */
    public void setEvent(qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener getEvent() {
        return mEvent;
    }
    public void setTitleName(java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public java.lang.String getTitleName() {
        return mTitleName;
    }
    public void setContentHint(java.lang.String ContentHint) {
        this.mContentHint = ContentHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentHint);
        super.requestRebind();
    }
    public java.lang.String getContentHint() {
        return mContentHint;
    }
    public void setStartDate(java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.startDate);
        super.requestRebind();
    }
    public java.lang.String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String EndDate = mEndDate;
        // Listener locals start as null and stay null when Event is null, so those views then get
        // no click listener.
        android.view.View.OnClickListener androidDatabindingCallbackImpl = null;
        qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener Event = mEvent;
        android.view.View.OnClickListener androidDatabindingCallbackImpl1 = null;
        java.lang.String TitleName = mTitleName;
        java.lang.String ContentHint = mContentHint;
        android.view.View.OnClickListener androidDatabindingCallbackImpl2 = null;
        android.view.View.OnClickListener androidDatabindingCallbackImpl3 = null;
        android.view.View.OnClickListener androidDatabindingCallbackImpl4 = null;
        java.lang.String StartDate = mStartDate;

        // Example: after setEvent(listener) the flags are 0x2, 0x2 & 0x22 is non-zero, so each
        // wrapper is created on first use and afterwards only re-pointed at the new listener.
        if ((dirtyFlags & 0x22L) != 0 && Event != null) {
            androidDatabindingCallbackImpl = (((mShengPiListener == null) ? (mShengPiListener = new OnClickListenerImpl()) : mShengPiListener).setValue(Event));
            androidDatabindingCallbackImpl1 = (((mEndDateListener == null) ? (mEndDateListener = new OnClickListenerImpl1()) : mEndDateListener).setValue(Event));
            androidDatabindingCallbackImpl2 = (((mSendListener == null) ? (mSendListener = new OnClickListenerImpl2()) : mSendListener).setValue(Event));
            androidDatabindingCallbackImpl3 = (((mBackListener == null) ? (mBackListener = new OnClickListenerImpl3()) : mBackListener).setValue(Event));
            androidDatabindingCallbackImpl4 = (((mStartDateListener == null) ? (mStartDateListener = new OnClickListenerImpl4()) : mStartDateListener).setValue(Event));
        }
        // Mask 0x28 is the contentHint bit (0x8) plus the full-refresh bit (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.contentEdit.setHint(ContentHint);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mapping: back goes to mboundView1, send to mboundView10, start date to mboundView6,
            // end date to mboundView7, and the shengPi event to mboundView9.
            this.mboundView1.setOnClickListener(androidDatabindingCallbackImpl3);
            this.mboundView10.setOnClickListener(androidDatabindingCallbackImpl2);
            this.mboundView6.setOnClickListener(androidDatabindingCallbackImpl4);
            this.mboundView7.setOnClickListener(androidDatabindingCallbackImpl1);
            this.mboundView9.setOnClickListener(androidDatabindingCallbackImpl);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setTitleName("x") sets 0x4; 0x4 & 0x24 is non-zero, so only mboundView2's
            // text is rewritten in this pass.
            TextViewBindingAdapter.setText(this.mboundView2, TitleName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is the startDate bit (0x10) plus full refresh; mboundView6 shows the start
            // date and also takes the start-date click.
            TextViewBindingAdapter.setText(this.mboundView6, StartDate);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Mask 0x21 is the endDate bit (0x1) plus full refresh.
            TextViewBindingAdapter.setText(this.mboundView7, EndDate);
        }
    }

    public static ActivityApplicationAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass the default one set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent is used for layout params and is attached to only when attachToRoot is true.
        return DataBindingUtil.<ActivityApplicationAddBinding>inflate(inflater, R.layout.activity_application_add, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplicationAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_application_add, null, false), bindingComponent);
    }
    public static ActivityApplicationAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's root marker is accepted; any other view throws
        // RuntimeException showing the tag it found.
        if (!"layout/activity_application_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationAddBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Listener that executeBindings re-points at each new event object instead of allocating a
         * new one.
         */
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value;
        public OnClickListenerImpl4 setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller clears the click listener rather
            // than installing one that would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to onStartDateEvent.
            this.value.onStartDateEvent(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value;
        public OnClickListenerImpl3 setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onBackEvent.
            this.value.onBackEvent(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value;
        public OnClickListenerImpl2 setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onSendEvent.
            this.value.onSendEvent(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value;
        public OnClickListenerImpl1 setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onEndDateEvent.
            this.value.onEndDateEvent(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value;
        public OnClickListenerImpl setValue(qdb.core.yaliang.com.qdbproject.interf.EventApplicationAddListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onShengPiEvent.
            this.value.onShengPiEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endDate
        flag 1 (0x2L): event
        flag 2 (0x4L): titleName
        flag 3 (0x8L): contentHint
        flag 4 (0x10L): startDate
        flag 5 (0x20L): null
    flag mapping end*/
}
