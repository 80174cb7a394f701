/*
 * Keeps the report-file screen's views in step with two bound variables: an
 * EventReportFileListener that receives taps and an observable EntityReportFile whose clickTag,
 * search, hasResult and message fields drive the views. Setters and field-change callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose inputs changed. The clickTag picks which of three tabs is drawn
 * as selected, search decides whether the tabs react to taps, hasResult switches between the
 * result list and an empty view, and message fills a text view. Four small listener classes
 * forward clicks to the event object and are cached between rebinds.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.entity.EntityReportFile;
import qdb.core.yaliang.com.qdbproject.interf.EventReportFileListener;

public class ActivityReporWorkFileBinding extends ViewDataBinding  {

    /**
     * Both tables are null because every bound view is reached through its index in the
     * mapBindings array: the layout has no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    // variables
    private EventReportFileListener mEvent;
    private EntityReportFile mModeReportFile;
    /**
     * Bit map of pending work: 0x1 modeReportFile replaced, 0x2 event replaced, 0x4 clickTag, 0x8
     * search, 0x10 hasResult, 0x20 message, 0x40 full invalidate. Starting at -1 marks everything
     * pending until the constructor's invalidateAll resets it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    public final RecyclerView rvSingle;

    public ActivityReporWorkFileBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 is the count of observable locals; slot 0 is the EntityReportFile watched
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Eight views are collected into index slots 0 to 7, which the casts below unpack in the
        // same order as the layout's bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvSingle = (RecyclerView) bindings[7];
        this.rvSingle.setTag(null);
        // Stores this binding on the root view so it can be found from the view again;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the single invalidate bit; this is enough because every
                // mask tested in executeBindings includes 0x40, so all views get bound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than event and modeReportFile so callers can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 8: event, 24: modeReportFile
        if (BR.event == variableId) {
            setEvent((EventReportFileListener) variable);
        }
        else if (BR.modeReportFile == variableId) {
            setModeReportFile((EntityReportFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the event marks bit 0x2, which reaches the back listener through mask 0x42 and the
     * three tab listeners through mask 0x4b on the next bind.
     */
    public void setEvent(EventReportFileListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    public EventReportFileListener getEvent() {
        return mEvent;
    }

    public void setModeReportFile(EntityReportFile ModeReportFile) {
        // Registers as observer of the new entity in local slot 0 before storing it, so later
        // property changes come back through onFieldChange; passing null drops the registration.
        updateRegistration(0, ModeReportFile);
        this.mModeReportFile = ModeReportFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modeReportFile);
        super.requestRebind();
    }

    public EntityReportFile getModeReportFile() {
        return mModeReportFile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModeReportFi((EntityReportFile) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModeReportFi(EntityReportFile ModeReportFile, int fieldId) {
        // Maps each changed property id to its dirty bit; returning true tells the base class a
        // rebind is needed. A property not listed here returns false and leaves the views alone.
        switch (fieldId) {
            // whole object
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // clickTag
            case BR.clickTag: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // hasResult
            case BR.hasResult: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // message
            case BR.message: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // search
            case BR.search: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock lets changes that arrive during this bind
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeReportFileHasResult = false;
        EventReportFileListener event = mEvent;
        EntityReportFile modeReportFile = mModeReportFile;
        int imgTextColor = 0;
        int excelTextColor = 0;
        int imgBackgroundColor = 0;
        View.OnClickListener excelClickListener = null;
        int resultListVisibility = 0;
        View.OnClickListener imgClickListener = null;
        String modeReportFileMessage = null;
        View.OnClickListener backClickListener = null;
        boolean modeReportFileNotSearch = false;
        int excelBackgroundColor = 0;
        boolean modeReportFileSearch = false;
        String modeReportFileClickTag = null;
        int emptyViewVisibility = 0;
        int wordBackgroundColor = 0;
        View.OnClickListener wordClickListener = null;
        int wordTextColor = 0;

        // Mask 0x4b covers invalidate, search, event and entity replacement. Example: after
        // setEvent alone the flags are 0x2, 0x2 & 0x4b is nonzero, so the three tab listeners are
        // rebuilt around the new event.
        if ((dirtyFlags & 0x4bL) != 0) {
            if (event != null) {
                // event::onClickExcelEvent
                OnClickListenerImpl excelImpl;
                // Lazily created once; later binds reuse it and setValue returns it again, or null
                // if the event is null.
                if (mAndroidViewViewOnCl == null) {
                    excelImpl = new OnClickListenerImpl();
                    mAndroidViewViewOnCl = excelImpl;
                } else {
                    excelImpl = mAndroidViewViewOnCl;
                }
                excelClickListener = excelImpl.setValue(event);
                // event::onClickImgEvent
                OnClickListenerImpl1 imgImpl;
                if (mAndroidViewViewOnCl1 == null) {
                    imgImpl = new OnClickListenerImpl1();
                    mAndroidViewViewOnCl1 = imgImpl;
                } else {
                    imgImpl = mAndroidViewViewOnCl1;
                }
                imgClickListener = imgImpl.setValue(event);
                // event::onClickWordEvent
                OnClickListenerImpl3 wordImpl;
                if (mAndroidViewViewOnCl3 == null) {
                    wordImpl = new OnClickListenerImpl3();
                    mAndroidViewViewOnCl3 = wordImpl;
                } else {
                    wordImpl = mAndroidViewViewOnCl3;
                }
                wordClickListener = wordImpl.setValue(event);
            }
            // The back button does not depend on search, so it uses the narrower mask 0x42; it is
            // nested here because 0x42 is contained in 0x4b.
            if ((dirtyFlags & 0x42L) != 0 && event != null) {
                // event::onBackEvent
                OnClickListenerImpl2 backImpl;
                if (mAndroidViewViewOnCl2 == null) {
                    backImpl = new OnClickListenerImpl2();
                    mAndroidViewViewOnCl2 = backImpl;
                } else {
                    backImpl = mAndroidViewViewOnCl2;
                }
                backClickListener = backImpl.setValue(event);
            }
        }
        // 0x7f is the union of the seven low bits, so the entity is read only when some
        // entity-related or invalidate bit is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // When the entity is null hasResult stays false, which shows the empty view and hides
            // the list.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (modeReportFile != null) {
                        // read modeReportFile.hasResult
                        modeReportFileHasResult = modeReportFile.isHasResult();
                    }
                // The extra high bits record which branch of each conditional was taken; they are
                // set on the local copy only and are not tested by any later mask here.
                if((dirtyFlags & 0x51L) != 0) {
                    if(modeReportFileHasResult) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read modeReportFile.hasResult ? View.VISIBLE : View.GONE
                resultListVisibility = ((modeReportFileHasResult) ? (View.VISIBLE) : (View.GONE));
                // read modeReportFile.hasResult ? View.GONE : View.VISIBLE
                emptyViewVisibility = ((modeReportFileHasResult) ? (View.GONE) : (View.VISIBLE));
            }
            // A null entity leaves the message null, and the text view at index 6 receives that
            // null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (modeReportFile != null) {
                        // read modeReportFile.message
                        modeReportFileMessage = modeReportFile.getMessage();
                    }
            }
            // A null entity reads as search false, so the tabs stay enabled.
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (modeReportFile != null) {
                        // read modeReportFile.search
                        modeReportFileSearch = modeReportFile.isSearch();
                    }


                // read !(modeReportFile.search)
                modeReportFileNotSearch = !modeReportFileSearch;
            }
            // Mask 0x45 covers clickTag, entity replacement and invalidate; all six tab colors are
            // recomputed together from one clickTag read.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (modeReportFile != null) {
                        // read modeReportFile.clickTag
                        modeReportFileClickTag = modeReportFile.getClickTag();
                    }


                // read modeReportFile.clickTag == "Excel"
                boolean modeReportFileClickTagStringExcel = (modeReportFileClickTag) == ("Excel");
                // read modeReportFile.clickTag == "图片"
                boolean modeReportFileClickTagStringImg = (modeReportFileClickTag) == ("图片");
                // read modeReportFile.clickTag == "Word"
                boolean modeReportFileClickTagStringWord = (modeReportFileClickTag) == ("Word");

                // The three blocks below repeat the same mask test so each conditional's branch
                // bits are recorded separately.
                if ((dirtyFlags & 0x45L) != 0) {
                    if(modeReportFileClickTagStringExcel) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if(modeReportFileClickTagStringImg) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if(modeReportFileClickTagStringWord) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read modeReportFile.clickTag == "Excel" ? @color/white : @color/colorText
                excelTextColor = ((modeReportFileClickTagStringExcel) ? (DynamicUtil.getColorFromResource(mboundView2, R.color.white)) : (DynamicUtil.getColorFromResource(mboundView2, R.color.colorText)));
                // read modeReportFile.clickTag == "Excel" ? @color/colorTheme : @color/colorTextBackground
                excelBackgroundColor = ((modeReportFileClickTagStringExcel) ? (DynamicUtil.getColorFromResource(mboundView2, R.color.colorTheme)) : (DynamicUtil.getColorFromResource(mboundView2, R.color.colorTextBackground)));
                // read modeReportFile.clickTag == "图片" ? @color/white : @color/colorText
                imgTextColor = ((modeReportFileClickTagStringImg) ? (DynamicUtil.getColorFromResource(mboundView4, R.color.white)) : (DynamicUtil.getColorFromResource(mboundView4, R.color.colorText)));
                // read modeReportFile.clickTag == "图片" ? @color/colorTheme : @color/colorTextBackground
                imgBackgroundColor = ((modeReportFileClickTagStringImg) ? (DynamicUtil.getColorFromResource(mboundView4, R.color.colorTheme)) : (DynamicUtil.getColorFromResource(mboundView4, R.color.colorTextBackground)));
                // read modeReportFile.clickTag == "Word" ? @color/colorTheme : @color/colorTextBackground
                wordBackgroundColor = ((modeReportFileClickTagStringWord) ? (DynamicUtil.getColorFromResource(mboundView3, R.color.colorTheme)) : (DynamicUtil.getColorFromResource(mboundView3, R.color.colorTextBackground)));
                // read modeReportFile.clickTag == "Word" ? @color/white : @color/colorText
                wordTextColor = ((modeReportFileClickTagStringWord) ? (DynamicUtil.getColorFromResource(mboundView3, R.color.white)) : (DynamicUtil.getColorFromResource(mboundView3, R.color.colorText)));
            }
        }
        // A null backClickListener, from a null event, clears any earlier listener on the back
        // layout.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Each color is wrapped in a drawable because setBackground takes a drawable, not a
            // color int.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(excelBackgroundColor));
            this.mboundView2.setTextColor(excelTextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(wordBackgroundColor));
            this.mboundView3.setTextColor(wordTextColor);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(imgBackgroundColor));
            this.mboundView4.setTextColor(imgTextColor);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // the tabs are only clickable while no search is running
            ViewBindingAdapter.setOnClick(this.mboundView2, excelClickListener, modeReportFileNotSearch);
            ViewBindingAdapter.setOnClick(this.mboundView3, wordClickListener, modeReportFileNotSearch);
            ViewBindingAdapter.setOnClick(this.mboundView4, imgClickListener, modeReportFileNotSearch);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The two visibilities come from the same hasResult value, so exactly one of the empty
            // view and the result list shows at a time.
            this.mboundView5.setVisibility(emptyViewVisibility);
            this.rvSingle.setVisibility(resultListVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, modeReportFileMessage);
        }
    }

    public static ActivityReporWorkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReporWorkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout and returns its binding, optionally attaching the view to root.
        return DataBindingUtil.<ActivityReporWorkFileBinding>inflate(inflater, R.layout.activity_repor_work_file, root, attachToRoot, bindingComponent);
    }

    public static ActivityReporWorkFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReporWorkFileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds; the tag check in bind rejects views from any
        // other layout.
        return bind(inflater.inflate(R.layout.activity_repor_work_file, null, false), bindingComponent);
    }

    public static ActivityReporWorkFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReporWorkFileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root carries this tag only when it was inflated from this layout's first variant; a
        // different tag throws at once rather than casting the wrong views.
        if (!"layout/activity_repor_work_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReporWorkFileBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private EventReportFileListener value;

        /**
         * Returning null when there is no event lets the caller hand null straight to the view, so
         * no listener is installed.
         */
        public OnClickListenerImpl3 setValue(EventReportFileListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the Word tab handler; value is non-null here because a
            // null event never gets this listener set on a view.
            this.value.onClickWordEvent(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private EventReportFileListener value;

        /**
         * Same contract as the other stubs: this object is returned only when an event is present.
         */
        public OnClickListenerImpl2 setValue(EventReportFileListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on the back layout to the event's back handler.
            this.value.onBackEvent(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EventReportFileListener value;

        /**
         * Returns null for a null event so the image tab gets no listener.
         */
        public OnClickListenerImpl1 setValue(EventReportFileListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on the image tab at index 4 to its handler.
            this.value.onClickImgEvent(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private EventReportFileListener value;

        /**
         * Stores the event for the Excel tab and returns this only when it is non-null.
         */
        public OnClickListenerImpl setValue(EventReportFileListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on the Excel tab at index 2 to its handler.
            this.value.onClickExcelEvent(arg0);
        }
    }
}
