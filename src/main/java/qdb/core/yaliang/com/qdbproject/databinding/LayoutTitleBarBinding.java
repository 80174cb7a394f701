/*
 * Exposes the title bar's five views as fields after inflating or binding layout_title_bar, so
 * screens can set the title text and attach handlers to the back and menu areas. There are no
 * layout variables: setVariable refuses every id and executeBindings only clears the single dirty
 * bit that invalidateAll sets.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * Binds the title bar that screens include: back button, title and menu button, all found by id.
 * The layout has no variables.
 */
public class LayoutTitleBarBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: back area 1, back icon 2, title 3, menu area 4, menu icon
     * 5; slot 0 is the root. R.id.title and R.id.title_back are also the ids AboutCompanyActivity
     * and MessageDetailActivity look up with findViewById.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.title_back_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.title_menu, 4);
        sViewsWithIds.put(R.id.title_menu_icon, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout titleBack;
    public final android.widget.ImageView titleBackIcon;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout titleMenu;
    public final android.widget.ImageView titleMenuIcon;
    private long mDirtyFlags = -1L;

    public LayoutTitleBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots, the root plus the five id-mapped views; the casts must match each view's type
        // in the layout or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only by bind's check; it is cleared here.
        this.mboundView0.setTag(null);
        this.titleBack = (android.widget.LinearLayout) bindings[1];
        this.titleBackIcon = (android.widget.ImageView) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        this.titleMenu = (android.widget.LinearLayout) bindings[4];
        this.titleMenuIcon = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // Starts the one pass this binding ever needs; it writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutTitleBarBinding>inflate(inflater, R.layout.layout_title_bar, root, attachToRoot, bindingComponent);
    }
    public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the bar has no layout params from a container until the
        // caller adds it to one.
        return bind(inflater.inflate(R.layout.layout_title_bar, null, false), bindingComponent);
    }
    public static LayoutTitleBarBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout passes; otherwise RuntimeException naming the tag
        // found.
        if (!"layout/layout_title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBarBinding(bindingComponent, view);
    }
}
