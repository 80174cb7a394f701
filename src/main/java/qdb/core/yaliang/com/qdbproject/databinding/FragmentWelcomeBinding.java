/*
 * Gives code direct fields for the welcome page's image and go button after inflating or binding
 * fragment_welcome. It declares no variables, so setVariable rejects every id and executeBindings
 * only clears the dirty flag; the flag exists just so invalidateAll and hasPendingBindings follow
 * the base class's scheduling.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * Binds a welcome page: the page image and the "go" button shown on the last page. The layout has no variables.
 */
public class FragmentWelcomeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids to their slots in the bindings array, 1 and 2; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.go, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView image;
    public final android.widget.Button go;
    private long mDirtyFlags = -1L;

    public FragmentWelcomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root plus the two views found by id. Only the root's tag is cleared below,
        // as the root carried the layout marker that bind checks.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.go = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: one bit is enough because there is nothing to rebind
                // selectively.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag is what makes hasPendingBindings return false after
        // the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWelcomeBinding>inflate(inflater, R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
    }
    public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_welcome, null, false), bindingComponent);
    }
    public static FragmentWelcomeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWelcomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing RuntimeException with the
        // tag it found.
        if (!"layout/fragment_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWelcomeBinding(bindingComponent, view);
    }
}
