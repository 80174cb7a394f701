/*
 * Keeps the attendance screen's views in step with five variables: each setter stores its value,
 * marks one bit in mDirtyFlags and asks for a rebind, and executeBindings later takes and clears
 * those bits and touches only the views whose bit, or the full-refresh bit, is set. Clicks go
 * through OnClickListenerImpl objects that carry an index choosing which EventAttendanceListener
 * method a view calls. The constructor maps the thirteen tagged views, then invalidates everything
 * so the first pass writes every view. Instances come from the static inflate and bind methods,
 * and bind refuses a view whose root tag is not this layout's.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.interf.EventAttendanceListener;

/**
 * Binds fragment_attendance_demo: title, date, address with its progress view, the six sign
 * buttons and the records entry, all clicks routed to one EventAttendanceListener. Dirty bits:
 * 0x1 event, 0x2 title name, 0x4 date, 0x8 address, 0x10 progress, 0x20 everything.
 */
public class FragmentAttendanceDemoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is located by the binding tag the layout gives it, not by id;
     * that is why each mapped view has its tag cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView date;
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView address;
    public final android.widget.TextView workUp;
    public final android.widget.TextView workDown;
    public final android.widget.TextView outUp;
    public final android.widget.TextView outDown;
    public final android.widget.TextView workaddUp;
    public final android.widget.TextView workaddDown;
    public final android.widget.TextView record;
    // variables
    private EventAttendanceListener mEvent;
    private String mTitleName;
    private String mDate;
    private String mAddress;
    private boolean mIsShowProgressBar;

    public FragmentAttendanceDemoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields this binding watches; with none, onFieldChange
        // never has a change to act on.
        super(bindingComponent, root, 0);
        // 13 is the number of bound views, indices 0 to 12, each cast below to the type that index
        // has in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.date = (android.widget.TextView) bindings[2];
        this.date.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[4];
        this.progress.setTag(null);
        this.address = (android.widget.TextView) bindings[5];
        this.address.setTag(null);
        this.workUp = (android.widget.TextView) bindings[6];
        this.workUp.setTag(null);
        this.workDown = (android.widget.TextView) bindings[7];
        this.workDown.setTag(null);
        this.outUp = (android.widget.TextView) bindings[8];
        this.outUp.setTag(null);
        this.outDown = (android.widget.TextView) bindings[9];
        this.outDown.setTag(null);
        this.workaddUp = (android.widget.TextView) bindings[10];
        this.workaddUp.setTag(null);
        this.workaddDown = (android.widget.TextView) bindings[11];
        this.workaddDown.setTag(null);
        this.record = (android.widget.TextView) bindings[12];
        this.record.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // The flags already start with every bit set; this schedules the first pass, which
        // therefore fills all views and sets all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // OR rather than assign, so bits set by setters that have not yet been bound are kept.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the generated BR ids; an id this layout does not declare returns false so
        // the caller knows the variable was not taken.
        switch (variableId) {
            case BR.address:
                setAddress((String) variable);
                return true;
            case BR.date:
                setDate((String) variable);
                return true;
            case BR.event:
                setEvent((EventAttendanceListener) variable);
                return true;
            case BR.isShowProgressBar:
                setIsShowProgressBar((Boolean) variable);
                return true;
            case BR.titleName:
                setTitleName((String) variable);
                return true;
        }
        return false;
    }

    public void setEvent(EventAttendanceListener Event) {
        this.mEvent = Event;
        // The flag is written under the lock because executeBindings reads and clears it under the
        // same lock; without it a bit set while a pass is clearing could be lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame are bound in one pass.
        super.requestRebind();
    }
    public EventAttendanceListener getEvent() {
        return mEvent;
    }

    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public String getTitleName() {
        return mTitleName;
    }

    public void setDate(String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public String getDate() {
        return mDate;
    }

    public void setAddress(String Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    public String getAddress() {
        return mAddress;
    }

    public void setIsShowProgressBar(boolean IsShowProgressBar) {
        this.mIsShowProgressBar = IsShowProgressBar;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowProgressBar);
        super.requestRebind();
    }
    public boolean getIsShowProgressBar() {
        return mIsShowProgressBar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot the bits and clear them in one locked step, so a setter running during this
        // pass marks its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every listener built below wraps the same EventAttendanceListener.
        EventAttendanceListener Event = mEvent;

        // Each mask is one variable's bit plus 0x20. Example: after only setDate the flags are
        // 0x4, so 0x4 & 0x22 is 0 and the title is left alone, while 0x4 & 0x24 is nonzero and the
        // date text is rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitleName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, mDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, mAddress);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // GONE rather than INVISIBLE, so the hidden progress view takes no space in the
            // layout.
            this.progress.setVisibility(mIsShowProgressBar ? View.VISIBLE : View.GONE);
        }
        // Listeners are rebuilt only when the event changes or on a full refresh, so a title or
        // date change keeps the existing listeners.
        if ((dirtyFlags & 0x21L) != 0) {
            // One listener object per view, each calling its own event method; all null without an Event.
            this.addressLayout.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 0));
            this.workUp.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 1));
            this.workDown.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 2));
            this.outUp.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 3));
            this.outDown.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 4));
            this.workaddUp.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 5));
            this.workaddDown.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 6));
            this.record.setOnClickListener(Event == null ? null : new OnClickListenerImpl(Event, 7));
        }
    }

    /**
     * Inflates fragment_attendance_demo with the app-wide default binding component; attachToRoot
     * has the usual LayoutInflater meaning.
     */
    public static FragmentAttendanceDemoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendanceDemoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAttendanceDemoBinding>inflate(inflater, R.layout.fragment_attendance_demo, root, attachToRoot, bindingComponent);
    }
    public static FragmentAttendanceDemoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttendanceDemoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected string is the tag the data-binding build puts on this layout's root; any
        // other view, including the root of a different layout, fails here before mapping.
        if (!"layout/fragment_attendance_demo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAttendanceDemoBinding(bindingComponent, view);
    }

    // Listener Stub Implementation
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private final EventAttendanceListener value;
        /**
         * 0 to 7, fixed by executeBindings for each view; a value outside that range makes onClick
         * do nothing.
         */
        private final int which;
        OnClickListenerImpl(EventAttendanceListener value, int which) {
            this.value = value;
            this.which = which;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One class serves eight views: which selects the listener method, e.g. the record
            // view is built with 7 and so calls onRecordEvent.
            switch (which) {
                case 0: value.onAddressEvent(arg0); break;
                case 1: value.onWorkUpEvent(arg0); break;
                case 2: value.onWorkDownEvent(arg0); break;
                case 3: value.onOutUpEvent(arg0); break;
                case 4: value.onOutDownEvent(arg0); break;
                case 5: value.onWorkAddUpEvent(arg0); break;
                case 6: value.onWorkAddDownEvent(arg0); break;
                case 7: value.onRecordEvent(arg0); break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
