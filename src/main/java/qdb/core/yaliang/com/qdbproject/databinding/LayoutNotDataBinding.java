/*
 * Shows or hides a "no data" layout of four views (a root LinearLayout, an ImageView and two
 * TextViews) and fills it from four variables: a Boolean for visibility, a Drawable, a String and
 * an EventNotDataListener. Each setter stores its value, raises one bit in mDirtyFlags under a
 * lock and asks for a rebind. executeBindings later copies and clears those bits and pushes only
 * the changed values into the views. The static inflate and bind methods build instances, and bind
 * refuses a view whose tag is not this layout's.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.BR;

public class LayoutNotDataBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are passed as null to mapBindings, so only the four indexed views are collected.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener mNoDataRefresh;
    private android.graphics.drawable.Drawable mNoDataImage;
    private java.lang.String mNoDataText;
    private java.lang.Boolean mNoDataIsShow;
    private qdb.core.yaliang.com.qdbproject.databinding.LayoutNotDataBinding.OnClickListenerImpl mOnClickListener;
    /**
     * Bits are 0x1 noDataIsShow, 0x2 noDataRefresh, 0x4 noDataImage, 0x8 noDataText and 0x10
     * everything. It starts at -1, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x10. Every later read and write holds synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutNotDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below assume index 0 is the LinearLayout, 1 the ImageView, and 2 and 3 the
        // TextViews. A layout edit that reorders these views fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four views, even while
        // every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.noDataRefresh == variableId) {
            setNoDataRefresh((qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener) variable);
        }
        else if (BR.noDataImage == variableId) {
            setNoDataImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.noDataText == variableId) {
            setNoDataText((java.lang.String) variable);
        }
        else if (BR.noDataIsShow == variableId) {
            setNoDataIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoDataRefresh(qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener NoDataRefresh) {
        // The field is written before the dirty bit, so the pass that the rebind triggers reads
        // the new listener. Passing null later clears the click listener on the last TextView.
        this.mNoDataRefresh = NoDataRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noDataRefresh);
        super.requestRebind();
    }
    public qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener getNoDataRefresh() {
        return mNoDataRefresh;
    }
    public void setNoDataImage(android.graphics.drawable.Drawable NoDataImage) {
        this.mNoDataImage = NoDataImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.noDataImage);
        super.requestRebind();
    }
    public android.graphics.drawable.Drawable getNoDataImage() {
        return mNoDataImage;
    }
    public void setNoDataText(java.lang.String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }
    public java.lang.String getNoDataText() {
        return mNoDataText;
    }
    public void setNoDataIsShow(java.lang.Boolean NoDataIsShow) {
        // Null is accepted here; executeBindings then leaves the visibility value at 0.
        this.mNoDataIsShow = NoDataIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noDataIsShow);
        super.requestRebind();
    }
    public java.lang.Boolean getNoDataIsShow() {
        return mNoDataIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, then reads the fields outside it. A setter
        // that runs after the clear raises its bit again and schedules another pass. Example:
        // after only setNoDataText("x"), dirtyFlags is 0x8, so only the 0x18 check passes and only
        // the text view is touched; visibility, image and click stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noDataIsShow = mNoDataIsShow;
        qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener noDataRefresh = mNoDataRefresh;
        android.graphics.drawable.Drawable noDataImage = mNoDataImage;
        java.lang.String noDataText = mNoDataText;
        int noDataIsShowViewVISIBLEViewGONE = 0;
        qdb.core.yaliang.com.qdbproject.databinding.LayoutNotDataBinding.OnClickListenerImpl noDataRefreshJavaLangObjectNull = null;

        // 0x11 is true when noDataIsShow changed or when a full refresh was requested.
        if ((dirtyFlags & 0x11L) != 0) {
                if ((dirtyFlags & 0x11L) != 0) {
                    if (java.lang.Boolean.TRUE.equals(noDataIsShow)) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A null Boolean leaves the value at 0, which equals View.VISIBLE, so the root
                // stays shown. TRUE gives VISIBLE and FALSE gives GONE.
                if (noDataIsShow != null) {
                    // read noDataIsShow ? View.VISIBLE : View.GONE
                    noDataIsShowViewVISIBLEViewGONE = ((noDataIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // One OnClickListenerImpl is created lazily and then reused; setValue only swaps
                // the listener inside it. When noDataRefresh is null the local stays null, so the
                // click listener is cleared.
                if (noDataRefresh != null) {
                    // read noDataRefresh::refresh(this)
                    noDataRefreshJavaLangObjectNull = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(noDataRefresh));
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setVisibility(noDataIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs when the image changed or on a full refresh; a null Drawable is passed on to
            // the adapter as is.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, noDataImage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noDataText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only view index 3 gets the click listener; the image and the text at index 2 get no
            // click handling here.
            this.mboundView3.setOnClickListener(noDataRefreshJavaLangObjectNull);
        }
    }
    public static LayoutNotDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Used when a parent is supplied; attachToRoot has LayoutInflater's usual meaning.
     */
    public static LayoutNotDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutNotDataBinding>inflate(inflater, qdb.core.yaliang.com.qdbproject.R.layout.layout_not_data, root, attachToRoot, bindingComponent);
    }
    public static LayoutNotDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNotDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the XML root's layout params are not applied, then passes
        // the view through bind and its tag check.
        return bind(inflater.inflate(qdb.core.yaliang.com.qdbproject.R.layout.layout_not_data, null, false), bindingComponent);
    }
    public static LayoutNotDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNotDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact string. Any other view, including one from a
        // different layout, throws RuntimeException naming the tag it found.
        if (!"layout/layout_not_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNotDataBinding(bindingComponent, view);
    }

    /**
     * Holds one EventNotDataListener and forwards each click's view to that listener's refresh
     * method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener value;
        public OnClickListenerImpl setValue(qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller hands null to setOnClickListener
            // instead of an object that would call refresh on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue only returns this object when the listener
            // it stored is non-null.
            this.value.refresh(arg0); 
        }
    }
}
