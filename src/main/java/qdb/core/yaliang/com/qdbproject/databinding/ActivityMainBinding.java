/*
 * Exposes the home layout's container and tab views as typed fields and binds no variables. The
 * constructor maps seven slots, the root at 0 and six id-only views at 1 to 6, then marks itself
 * dirty with a single bit. executeBindings has no view to write, so a rebind only clears that bit.
 * Callers get an instance through inflate or bind, and bind accepts only a root tagged with this
 * layout's name.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * Binds the home screen: the fragment container, the four tabs and the unread badge on the
 * message tab. The layout has no variables.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_car_num, 3);
        sViewsWithIds.put(R.id.tab_classify, 4);
        sViewsWithIds.put(R.id.tab_shopcar, 5);
        // This slot order fixes the casts in the constructor: slot 3 is read as a TextView, while
        // slots 2, 4, 5 and 6 are read as HomePageTab.
        sViewsWithIds.put(R.id.tab_user, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout mainContent;
    public final qdb.core.yaliang.com.qdbproject.view.HomePageTab tabHome;
    public final android.widget.TextView tabCarNum;
    public final qdb.core.yaliang.com.qdbproject.view.HomePageTab tabClassify;
    public final qdb.core.yaliang.com.qdbproject.view.HomePageTab tabShopcar;
    public final qdb.core.yaliang.com.qdbproject.view.HomePageTab tabUser;
    /**
     * All bits stay set until invalidateAll in the constructor reduces them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots in all: the root plus the six ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainContent = (android.widget.FrameLayout) bindings[1];
        this.tabHome = (qdb.core.yaliang.com.qdbproject.view.HomePageTab) bindings[2];
        // Cast to TextView, not HomePageTab, so changing this view's type in the layout without
        // changing the cast makes construction throw ClassCastException.
        this.tabCarNum = (android.widget.TextView) bindings[3];
        this.tabClassify = (qdb.core.yaliang.com.qdbproject.view.HomePageTab) bindings[4];
        this.tabShopcar = (qdb.core.yaliang.com.qdbproject.view.HomePageTab) bindings[5];
        this.tabUser = (qdb.core.yaliang.com.qdbproject.view.HomePageTab) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, because nothing in the layout is bound to a variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so this pass has nothing to update beyond the flag.
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the view with no parent and not attached, then validates and wraps it through
        // bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, stops here with a RuntimeException naming the tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
