/*
 * Gives typed access to the two edit fields of activity_login and carries no variables to bind.
 * The constructor maps three slots, the root at 0 and the two id-only edits at 1 and 2, and then
 * marks itself dirty. Because nothing is bound, executeBindings only clears the flag and
 * setVariable accepts no id.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * Binds the login screen: the user name and password fields. The login button calls
 * LoginActivity.onLoginActivityClick through android:onClick. The layout has no variables.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.username_edit, 1);
        // Slots 1 and 2 follow the root at 0, so mapBindings is asked for an array of 3.
        sViewsWithIds.put(R.id.pasd_edit, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText usernameEdit;
    public final android.widget.EditText pasdEdit;
    /**
     * The single bit 0x1 set in invalidateAll is the whole dirty state, since there are no
     * per-variable bits.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The edits are found by id, so only the root's tag is reset here.
        this.mboundView0.setTag(null);
        this.usernameEdit = (android.widget.EditText) bindings[1];
        this.pasdEdit = (android.widget.EditText) bindings[2];
        setRootTag(root);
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
            // Returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // With the literal on the left, a null tag fails the equals test and throws here.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
