/*
 * Binds a profile screen: a title, the user's name and id, a push toggle and seven tappable rows,
 * each routed to its own method on one EventMineListener. Five setters store values, set one bit
 * each in a shared dirty mask and request a rebind. executeBindings copies and clears the mask
 * under the object's lock, then updates only the views whose bits are set. Bit 0x20 marks a full
 * rebind, set by invalidateAll, so the first pass fills everything. The static inflate and bind
 * methods build instances after checking the root view's tag.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.interf.EventMineListener;
import qdb.core.yaliang.com.qdbproject.view.roundimg.RoundedImageView;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar view is found by id; slot 13 is its index in the array mapBindings
        // returns.
        sViewsWithIds.put(R.id.user_img, 13);
    }

    /**
     * Bits 0x1 to 0x10 map to the five variables as in the flag mapping at the end; 0x20 means
     * all. Every later read and write takes the lock on this.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    private final LinearLayout sectionLayout;
    private final LinearLayout updateLayout;
    private final LinearLayout editLayout;
    private final LinearLayout aboutLayout;
    private final LinearLayout messageLayout;
    private final TextView userNameText;
    private final TextView userIdText;
    private final LinearLayout contactsLayout;
    private final LinearLayout shareLayout;
    private final LinearLayout feedbackLayout;
    public final ToggleButton toggleButton;
    /**
     * Reachable by callers, but no bound value is written to it here.
     */
    public final RoundedImageView userImg;

    /**
     * Seven listener objects, one per row, each calling a different EventMineListener method; each
     * is created on first use and then reused.
     */
    private OnClickListenerImpl mEditClickListener;
    private OnClickListenerImpl1 mContactsClickListener;
    private OnClickListenerImpl2 mAboutClickListener;
    private OnClickListenerImpl3 mMessageClickListener;
    private OnClickListenerImpl4 mFeedbackClickListener;
    private OnClickListenerImpl5 mShareClickListener;
    private OnClickListenerImpl6 mUpdateClickListener;
    private String mUserName;
    private String mUserId;
    private EventMineListener mEvent;
    private Boolean mIsPushCheck;
    private String mTitleName;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: 0 to 12 hold the bound views, and 13 holds the id-only avatar.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once its reference is held.
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.updateLayout = (LinearLayout) bindings[10];
        this.updateLayout.setTag(null);
        this.aboutLayout = (LinearLayout) bindings[11];
        this.aboutLayout.setTag(null);
        this.editLayout = (LinearLayout) bindings[12];
        this.editLayout.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[2];
        this.sectionLayout.setTag(null);
        this.messageLayout = (LinearLayout) bindings[3];
        this.messageLayout.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.userIdText = (TextView) bindings[5];
        this.userIdText.setTag(null);
        this.contactsLayout = (LinearLayout) bindings[7];
        this.contactsLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[8];
        this.shareLayout.setTag(null);
        this.feedbackLayout = (LinearLayout) bindings[9];
        this.feedbackLayout.setTag(null);
        // The toggle sits at slot 6, between the user id text and the contacts row.
        this.toggleButton = (ToggleButton) bindings[6];
        this.toggleButton.setTag(null);
        this.userImg = (RoundedImageView) bindings[13];
        // Stores this binding on the root view, so the binding can later be looked up from it.
        setRootTag(root);
        // Queues the first full bind, so the title, texts, toggle and listeners are set without
        // waiting for a setter.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it; every mask in executeBindings includes 0x20, so all bound
     * views are rewritten next pass.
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
     * Dispatches by variable id to the typed setters; an unknown id yields false, and a wrong
     * value type fails with ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.userName :
                setUserName((String) variable);
                break;
            case BR.event :
                setEvent((EventMineListener) variable);
                break;
            case BR.isPushCheck :
                setIsPushCheck((Boolean) variable);
                break;
            case BR.titleName :
                setTitleName((String) variable);
                break;
            case BR.userId :
                setUserId((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserName(String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // The field is written before the lock is taken; only the bit is guarded. Example: 0x1
            // alone makes the next pass update only userNameText.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered callbacks, then schedules a rebind rather than running
        // executeBindings now.
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    public String getUserName() {
        return mUserName;
    }
    public void setEvent(EventMineListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is the only bit, besides 0x20, that rewires all seven row listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public EventMineListener getEvent() {
        return mEvent;
    }
    public void setIsPushCheck(Boolean IsPushCheck) {
        this.mIsPushCheck = IsPushCheck;
        synchronized(this) {
            // Bit 0x4 drives only the toggle's checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPushCheck);
        super.requestRebind();
    }
    public Boolean getIsPushCheck() {
        return mIsPushCheck;
    }
    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x8 drives only the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    public String getTitleName() {
        return mTitleName;
    }
    public void setUserId(String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Bit 0x10 drives only userIdText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    public String getUserId() {
        return mUserId;
    }

    /**
     * The constructor registers no observable fields, so there is never a field change to handle
     * and this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask together under the lock keeps a bit set by a concurrent
        // setter for the next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String userName = mUserName;
        final EventMineListener event = mEvent;
        final Boolean isPushCheck = mIsPushCheck;
        final String titleName = mTitleName;
        final String userId = mUserId;
        // All seven stay null unless the event bit is set and an event listener is present.
        View.OnClickListener editListener = null;
        View.OnClickListener contactsListener = null;
        View.OnClickListener aboutListener = null;
        View.OnClickListener messageListener = null;
        View.OnClickListener feedbackListener = null;
        View.OnClickListener shareListener = null;
        View.OnClickListener updateListener = null;
        // the click listeners are created once and reused on later rebinds
        if ((dirtyFlags & 0x22L) != 0 && event != null) {
            if (mEditClickListener == null) {
                mEditClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener object itself for a non-null event, so the row gets
            // this reused instance.
            editListener = mEditClickListener.setValue(event);
            if (mContactsClickListener == null) {
                mContactsClickListener = new OnClickListenerImpl1();
            }
            contactsListener = mContactsClickListener.setValue(event);
            if (mAboutClickListener == null) {
                mAboutClickListener = new OnClickListenerImpl2();
            }
            aboutListener = mAboutClickListener.setValue(event);
            if (mMessageClickListener == null) {
                mMessageClickListener = new OnClickListenerImpl3();
            }
            messageListener = mMessageClickListener.setValue(event);
            if (mFeedbackClickListener == null) {
                mFeedbackClickListener = new OnClickListenerImpl4();
            }
            feedbackListener = mFeedbackClickListener.setValue(event);
            if (mShareClickListener == null) {
                mShareClickListener = new OnClickListenerImpl5();
            }
            shareListener = mShareClickListener.setValue(event);
            if (mUpdateClickListener == null) {
                mUpdateClickListener = new OnClickListenerImpl6();
            }
            // After this block, each listener object holds the same event instance, and each calls
            // a different method on it.
            updateListener = mUpdateClickListener.setValue(event);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: setTitleName gives mask 0x8; 0x8 & 0x28 is nonzero, while 0x8 & 0x22 is
            // zero, so only the title changes and the listeners stay as they were.
            TextViewBindingAdapter.setText(this.titleText, titleName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // When event is null, every local listener is still null here, so all seven rows get a
            // null listener.
            this.aboutLayout.setOnClickListener(aboutListener);
            this.editLayout.setOnClickListener(editListener);
            this.feedbackLayout.setOnClickListener(feedbackListener);
            this.messageLayout.setOnClickListener(messageListener);
            this.contactsLayout.setOnClickListener(contactsListener);
            this.shareLayout.setOnClickListener(shareListener);
            this.updateLayout.setOnClickListener(updateListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 matches the userName bit or a full rebind.
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 matches the userId bit or a full rebind.
            TextViewBindingAdapter.setText(this.userIdText, userId);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The toggle's checked state follows isPushCheck whenever bit 0x4 or 0x20 is set.
            CompoundButtonBindingAdapter.setChecked(this.toggleButton, isPushCheck);
        }
    }
    /**
     * root may be null; attachToRoot decides whether the inflated view is added to root.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other view, such as the root of another
        // layout, fails with a RuntimeException and no binding is made.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    /**
     * Wired to updateLayout; a click calls onUpdateEvent.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private EventMineListener value;
        public OnClickListenerImpl6 setValue(EventMineListener value) {
            this.value = value;
            // Returning null for a null listener lets the result go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateEvent(arg0); 
        }
    }
    /**
     * Wired to shareLayout; a click calls onShareEvent.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private EventMineListener value;
        public OnClickListenerImpl5 setValue(EventMineListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareEvent(arg0); 
        }
    }
    /**
     * Wired to feedbackLayout; a click calls onFeekbackEvent.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private EventMineListener value;
        public OnClickListenerImpl4 setValue(EventMineListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeekbackEvent(arg0); 
        }
    }
    /**
     * Wired to messageLayout; a click calls onMessageEvent.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private EventMineListener value;
        public OnClickListenerImpl3 setValue(EventMineListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageEvent(arg0); 
        }
    }
    /**
     * Wired to aboutLayout; a click calls onAboutEvent.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EventMineListener value;
        public OnClickListenerImpl2 setValue(EventMineListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutEvent(arg0); 
        }
    }
    /**
     * Wired to contactsLayout; a click calls onContactsEvent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EventMineListener value;
        public OnClickListenerImpl1 setValue(EventMineListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactsEvent(arg0); 
        }
    }
    /**
     * Wired to editLayout; a click calls onEditEvent.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EventMineListener value;
        public OnClickListenerImpl setValue(EventMineListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped row view to the listener, as every sibling listener does.
            this.value.onEditEvent(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): event
        flag 2 (0x4L): isPushCheck
        flag 3 (0x8L): titleName
        flag 4 (0x10L): userId
      flag mapping end*/
}
