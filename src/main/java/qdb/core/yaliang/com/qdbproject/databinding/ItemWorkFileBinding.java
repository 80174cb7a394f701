/*
 * Binds one row of the item_work_file layout to a WorkFileEntity and a presenter. setItem
 * subscribes to the entity's changes, so a change to fileName, filePath or img reaches
 * onFieldChange and sets just that property's bit. Replacing the item or calling invalidateAll
 * instead sets bits that refresh every view driven by the item. executeBindings then shows one of
 * two rows depending on img, loads the image from the path and sets the name text. A click on the
 * root goes through mCallback1 to _internalCallbackOnClick, which hands the current item to the
 * presenter read at click time.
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
import qdb.core.yaliang.com.qdbproject.entity.WorkFileEntity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkFileActivity;
import qdb.core.yaliang.com.qdbproject.utils.UtilDataBinding;

public class ItemWorkFileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivWorkFileImg is found by id and lands in slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.iv_work_file_img, 5);
    }
    // views
    public final android.widget.ImageView ivWorkFileImg;
    // variables
    private WorkFileEntity mItem;
    /**
     * Read only when a click arrives, so no view update depends on it.
     */
    private ReportWorkFileActivity.Presenter mPresenter;

    public ItemWorkFileBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observable slot, slot 0, which setItem fills through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivWorkFileImg = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared on the tagged views once captured; ivWorkFileImg keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvWorkFileName = (android.widget.TextView) bindings[2];
        this.tvWorkFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so the next pass reads all item fields and
            // attaches the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {



        boolean isVariableHandled = true;

        switch(variableId) {

            case BR.item:
                setItem((WorkFileEntity) variable);
                break;

            case BR.presenter:
                setPresenter((ReportWorkFileActivity.Presenter) variable);
                break;

            default: isVariableHandled = false;
        }

        return isVariableHandled;
    }

    public void setItem(WorkFileEntity Item) {
        // Registers the item in observable slot 0, replacing the previous one, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;

        synchronized (this) {
            // Bit 1 stands for the whole item and is part of the name, image and path masks.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public WorkFileEntity getItem() {
        return mItem;
    }

    public void setPresenter(ReportWorkFileActivity.Presenter Presenter) {
        this.mPresenter = Presenter;

        synchronized (this) {
            // No mask in executeBindings tests bit 2, so a new presenter changes no view; clicks
            // pick it up directly from the field.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ReportWorkFileActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((WorkFileEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(WorkFileEntity Item, int fieldId) {
        // whole item
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.fileName
        else if (fieldId == BR.fileName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.filePath
        else if (fieldId == BR.filePath) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.img
        else if (fieldId == BR.img) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other item properties do not affect this row; returning false leaves the flags as they
        // are and requests no rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field declarations
        boolean itemImg = false;
        int androidImgViewVISIBLEAndroidImgViewGONE = 0;
        int androidImgViewGONEAndroidImgViewVISIBLE = 0;
        java.lang.String itemFileName = null;
        java.lang.String itemFilePath = null;

        // variables
        WorkFileEntity Item = mItem;
        ReportWorkFileActivity.Presenter Presenter = mPresenter;

        // 0x3d covers every bit except the presenter's. The checks below split it into 0x29 for
        // the name, 0x25 for img and 0x31 for the path, each of which includes the whole-item bit
        // 0x1 and the refresh bit 0x20.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Example: a fileName change sets only 0x8; 0x8 & 0x29 is non-zero while 0x8 & 0x25
            // and 0x8 & 0x31 are zero, so only the name is read and only the text view is
            // rewritten.
            if ((dirtyFlags & 0x29L) != 0 && Item != null) {
                // read item::fileName
                itemFileName = Item.getFileName();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // A null item leaves itemImg false, so the non-image row is shown.
                if (Item != null) {
                    // read item::img
                    itemImg = Item.isImg();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemImg) {
                        dirtyFlags |= 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }

                // The two visibilities are always opposite: img true shows mboundView3 and hides
                // mboundView1, and img false does the reverse.
                if (itemImg) {
                    androidImgViewVISIBLEAndroidImgViewGONE = android.view.View.VISIBLE;
                } else {
                    androidImgViewVISIBLEAndroidImgViewGONE = android.view.View.GONE;
                }
                if (itemImg) {
                    androidImgViewGONEAndroidImgViewVISIBLE = android.view.View.GONE;
                } else {
                    androidImgViewGONEAndroidImgViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            // With a null item the path stays null and is still passed to
            // UtilDataBinding.imageFile.
            if ((dirtyFlags & 0x31L) != 0 && Item != null) {
                // read item::filePath
                itemFilePath = Item.getFilePath();
            }
        }
        // Only invalidateAll sets 0x20, so the click listener is attached on a full refresh and
        // not on each item change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(androidImgViewGONEAndroidImgViewVISIBLE);
            this.mboundView3.setVisibility(androidImgViewVISIBLEAndroidImgViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            UtilDataBinding.imageFile(this.mboundView4, itemFilePath);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkFileName, itemFileName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ReportWorkFileActivity.Presenter Presenter = mPresenter;
        // item
        WorkFileEntity Item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not consulted; mCallback1, with id 1, is the only callback.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // The item is not checked, so a null item reaches onItemClick as is.
            Presenter.onItemClick(Item);
        }
    }

    public static ItemWorkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWorkFileBinding>inflate(inflater, R.layout.item_work_file, root, attachToRoot, bindingComponent);
    }
    public static ItemWorkFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkFileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is built without a parent's layout params before bind
        // checks it.
        return bind(inflater.inflate(R.layout.item_work_file, null, false), bindingComponent);
    }
    public static ItemWorkFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkFileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_work_file by checking the root tag; a mismatch
        // throws RuntimeException.
        if (!"layout/item_work_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWorkFileBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 is the root that receives clicks; mboundView1 is shown when img is false, mboundView3
     * when it is true, and mboundView4 gets the image from filePath.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    public final android.widget.TextView tvWorkFileName;
    /**
     * Created in the constructor with id 1 and attached to mboundView0 when bit 0x20 is processed.
     */
    private final android.databinding.generated.callback.OnClickListener mCallback1;
}
