/*
 * Binds an EntityWelcome model to the welcome screen: it shows a circular progress bar while
 * loading, checks one of three radio buttons according to a click tag, and shows or hides the
 * radio group. Setting the model or changing one of its observed properties sets bits in a shared
 * dirty mask, and executeBindings later reads and clears that mask under the same lock, then
 * updates only the views whose mask bits are set. Instances come from the static inflate and bind
 * factories, which lead to the constructor. The constructor maps the seven views and forces the
 * first full bind.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.entity.EntityWelcome;
import qdb.core.yaliang.com.qdbproject.view.progress.CircularProgressBar;

public class ActivityWelcomeBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings builds no child
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id rather than
     * by a binding tag; here only the pager, at slot 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_pager, 6);
    }

    /**
     * Bit map of pending work. 0x1 is a new model, 0x2 loading, 0x4 first, 0x8 clickTag and 0x10 a
     * full invalidate. Higher bits only record branch results inside one executeBindings pass. It
     * starts as all ones until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public final CircularProgressBar loadingProgress;
    private final FrameLayout mboundView0;

    public final RadioButton oneRaidobutton;
    public final RadioGroup radioGroup;

    public final RadioButton threeRaidobutton;

    public final RadioButton twoRaidobutton;

    private EntityWelcome mModeEntity;

    public ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills the seven slots from the view tree. Slots 0 to 5 are tagged views, and slot 6
        // comes from sViewsWithIds. The 1 passed to super is the count of observed fields, and
        // localFieldId 0 is modeEntity.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loadingProgress = (CircularProgressBar) bindings[1];
        // Each tagged view's binding tag is cleared once it is mapped. The pager at slot 6 keeps
        // its tag because it was found by id.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneRaidobutton = (RadioButton) bindings[3];
        this.oneRaidobutton.setTag(null);
        this.radioGroup = (RadioGroup) bindings[2];
        this.radioGroup.setTag(null);
        this.threeRaidobutton = (RadioButton) bindings[5];
        this.threeRaidobutton.setTag(null);
        this.twoRaidobutton = (RadioButton) bindings[4];
        this.twoRaidobutton.setTag(null);
        this.vpPager = (ViewPager) bindings[6];
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x10 alone lies inside the progress, checked and
            // group masks (0x13, 0x19, 0x1d).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending. With no included layouts, there are no child bindings
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only modeEntity is accepted. Any other id returns false, so the caller can tell this
            // layout has no such variable.
            case BR.modeEntity:
                setModeEntity((EntityWelcome) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModeEntity(EntityWelcome ModeEntity) {
        // Moves the property listener to the new entity under local field id 0, so its property
        // changes reach onFieldChange case 0. A null entity leaves nothing to observe.
        updateRegistration(0, ModeEntity);
        this.mModeEntity = ModeEntity;
        synchronized (this) {
            // Bit 0x1 is in all three view masks, so a new model rewrites progress visibility,
            // checked states and group visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modeEntity);
        // Schedules executeBindings rather than running it now, so several setter calls can merge
        // into one pass.
        super.requestRebind();
    }

    public EntityWelcome getModeEntity() {
        return mModeEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed field. Any other id returns false, so no rebind
                // follows.
                return onChangeModeEntity((EntityWelcome) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModeEntity(EntityWelcome ModeEntity, int fieldId) {
        // BR._all dirties everything. loading sets 0x2, which only mask 0x13 (progress
        // visibility) includes. first sets 0x4, only in 0x1d (radio group visibility). clickTag
        // sets 0x8, in both 0x19 (checked states) and 0x1d. Any other id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.clickTag) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.first) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and cleared under the lock. A change that arrives during this pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clickTagModeEntitySt = false;
        boolean ClickTagModeEntitySt1 = false;
        boolean ClickTagModeEntitySt2 = false;
        boolean firstModeEntity = false;
        boolean loadingModeEntity = false;
        int loadingModeEntityVIS = 0;
        java.lang.String clickTagModeEntity = null;
        boolean ClickTagModeEntitySt3 = false;
        int LogicalNotFirstModeE1 = 0;
        // With a null model every read below is skipped. Loading stays false, so the progress bar
        // is GONE, no button is checked and first stays false, which makes the radio group GONE.
        qdb.core.yaliang.com.qdbproject.entity.EntityWelcome modeEntity = mModeEntity;
        boolean logicalNotFirstModeE1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {

                // read !modeEntity.isFirst()
                if (modeEntity != null) {
                    // read modeEntity.isFirst()
                    firstModeEntity = modeEntity.isFirst();
                }
                logicalNotFirstModeE1 = !firstModeEntity;
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (logicalNotFirstModeE1) {
                        // 0x400 means !first is true, so the group is hidden without reading
                        // clickTag. 0x200 means first is true, and the clickTag check below is
                        // still needed.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (modeEntity != null) {
                    // read modeEntity.isLoading()
                    loadingModeEntity = modeEntity.isLoading();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (loadingModeEntity) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read isLoading ? View.VISIBLE : View.GONE
                loadingModeEntityVIS = ((loadingModeEntity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (modeEntity != null) {
                    // read modeEntity.clickTag
                    clickTagModeEntity = modeEntity.getClickTag();
                }


                // read (clickTag == "2") ? true : false
                ClickTagModeEntitySt2 = ((clickTagModeEntity) == ("2")) ? (true) : (false);
                // read (clickTag == "1") ? true : false
                boolean ClickTagModeEntitySt4 = ((clickTagModeEntity) == ("1")) ? (true) : (false);
                // read (clickTag == "0") ? true : false
                boolean ClickTagModeEntitySt5 = ((clickTagModeEntity) == ("0")) ? (true) : (false);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ClickTagModeEntitySt2) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ClickTagModeEntitySt4) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ClickTagModeEntitySt5) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // The button mapping is: oneRaidobutton follows the "0" test, twoRaidobutton the
                // "1" test and threeRaidobutton the "2" test, as the setChecked calls below apply
                // them.
                ClickTagModeEntitySt1 = ClickTagModeEntitySt2;
                ClickTagModeEntitySt3 = ClickTagModeEntitySt4;
                clickTagModeEntitySt = ClickTagModeEntitySt5;
            }
        }

        // Reached when first is true. clickTag is read again here so the group's visibility can
        // depend on the "2" test even when only the first bit was dirty.
        if ((dirtyFlags & 0x200L) != 0) {

            if (modeEntity != null) {
                // read modeEntity.clickTag
                clickTagModeEntity = modeEntity.getClickTag();
            }


            // read (clickTag == "2") ? true : false
            ClickTagModeEntitySt2 = ((clickTagModeEntity) == ("2")) ? (true) : (false);
            if ((dirtyFlags & 0x19L) != 0) {
                if (ClickTagModeEntitySt2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        boolean logicalNotFirstModeE = false;
        if ((dirtyFlags & 0x1dL) != 0) {

            // Acts as a logical OR: the value is !first when that is true, otherwise the "2" test
            // result.
            logicalNotFirstModeE = ((logicalNotFirstModeE1) ? (logicalNotFirstModeE1) : (ClickTagModeEntitySt2));
            if ((dirtyFlags & 0x1dL) != 0) {
                if (logicalNotFirstModeE) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // read ((!modeEntity.isFirst()) || ((clickTag == "2") ? true : false)) ? View.GONE : View.VISIBLE
            LogicalNotFirstModeE1 = ((logicalNotFirstModeE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each view is written only when its mask has a bit set, so a clickTag change (0x8) never
        // touches the progress bar.
        if ((dirtyFlags & 0x13L) != 0) {
            this.loadingProgress.setVisibility(loadingModeEntityVIS);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.oneRaidobutton, clickTagModeEntitySt);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.threeRaidobutton, ClickTagModeEntitySt1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.twoRaidobutton, ClickTagModeEntitySt3);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.radioGroup.setVisibility(LogicalNotFirstModeE1);
        }
    }

    /**
     * Found through sViewsWithIds, not through a binding tag, and no expression writes to it.
     */
    public final ViewPager vpPager;

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout, optionally
        // attached to root.
        return DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, qdb.core.yaliang.com.qdbproject.R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the detached root.
        return bind(inflater.inflate(qdb.core.yaliang.com.qdbproject.R.layout.activity_welcome, null, false), bindingComponent);
    }

    public static ActivityWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag. Any other view, or a view with no tag,
        // throws a RuntimeException before the constructor runs.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelcomeBinding(bindingComponent, view);
    }
}
