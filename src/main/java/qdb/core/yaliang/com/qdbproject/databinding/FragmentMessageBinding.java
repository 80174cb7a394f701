/*
 * Binds a message screen: a title, a "no data" panel with an image, a text and a refresh button,
 * and a pull-to-refresh list. Each of the five setters stores its value, sets one bit in a shared
 * dirty mask and requests a rebind. executeBindings then takes and clears that mask under the
 * object's lock and writes only the changed values into the views. Bit 0x20 stands for a full
 * rebind, which invalidateAll sets, so the first pass fills every bound view. Instances come from
 * the static inflate and bind methods, which check the root view's tag before building the
 * binding.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.interf.EventNotDataListener;

public class FragmentMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions, found by id; each mapped number is that view's slot in
     * the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_layout, 6);
        sViewsWithIds.put(R.id.message_list, 7);
    }

    /**
     * One bit per variable, as in the flag mapping at the end, plus 0x20 for all of them; every
     * read and write of it, except this initial value, takes the lock on this.
     */
    private long mDirtyFlags = -1L;
    public final FrameLayout fragmentLayout;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    private final LinearLayout noDataLayout;
    private final ImageView noDataImage;
    private final TextView noDataText;
    private final TextView noDataRefreshButton;
    public final PullToRefreshListView messageList;

    /**
     * Created lazily and kept, so each rebind reuses one instance instead of allocating a new one.
     */
    private OnClickListenerImpl mRefreshClickListener;
    private Boolean mNoDataIsShow;
    private EventNotDataListener mNoDataRefresh;
    private String mTitleName;
    private Drawable mNoDataImage;
    private String mNoDataText;

    public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 hold the views that carry bound values, and 6 and 7 hold the id-only
        // views listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fragmentLayout = (FrameLayout) bindings[6];
        this.contentLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the reference is held.
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[2];
        this.noDataLayout.setTag(null);
        this.noDataImage = (ImageView) bindings[3];
        this.noDataImage.setTag(null);
        this.noDataText = (TextView) bindings[4];
        this.noDataText.setTag(null);
        this.noDataRefreshButton = (TextView) bindings[5];
        this.noDataRefreshButton.setTag(null);
        this.messageList = (PullToRefreshListView) bindings[7];
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues the first full bind; without it the views show no bound values until some setter
        // runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20; every mask tested in executeBindings includes 0x20, so the
     * next pass rewrites all five bound properties.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the mask, and again after any setter
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an unknown id returns false, and a value of the
     * wrong type fails with ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.noDataIsShow :
                setNoDataIsShow((Boolean) variable);
                break;
            case BR.noDataRefresh :
                setNoDataRefresh((EventNotDataListener) variable);
                break;
            case BR.titleName :
                setTitleName((String) variable);
                break;
            case BR.noDataImage :
                setNoDataImage((Drawable) variable);
                break;
            case BR.noDataText :
                setNoDataText((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNoDataIsShow(Boolean NoDataIsShow) {
        this.mNoDataIsShow = NoDataIsShow;
        synchronized(this) {
            // Only the bit is set under the lock; the field is written before it. Example: bit 0x1
            // alone makes the next pass touch only the no-data panel's visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(BR.noDataIsShow);
        super.requestRebind();
    }
    public Boolean getNoDataIsShow() {
        return mNoDataIsShow;
    }
    public void setNoDataRefresh(EventNotDataListener NoDataRefresh) {
        this.mNoDataRefresh = NoDataRefresh;
        synchronized(this) {
            // Bit 0x2 drives only the refresh button's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noDataRefresh);
        super.requestRebind();
    }
    public EventNotDataListener getNoDataRefresh() {
        return mNoDataRefresh;
    }
    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x4 drives only the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public String getTitleName() {
        return mTitleName;
    }
    public void setNoDataImage(Drawable NoDataImage) {
        this.mNoDataImage = NoDataImage;
        synchronized(this) {
            // Bit 0x8 drives only the no-data image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noDataImage);
        super.requestRebind();
    }
    public Drawable getNoDataImage() {
        return mNoDataImage;
    }
    public void setNoDataText(String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            // Bit 0x10 drives only the no-data text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }
    public String getNoDataText() {
        return mNoDataText;
    }

    /**
     * The constructor passes 0 observable fields to the superclass, so no field change is ever
     * reported and this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets a bit that survives to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean noDataIsShow = mNoDataIsShow;
        final EventNotDataListener noDataRefresh = mNoDataRefresh;
        final String titleName = mTitleName;
        final Drawable noDataImage = mNoDataImage;
        final String noDataText = mNoDataText;
        int noDataIsShowViewNoDataLayoutVISIBLEViewNoDataLayoutGONE = 0;
        View.OnClickListener noDataRefreshListener = null;

        // 0x21 is the noDataIsShow bit or a full rebind. A null Boolean, as before it is first
        // set, counts as false.
        if ((dirtyFlags & 0x21L) != 0) {
                // read noDataIsShow ? View.VISIBLE : View.GONE
        noDataIsShowViewNoDataLayoutVISIBLEViewNoDataLayoutGONE = ((Boolean.TRUE.equals(noDataIsShow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the click listener is created once and reused on later rebinds
        if ((dirtyFlags & 0x22L) != 0 && noDataRefresh != null) {
            if (mRefreshClickListener == null) {
                mRefreshClickListener = new OnClickListenerImpl();
            }
            // For a non-null listener, setValue returns the shared instance itself, so the button
            // receives it.
            noDataRefreshListener = mRefreshClickListener.setValue(noDataRefresh);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: noDataIsShow TRUE makes the panel VISIBLE; FALSE or null makes it GONE, so
            // it takes no layout space.
            this.noDataLayout.setVisibility(noDataIsShowViewNoDataLayoutVISIBLEViewNoDataLayoutGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: after setNoDataImage the mask is 0x8, 0x8 & 0x28 is nonzero, and only this
            // image is reset.
            ImageViewBindingAdapter.setImageDrawable(this.noDataImage, noDataImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.noDataText, noDataText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Also runs when noDataRefresh is null; the local listener then stays null, and the
            // button's listener is set to null.
            this.noDataRefreshButton.setOnClickListener(noDataRefreshListener);
        }
    }
    /**
     * root may be null; attachToRoot decides whether the inflated view is added to root.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    public static FragmentMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout must carry this exact tag; any other view fails with a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
    /**
     * Adapts EventNotDataListener to View.OnClickListener; one instance lives in
     * mRefreshClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EventNotDataListener value;
        public OnClickListenerImpl setValue(EventNotDataListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the listener's refresh method.
            this.value.refresh(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): noDataIsShow
        flag 1 (0x2L): noDataRefresh
        flag 2 (0x4L): titleName
        flag 3 (0x8L): noDataImage
        flag 4 (0x10L): noDataText
      flag mapping end*/
}
