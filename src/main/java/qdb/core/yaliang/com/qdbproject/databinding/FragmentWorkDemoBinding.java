/*
 * Binds the fragment_work_demo layout to two values, a click handler and a title string, and
 * pushes them onto its views. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes those bits and clears them under the lock, then updates
 * only the views whose bits are set. Bit 1 marks the handler, bit 2 the title, and bit 4 a full
 * refresh from invalidateAll. Five small listener classes each forward a click on one row to one
 * handler method; they are created once and then re-pointed at each new handler.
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
import qdb.core.yaliang.com.qdbproject.interf.EventWorkListener;

public class FragmentWorkDemoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are found by id rather than by binding tag; workadd_down lands in slot
     * 7 of the array that mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.workadd_down, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 6 of the bindings array come from the layout's binding tags: mboundView1 shows
     * the title, and mboundView2 to mboundView6 take the five click listeners.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    /**
     * Exposed to callers; this class sets neither text nor listeners on it.
     */
    public final android.widget.LinearLayout workaddDown;
    // variables
    private EventWorkListener mEvent;
    private String mTitleName;
    // listeners
    private OnClickListenerImpl mApplicantListener;
    private OnClickListenerImpl1 mSimpleReportListener;
    private OnClickListenerImpl2 mPlanListener;
    private OnClickListenerImpl3 mSelectShopListener;
    private OnClickListenerImpl4 mApplicationListener;

    public FragmentWorkDemoBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable fields are tracked, which matches onFieldChange returning
        // false for every id.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 8 slots: indices 0 to 6 from binding tags and index
        // 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's binding tag is cleared once it has been captured; workaddDown, found
        // by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.workaddDown = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        // Makes the first executeBindings write both the title and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 instead of OR-ing it is enough, because both masks in
            // executeBindings (0x5 and 0x6) include it, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {



        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean isVariableHandled = true;

        switch(variableId) {

            case BR.event:
                setEvent((EventWorkListener) variable);
                break;

            case BR.titleName:
                setTitleName((String) variable);
                break;

            default: isVariableHandled = false;
        }

        return isVariableHandled;
    }

    /**
     * 在数据源内绑定各项点击事件
     */
    public void setEvent(EventWorkListener Event) {
        this.mEvent = Event;

        synchronized (this) {
            // Bit 1 drives only the five click listeners (mask 0x5).
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.event);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    public EventWorkListener getEvent() {
        return mEvent;
    }

    /**
     * 设置文字数据
     */
    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;

        synchronized (this) {
            // Bit 2 drives only the title text (mask 0x6).
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public String getTitleName() {
        return mTitleName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setter that runs during the
            // update sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field declarations
        android.view.View.OnClickListener eventApplicantAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSimpleReportAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventPlanAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelectShopAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventApplicationAndroidViewViewOnClickListener = null;

        // variables
        EventWorkListener Event = mEvent;
        String TitleName = mTitleName;

        // Example: after setTitleName alone the flags are 0x2; 0x2 & 0x5 is 0, so the listeners
        // are neither built nor reassigned, while 0x2 & 0x6 is non-zero and only the text is
        // written.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler all five locals stay null, so the later 0x5 block removes the
            // click listeners from the five rows.
            if (Event != null) {
                // read event::onApplicant
                if (this.mApplicantListener == null) {
                    this.mApplicantListener = new OnClickListenerImpl();
                }
                // Re-pointing the kept object avoids allocating a listener on each rebind; after
                // this call the object no longer refers to the previous handler.
                this.mApplicantListener.setValue(Event);
                eventApplicantAndroidViewViewOnClickListener = this.mApplicantListener;
                // read event::onSimpleReport
                if (this.mSimpleReportListener == null) {
                    this.mSimpleReportListener = new OnClickListenerImpl1();
                }
                this.mSimpleReportListener.setValue(Event);
                eventSimpleReportAndroidViewViewOnClickListener = this.mSimpleReportListener;
                // read event::onPlan
                if (this.mPlanListener == null) {
                    this.mPlanListener = new OnClickListenerImpl2();
                }
                this.mPlanListener.setValue(Event);
                eventPlanAndroidViewViewOnClickListener = this.mPlanListener;
                // read event::onSelectShop
                if (this.mSelectShopListener == null) {
                    this.mSelectShopListener = new OnClickListenerImpl3();
                }
                this.mSelectShopListener.setValue(Event);
                eventSelectShopAndroidViewViewOnClickListener = this.mSelectShopListener;
                // read event::onApplication
                if (this.mApplicationListener == null) {
                    this.mApplicationListener = new OnClickListenerImpl4();
                }
                this.mApplicationListener.setValue(Event);
                eventApplicationAndroidViewViewOnClickListener = this.mApplicationListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, TitleName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(eventPlanAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventApplicantAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventApplicationAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(eventSelectShopAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(eventSimpleReportAndroidViewViewOnClickListener);
        }
    }

    public static FragmentWorkDemoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when a parent is given, DataBindingUtil inflates the layout
        // and builds this class for the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkDemoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWorkDemoBinding>inflate(inflater, R.layout.fragment_work_demo, root, attachToRoot, bindingComponent);
    }
    public static FragmentWorkDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkDemoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a parent; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.fragment_work_demo, null, false), bindingComponent);
    }
    public static FragmentWorkDemoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkDemoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, or a null tag, makes bind
        // throw instead of mapping the wrong tree.
        if (!"layout/fragment_work_demo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkDemoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one handler and forwards its click, with the clicked view, to
         * one handler method.
         */
        private EventWorkListener value;
        /**
         * Returns this for a non-null handler and null otherwise; the field is overwritten in both
         * cases.
         */
        public OnClickListenerImpl setValue(EventWorkListener value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplicantEvent(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl; this class and the next three cover the
     * simple report, plan, select shop and application methods in that order.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EventWorkListener value;
        public OnClickListenerImpl1 setValue(EventWorkListener value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSimpleReportEvent(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EventWorkListener value;
        public OnClickListenerImpl2 setValue(EventWorkListener value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlanEvent(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private EventWorkListener value;
        public OnClickListenerImpl3 setValue(EventWorkListener value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectShopEvent(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private EventWorkListener value;
        public OnClickListenerImpl4 setValue(EventWorkListener value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplicationEvent(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
