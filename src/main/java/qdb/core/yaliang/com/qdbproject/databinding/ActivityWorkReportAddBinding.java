/*
 * Keeps the add-work-report screen in step with a ReportEntity model and an
 * EventReportWorkListener, in both directions. Setters and model property callbacks only set dirty
 * bits and ask for a rebind. executeBindings later takes and clears those bits in one locked step,
 * reads only the model properties whose bits are set, and pushes text, enabled state, visibility
 * and click handlers to views found by index. Four text watchers carry edits from the page-tag,
 * title, type and contents views back into whichever model is current. Instances come from the
 * static inflate and bind methods, and the constructor's invalidateAll makes the first pass apply
 * everything.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.entity.ReportEntity;
import qdb.core.yaliang.com.qdbproject.interf.EventReportWorkListener;

/**
 * Binds the add-work-report layout to a ReportEntity (variable modeReport) and an
 * EventReportWorkListener (variable event). Each bit of mDirtyFlags marks one input that needs
 * re-applying: 0x1 is the whole model, 0x2 the listener, 0x4 to 0x2000 single model properties,
 * and 0x4000 a full refresh.
 */
public class ActivityWorkReportAddBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no separately id'd views, so mapBindings finds all fifteen
     * views through their binding tags, and these two inputs stay null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each view field holds the object at the same index of the array that mapBindings returns in
     * the constructor; which model property or handler reaches it is decided only in
     * executeBindings.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView12;
    private final EditText mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final EditText mboundView5;
    private final EditText mboundView6;
    private final EditText mboundView7;
    private final RelativeLayout mboundView8;
    private final TextView mboundView9;
    // listeners
    private OnClickListenerImpl mReportFileClickListener;
    /**
     * Each click adapter is created on the first pass that has a non-null event and then reused,
     * with setValue swapping its target listener, so a new listener does not allocate new
     * adapters.
     */
    private OnClickListenerImpl1 mSubmitClickListener;
    private OnClickListenerImpl2 mShowApplicantClickListener;
    private OnClickListenerImpl3 mMenuDeleteClickListener;
    private OnClickListenerImpl4 mBackClickListener;
    private OnClickListenerImpl5 mShowTypeClickListener;
    private OnClickListenerImpl6 mReportFileDeleteClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2TextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mvPageTag
            //         is model.setMvPageTag((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ReportEntity modeReport = mModeReport;
            boolean modeReportObjectnull = false;
            modeReportObjectnull = (modeReport) != (null);
            // With no model bound, the typed text stays only in the view and is not stored
            // anywhere.
            if (modeReportObjectnull) {
                modeReport.setMvPageTag(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the title field at index 5; like the other three watchers, it takes effect
     * only after the full-refresh pass attaches it.
     */
    private InverseBindingListener mboundView5TextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title
            //         is model.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            ReportEntity modeReport = mModeReport;
            boolean modeReportObjectnull = false;
            modeReportObjectnull = (modeReport) != (null);
            if (modeReportObjectnull) {
                modeReport.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the text of view 6 to mvTypeTitle; view 6 also carries the show-type click handler
     * and follows mvIsEnabled.
     */
    private InverseBindingListener mboundView6TextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mvTypeTitle
            //         is model.setMvTypeTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            ReportEntity modeReport = mModeReport;
            boolean modeReportObjectnull = false;
            modeReportObjectnull = (modeReport) != (null);
            if (modeReportObjectnull) {
                modeReport.setMvTypeTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the text of view 7 to contents; model changes to contents come back to this view
     * through bit 0x80.
     */
    private InverseBindingListener mboundView7TextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.contents
            //         is model.setContents((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            ReportEntity modeReport = mModeReport;
            boolean modeReportObjectnull = false;
            modeReportObjectnull = (modeReport) != (null);
            if (modeReportObjectnull) {
                modeReport.setContents(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Property setters
    private EventReportWorkListener mEvent;
    /**
     * The model observed through slot 0. The watchers read this field at the moment text changes,
     * so they always write to the model that is current then.
     */
    private ReportEntity mModeReport;
    /**
     * -1 sets every bit, so a binding counts as pending from creation; the constructor then
     * replaces it with the full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkReportAddBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot; slot 0 is the one setModeReport registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 1);
        // 15 is the number of tagged views. The returned array is indexed by the number in each
        // view's binding tag, giving indices 0 to 14 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        // Each view's tag is set to null once its field holds it, so the marker used to find it is
        // not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) (bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView10 = ((ImageView) (bindings[10]));
        this.mboundView10.setTag(null);
        this.mboundView11 = ((ImageView) (bindings[11]));
        this.mboundView11.setTag(null);
        this.mboundView12 = ((TextView) (bindings[12]));
        this.mboundView12.setTag(null);
        this.mboundView13 = ((EditText) (bindings[13]));
        this.mboundView13.setTag(null);
        this.mboundView14 = ((TextView) (bindings[14]));
        this.mboundView14.setTag(null);
        this.mboundView2 = ((TextView) (bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView3 = ((LinearLayout) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView4 = ((LinearLayout) (bindings[4]));
        this.mboundView4.setTag(null);
        this.mboundView5 = ((EditText) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView6 = ((EditText) (bindings[6]));
        this.mboundView6.setTag(null);
        this.mboundView7 = ((EditText) (bindings[7]));
        this.mboundView7.setTag(null);
        this.mboundView8 = ((RelativeLayout) (bindings[8]));
        this.mboundView8.setTag(null);
        this.mboundView9 = ((TextView) (bindings[9]));
        this.mboundView9.setTag(null);
        // Lets the root view lead back to this binding object.
        setRootTag(root);
        // Sets exactly 0x4000 and requests a rebind, so the first pass updates every bound view
        // and attaches the four text watchers; only this bit attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: 0x4000 is in every mask that executeBindings
            // tests, so any narrower bits already set would add nothing.
            mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it here; every setter and change callback
        // in this class works the same way.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, full refresh included, means executeBindings still has work; the flags go
        // back to zero only when a pass takes them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variables this layout declares, event and modeReport.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent(((EventReportWorkListener) (variable)));
        } else if (BR.modeReport == variableId) {
            setModeReport(((ReportEntity) (variable)));
        } else {
            // An unknown id returns false so the caller can tell this layout has no such variable;
            // nothing is marked dirty.
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(EventReportWorkListener Event) {
        // The field is written before the bit, so the pass that sees 0x2 reads the new listener. A
        // null listener is accepted and removes every click handler on that pass.
        this.mEvent = Event;
        synchronized (this) {
            // 0x2 appears only in the 0x4002 mask, so a listener change rewires the click handlers
            // without rereading any model property.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that its event variable changed, separately from
        // the view update.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    public EventReportWorkListener getEvent() {
        return mEvent;
    }

    public void setModeReport(ReportEntity ModeReport) {
        // Moves the property observer in slot 0 from the previous model to this one, so later
        // changes on the old object stop reaching onChangeModeReport.
        updateRegistration(0, ModeReport);
        this.mModeReport = ModeReport;
        synchronized (this) {
            // Bit 0x1 is in every model mask but not in 0x4002, so swapping models rereads every
            // property and leaves click handlers and text watchers as they are. With a null model,
            // the getters are skipped: text views get null, edits are disabled, and visibility
            // follows false flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modeReport);
        super.requestRebind();
    }

    public ReportEntity getModeReport() {
        return mModeReport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only slot 0, the model, exists, so
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModeReport(((ReportEntity) (object)), fieldId);
        }
        return false;
    }

    /**
     * Maps a model property change to its dirty bit, so the next pass updates only the views that
     * read it. BR._all means the whole object changed and sets 0x1, which every model mask
     * includes. Unlisted ids return false and trigger no rebind.
     */
    private boolean onChangeModeReport(ReportEntity ModeReport, int fieldId) {
        if (fieldId == BR._all) {
            // whole model changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed; the flags set here are
            // read on the next pass.
            return true;
        } else if (fieldId == BR.contents) {
            // contents
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.mvApplicant) {
            // mvApplicant
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.mvBtnSubmit) {
            // mvBtnSubmit
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.mvFileName) {
            // mvFileName
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.mvIsDelete) {
            // mvIsDelete
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.mvIsEnabled) {
            // mvIsEnabled
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.mvIsShowFile) {
            // mvIsShowFile
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.mvIsShowFileDelete) {
            // mvIsShowFileDelete
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.mvPageTag) {
            // mvPageTag
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.mvTypeTitle) {
            // mvTypeTitle
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.strUserName) {
            // strUserName
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.title) {
            // title
            synchronized (this) {
                // Example: a title change sets 0x20. In the next pass the outer 0x7ffd mask
                // matches, but among the inner masks only 0x4021 does, so only the title is reread
                // and only view 5's text is set.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when a value's bit is set but its source is null. Text views then
        // get null text, enabled becomes false, and a handler becomes null.
        java.lang.String modeMvBtnSubmit = null;
        java.lang.String modeMvTypeTitle = null;
        android.view.View.OnClickListener EventReportFileCom = null;
        java.lang.String modeContents = null;
        // The listener and the model are each read once into locals, so the whole pass works on
        // one pair even if a setter runs meanwhile.
        EventReportWorkListener event = mEvent;
        int modeMvShowFileViewVISIBLEViewGONE = 0;
        java.lang.String modeMvPageTag = null;
        android.view.View.OnClickListener EventSubmitCom = null;
        int modeMvShowFileDeleteViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener EventShowApplicantCom = null;
        android.view.View.OnClickListener EventMenuDeleteCom = null;
        boolean modeEnabled = false;
        android.view.View.OnClickListener EventBackCom = null;
        int modeMvIsDeleteViewGONEViewVISIBLE = 0;
        boolean modeMvIsDelete = false;
        java.lang.String modeTitle = null;
        boolean modeMvShowFile = false;
        int modeMvShowFileDeleteViewVISIBLEViewGONE = 0;
        int modeMvIsDeleteViewVISIBLEViewGONE = 0;
        java.lang.String modeMvApplicant = null;
        java.lang.String modeStrUserName = null;
        android.view.View.OnClickListener EventShowTypeCom = null;
        ReportEntity mode = mModeReport;
        boolean modeMvIsShowFileDelete = false;
        android.view.View.OnClickListener EventReportFileDeleteCom = null;
        java.lang.String modeMvFileName = null;

        // This block runs on a listener change or a full refresh. With a null event every handler
        // local stays null, and the views below lose their click handlers.
        if ((dirtyFlags & 0x4002L) != 0) {
            if (event != null) {
                // read event::onReportFileEvent(android.view.View)
                EventReportFileCom = (((mReportFileClickListener == null) ? (mReportFileClickListener = new OnClickListenerImpl()) : mReportFileClickListener).setValue(event));
                // read event::onSubmitEvent(android.view.View)
                EventSubmitCom = (((mSubmitClickListener == null) ? (mSubmitClickListener = new OnClickListenerImpl1()) : mSubmitClickListener).setValue(event));
                // read event::onShowApplicantEvent(android.view.View)
                EventShowApplicantCom = (((mShowApplicantClickListener == null) ? (mShowApplicantClickListener = new OnClickListenerImpl2()) : mShowApplicantClickListener).setValue(event));
                // read event::onMenuDeleteEvent(android.view.View)
                EventMenuDeleteCom = (((mMenuDeleteClickListener == null) ? (mMenuDeleteClickListener = new OnClickListenerImpl3()) : mMenuDeleteClickListener).setValue(event));
                // read event::onBackEvent(android.view.View)
                EventBackCom = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl4()) : mBackClickListener).setValue(event));
                // read event::onShowTypeEvent(android.view.View)
                EventShowTypeCom = (((mShowTypeClickListener == null) ? (mShowTypeClickListener = new OnClickListenerImpl5()) : mShowTypeClickListener).setValue(event));
                // read event::onReportFileDeleteEvent(android.view.View)
                EventReportFileDeleteCom = (((mReportFileDeleteClickListener == null) ? (mReportFileDeleteClickListener = new OnClickListenerImpl6()) : mReportFileDeleteClickListener).setValue(event));
            }
        }
        // 0x7ffd is every bit from 0x1 to 0x4000 except 0x2, so a change that touches only the
        // listener skips all model reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {
            // Each property is read only when its own bit, 0x1 or 0x4000 is set; 0x6001 covers
            // mvBtnSubmit, which becomes the text of view 14.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (mode != null) {
                    // read mode.mvBtnSubmit
                    modeMvBtnSubmit = mode.getMvBtnSubmit();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (mode != null) {
                    // read mode.mvTypeTitle
                    modeMvTypeTitle = mode.getMvTypeTitle();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (mode != null) {
                    // read mode.contents
                    modeContents = mode.getContents();
                }
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if (mode != null) {
                    // read mode.mvPageTag
                    modeMvPageTag = mode.getMvPageTag();
                }
            }
            // mvIsEnabled is read once and later applied together to views 13, 5, 6 and 7.
            if ((dirtyFlags & 0x4011L) != 0) {
                if (mode != null) {
                    // read mode.isMvIsEnabled()
                    modeEnabled = mode.isMvIsEnabled();
                }
            }
            // Delete mode: a true mvIsDelete makes view 14 GONE and view 3 VISIBLE; false, or no
            // model, gives the reverse, so view 14 shows by default.
            if ((dirtyFlags & 0x4009L) != 0) {
                if (mode != null) {
                    // read mode.isMvIsDelete()
                    modeMvIsDelete = mode.isMvIsDelete();
                }
                if ((dirtyFlags & 0x4009L) != 0) {
                    if (modeMvIsDelete) {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x800000L;
                    }
                }
                // read mode.isMvIsDelete()?View.GONE:View.VISIBLE
                modeMvIsDeleteViewGONEViewVISIBLE = (modeMvIsDelete) ? (View.GONE) : (View.VISIBLE);
                // read mode.isMvIsDelete()?View.VISIBLE:View.GONE
                modeMvIsDeleteViewVISIBLEViewGONE = (modeMvIsDelete) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (mode != null) {
                    // read mode.title
                    modeTitle = mode.getTitle();
                }
            }
            // A true mvIsShowFile shows view 8, which also carries the report-file click handler;
            // false, or no model, makes it GONE.
            if ((dirtyFlags & 0x4101L) != 0) {
                if (mode != null) {
                    // read mode.isMvIsShowFile()
                    modeMvShowFile = mode.isMvIsShowFile();
                }
                if ((dirtyFlags & 0x4101L) != 0) {
                    if (modeMvShowFile) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read mode.isMvIsShowFile()?View.VISIBLE:View.GONE
                modeMvShowFileViewVISIBLEViewGONE = (modeMvShowFile) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if (mode != null) {
                    // read mode.mvApplicant
                    modeMvApplicant = mode.getMvApplicant();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                if (mode != null) {
                    // read mode.strUserName
                    modeStrUserName = mode.getStrUserName();
                }
            }
            // mvIsShowFileDelete swaps views 10 and 11. True shows 11, which holds the file-delete
            // handler, and hides 10; false, or no model, shows 10 and hides 11.
            if ((dirtyFlags & 0x4401L) != 0) {
                if (mode != null) {
                    // read mode.isMvIsShowFileDelete()
                    modeMvIsShowFileDelete = mode.isMvIsShowFileDelete();
                }
                if ((dirtyFlags & 0x4401L) != 0) {
                    if (modeMvIsShowFileDelete) {
                        dirtyFlags |= 0x40000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    }
                }
                // read mode.isMvIsShowFileDelete()?View.GONE:View.VISIBLE
                modeMvShowFileDeleteViewGONEViewVISIBLE = (modeMvIsShowFileDelete) ? (View.GONE) : (View.VISIBLE);
                // read mode.isMvIsShowFileDelete()?View.VISIBLE:View.GONE
                modeMvShowFileDeleteViewVISIBLEViewGONE = (modeMvIsShowFileDelete) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (mode != null) {
                    // read mode.mvFileName
                    modeMvFileName = mode.getMvFileName();
                }
            }
        }
        // Applies the handlers built above to their seven views, or null to every one when no
        // listener is set.
        if ((dirtyFlags & 0x4002L) != 0) {
            this.mboundView1.setOnClickListener(EventBackCom);
            this.mboundView11.setOnClickListener(EventReportFileDeleteCom);
            this.mboundView13.setOnClickListener(EventShowApplicantCom);
            this.mboundView14.setOnClickListener(EventSubmitCom);
            this.mboundView3.setOnClickListener(EventMenuDeleteCom);
            this.mboundView6.setOnClickListener(EventShowTypeCom);
            this.mboundView8.setOnClickListener(EventReportFileCom);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            this.mboundView10.setVisibility(modeMvShowFileDeleteViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(modeMvShowFileDeleteViewVISIBLEViewGONE);
        }
        // View 12 shows mvApplicant, while view 13 below takes its text from strUserName and opens
        // the applicant choice when clicked.
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, modeMvApplicant);
        }
        // One flag drives all four editable views, so they are enabled or disabled together.
        if ((dirtyFlags & 0x4011L) != 0) {
            this.mboundView13.setEnabled(modeEnabled);
            this.mboundView5.setEnabled(modeEnabled);
            this.mboundView6.setEnabled(modeEnabled);
            this.mboundView7.setEnabled(modeEnabled);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, modeStrUserName);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, modeMvBtnSubmit);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.mboundView14.setVisibility(modeMvIsDeleteViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(modeMvIsDeleteViewVISIBLEViewGONE);
        }
        // View 2 shows mvPageTag and, through its watcher, also writes its text back to mvPageTag.
        if ((dirtyFlags & 0x4005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modeMvPageTag);
        }
        // Watchers are attached only on a full-refresh pass; later model swaps keep them in place,
        // and each watcher reads mModeReport when it fires.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2TextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5TextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6TextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7TextWatcher);
        }
        // Title text is pushed to view 5 on a title change, a model swap or a full refresh; the
        // watcher on the same view carries user edits the other way.
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modeTitle);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modeMvTypeTitle);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modeContents);
        }
        // View 8's visibility is the only view update that depends on mvIsShowFile.
        if ((dirtyFlags & 0x4101L) != 0) {
            this.mboundView8.setVisibility(modeMvShowFileViewVISIBLEViewGONE);
        }
        // View 9 shows the file name; it is refreshed separately from the visibility of its
        // surrounding view 8.
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modeMvFileName);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds one listener and forwards each click to onReportFileEvent. setValue returns null
         * for a null listener, so its result can go straight to setOnClickListener.
         */
        private EventReportWorkListener value;
        public OnClickListenerImpl setValue(EventReportWorkListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this adapter is attached, since executeBindings calls
            // setValue only inside its non-null event check.
            this.value.onReportFileEvent(arg0); 
        }
    }
    /**
     * Same shape; forwards clicks on view 14 to onSubmitEvent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EventReportWorkListener value;
        public OnClickListenerImpl1 setValue(EventReportWorkListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitEvent(arg0); 
        }
    }
    /**
     * Same shape; forwards clicks on view 13 to onShowApplicantEvent.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EventReportWorkListener value;
        public OnClickListenerImpl2 setValue(EventReportWorkListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowApplicantEvent(arg0); 
        }
    }
    /**
     * Same shape; forwards clicks on view 3, shown only in delete mode, to onMenuDeleteEvent.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private EventReportWorkListener value;
        public OnClickListenerImpl3 setValue(EventReportWorkListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMenuDeleteEvent(arg0); 
        }
    }
    /**
     * Same shape; forwards clicks on view 1 to onBackEvent.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private EventReportWorkListener value;
        public OnClickListenerImpl4 setValue(EventReportWorkListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackEvent(arg0); 
        }
    }
    /**
     * Same shape; forwards clicks on view 6 to onShowTypeEvent.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private EventReportWorkListener value;
        public OnClickListenerImpl5 setValue(EventReportWorkListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowTypeEvent(arg0); 
        }
    }
    /**
     * Same shape; forwards clicks on view 11, shown only when mvIsShowFileDelete is true, to
     * onReportFileDeleteEvent.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private EventReportWorkListener value;
        public OnClickListenerImpl6 setValue(EventReportWorkListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportFileDeleteEvent(arg0); 
        }
    }

    /**
     * Uses the default binding component and then follows the parent-aware path below.
     */
    public static ActivityWorkReportAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkReportAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                       DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into the given parent and builds the matching
        // binding through the component.
        return DataBindingUtil.<ActivityWorkReportAddBinding>inflate(inflater, R.layout.activity_work_report_add, root, attachToRoot, bindingComponent);
    }

    public static ActivityWorkReportAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkReportAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_work_report_add, null, false), bindingComponent);
    }

    public static ActivityWorkReportAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkReportAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException naming the tag it found, before the constructor casts views by index.
        if (!"layout/activity_work_report_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkReportAddBinding(bindingComponent, view);
    }
}
