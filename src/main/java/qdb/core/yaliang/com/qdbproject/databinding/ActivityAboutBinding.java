/*
 * Keeps the about screen's views in step with three variables: each setter stores its value, ORs
 * in a dirty bit, notifies observers and requests a rebind. executeBindings then takes the
 * accumulated bits and touches only the views whose mask they hit, so setting the version alone
 * rewrites just the version text. The five click listeners are holder objects cached on the
 * binding and pointed at the current event on each pass; a null event clears every clickable row.
 * The static inflate and bind methods are the entry points, and bind refuses roots without this
 * layout's marker tag.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.View;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;

/**
 * Binds activity_about: title and version texts, and back, about company, check update, official
 * site and phone rows, all routed to one EventAboutListener.
 */
public class ActivityAboutBinding extends android.databinding.ViewDataBinding {

    /**
     * null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because every bound view is reached by its tag index 0 to 7 rather than by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indices come from the layout's binding tags: 1 and 4 to 7 receive click listeners, 2 shows
     * the title and 3 the version; 0 is the root.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    // variables
    private qdb.core.yaliang.com.qdbproject.interf.EventAboutListener mEvent;
    /**
     * Last values passed to the setters; executeBindings reads these fields, never the views.
     */
    private String mTitleName;
    private String mVersion;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, and
     * the bit meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * One cached listener per clickable row, created on the first pass that has a non-null event
     * and reused after that.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;

    public ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // 8 is the count of tagged views; the returned array is indexed by those tag numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply everything, including variables never set, which leaves
        // the texts null and attaches no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 alone meets every mask executeBindings tests
                // (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.event :
                setEvent((qdb.core.yaliang.com.qdbproject.interf.EventAboutListener) variable);
                break;
            case BR.titleName :
                setTitleName((String) variable);
                break;
            case BR.version :
                setVersion((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvent(qdb.core.yaliang.com.qdbproject.interf.EventAboutListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // OR, not assignment, so bits set by other setters before the next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public qdb.core.yaliang.com.qdbproject.interf.EventAboutListener getEvent() {
        return mEvent;
    }
    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public String getTitleName() {
        return mTitleName;
    }
    public void setVersion(String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    public String getVersion() {
        return mVersion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to turn into a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qdb.core.yaliang.com.qdbproject.interf.EventAboutListener event = mEvent;
        String titleName = mTitleName;
        String version = mVersion;
        // These stay null unless an event is present, so a null event detaches all five click
        // listeners below.
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;
        android.view.View.OnClickListener androidViewViewOnCli2 = null;
        android.view.View.OnClickListener androidViewViewOnCli3 = null;
        android.view.View.OnClickListener androidViewViewOnCli4 = null;

        // 0x9 is the event bit plus the all bit. After only setTitleName the flags are 0x2, and
        // 0x2 & 0x9 is 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x9L) != 0 && event != null) {
            mAndroidViewViewOnCl = (mAndroidViewViewOnCl == null) ? new OnClickListenerImpl() : mAndroidViewViewOnCl;
            // setValue points the cached object at the current event and returns it, so the same
            // instance stays attached across passes.
            androidViewViewOnCli = mAndroidViewViewOnCl.setValue(event);
            mAndroidViewViewOnCl1 = (mAndroidViewViewOnCl1 == null) ? new OnClickListenerImpl1() : mAndroidViewViewOnCl1;
            androidViewViewOnCli1 = mAndroidViewViewOnCl1.setValue(event);
            mAndroidViewViewOnCl2 = (mAndroidViewViewOnCl2 == null) ? new OnClickListenerImpl2() : mAndroidViewViewOnCl2;
            androidViewViewOnCli2 = mAndroidViewViewOnCl2.setValue(event);
            mAndroidViewViewOnCl3 = (mAndroidViewViewOnCl3 == null) ? new OnClickListenerImpl3() : mAndroidViewViewOnCl3;
            androidViewViewOnCli3 = mAndroidViewViewOnCl3.setValue(event);
            mAndroidViewViewOnCl4 = (mAndroidViewViewOnCl4 == null) ? new OnClickListenerImpl4() : mAndroidViewViewOnCl4;
            androidViewViewOnCli4 = mAndroidViewViewOnCl4.setValue(event);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Back on 1, about company on 4, check update on 5, official site on 6, phone on 7.
            this.mboundView1.setOnClickListener(androidViewViewOnCli);
            this.mboundView4.setOnClickListener(androidViewViewOnCli1);
            this.mboundView5.setOnClickListener(androidViewViewOnCli2);
            this.mboundView6.setOnClickListener(androidViewViewOnCli3);
            this.mboundView7.setOnClickListener(androidViewViewOnCli4);
        }
        // 0xa is titleName plus all: flags 0x2 pass here, while a version-only change (0x4) gives
        // 0 and skips the title.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleName);
        }
        // 0xc is version plus all, so after setVersion alone only this text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, version);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value;
        public OnClickListenerImpl setValue(qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value) {
            this.value = value;
            // Returning null for a null event means the caller attaches nothing rather than a
            // listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this object is attached, since setValue hands out this only
            // for a non-null event.
            value.onBackEvent(arg0);
        }
    }
    /**
     * Impl1 to Impl4 differ from OnClickListenerImpl only in which EventAboutListener method a
     * click calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value;
        public OnClickListenerImpl1 setValue(qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAboutUsEvent(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value;
        public OnClickListenerImpl2 setValue(qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAboutUsUpdateEvent(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value;
        public OnClickListenerImpl3 setValue(qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAboutUsOfficialEvent(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value;
        public OnClickListenerImpl4 setValue(qdb.core.yaliang.com.qdbproject.interf.EventAboutListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAboutUsPhoneEvent(arg0);
        }
    }

    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_about under root, attaching it only when attachToRoot
        // is true, and returns its binding.
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the result still goes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the activity_about layout marker; any other view, including one with
        // a null tag, is refused with a RuntimeException naming the tag found.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): titleName
        flag 2 (0x4L): version
        flag 3 (0x8L): null
    flag mapping end*/
}
