/*
 * Connects the activity_mine layout to nine variables, eight display Strings and one
 * EventMineMessageListener, and exposes the userHead image view. Each setter stores its value, ORs
 * its own dirty bit from 0x1 to 0x100 into mDirtyFlags, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x200 for a full refresh. executeBindings copies and clears that mask
 * under the lock. It rewrites each TextView only when that view's own bit or 0x200 is set. When
 * the event bit changes, it refreshes five click listeners on five LinearLayouts. Those listeners
 * are instances of the five nested wrapper classes, which are created lazily, reused across
 * passes, and forward each click to a different method of the listener.
 */
package qdb.core.yaliang.com.qdbproject.databinding;

import android.view.View;

import qdb.core.yaliang.com.qdbproject.BR;
import qdb.core.yaliang.com.qdbproject.R;

public class ActivityMineBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // user_head goes to slot 14. Slots 0 to 13 hold the fourteen views that the constructor
        // reads by index.
        sViewsWithIds.put(R.id.user_head, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Not written by executeBindings; callers use this view directly.
     */
    public final qdb.core.yaliang.com.qdbproject.view.roundimg.RoundedImageView userHead;
    // variables
    private String mUserName;
    private qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener mEvent;
    private String mUserSex;
    private String mUserAddress;
    private String mUserPhone;
    private String mUserJobName;
    private String mTitleName;
    private String mUserId;
    private String mUserCompany;
    /**
     * Bits 0x1 to 0x100 follow the setters in declaration order, from userName to userCompany. Bit
     * 0x200 is the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;

    public ActivityMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 slots, matching indexes 0 to 14 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userHead = (qdb.core.yaliang.com.qdbproject.view.roundimg.RoundedImageView) bindings[14];
        setRootTag(root);
        // Forces the first pass to write every text and to set the click listeners, which are null
        // while no event has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x200 already selects every binding.
                mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.userName :
                setUserName((String) variable);
                break;
            case BR.event :
                setEvent((qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener) variable);
                break;
            case BR.userSex :
                setUserSex((String) variable);
                break;
            case BR.userAddress :
                setUserAddress((String) variable);
                break;
            case BR.userPhone :
                setUserPhone((String) variable);
                break;
            case BR.userJobName :
                setUserJobName((String) variable);
                break;
            case BR.titleName :
                setTitleName((String) variable);
                break;
            case BR.userId :
                setUserId((String) variable);
                break;
            case BR.userCompany :
                setUserCompany((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter below follows this pattern with its own bit. The field is written outside the
     * lock and only the mask update is synchronized.
     */
    public void setUserName(String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    public String getUserName() {
        return mUserName;
    }
    /**
     * Bit 0x2 is the only input to the click-listener branch in executeBindings.
     */
    public void setEvent(qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener getEvent() {
        return mEvent;
    }
    public void setUserSex(String UserSex) {
        this.mUserSex = UserSex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userSex);
        super.requestRebind();
    }
    public String getUserSex() {
        return mUserSex;
    }
    public void setUserAddress(String UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userAddress);
        super.requestRebind();
    }
    public String getUserAddress() {
        return mUserAddress;
    }
    public void setUserPhone(String UserPhone) {
        this.mUserPhone = UserPhone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userPhone);
        super.requestRebind();
    }
    public String getUserPhone() {
        return mUserPhone;
    }
    public void setUserJobName(String UserJobName) {
        this.mUserJobName = UserJobName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userJobName);
        super.requestRebind();
    }
    public String getUserJobName() {
        return mUserJobName;
    }
    public void setTitleName(String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    public String getUserId() {
        return mUserId;
    }
    public void setUserCompany(String UserCompany) {
        this.mUserCompany = UserCompany;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.userCompany);
        super.requestRebind();
    }
    public String getUserCompany() {
        return mUserCompany;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset together, so bits set by concurrent setters after this point survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userName
        java.lang.String userName = mUserName;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener event = mEvent;
        // userSex
        java.lang.String userSex = mUserSex;
        // userAddress
        java.lang.String userAddress = mUserAddress;
        // userPhone
        java.lang.String userPhone = mUserPhone;
        // userJobName
        java.lang.String userJobName = mUserJobName;
        // titleName
        java.lang.String titleName = mTitleName;
        // userId
        java.lang.String userId = mUserId;
        // userCompany
        java.lang.String userCompany = mUserCompany;
        // click listeners, left null while no event is set
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;
        android.view.View.OnClickListener androidViewViewOnCli2 = null;
        android.view.View.OnClickListener androidViewViewOnCli3 = null;
        android.view.View.OnClickListener androidViewViewOnCli4 = null;

        // 0x202 is the event bit or full refresh. Example: after setEvent(listener), dirtyFlags is
        // 0x2, 0x2 & 0x202 is non-zero, and the event is non-null, so all five wrappers now point
        // at the new listener.
        if ((dirtyFlags & 0x202L) != 0) {
            eventJavaLangObjectNull = (event) != (null);
            // When the event is null, the five locals stay null, so the block below removes any
            // click listeners attached earlier.
            if (eventJavaLangObjectNull) {
                mAndroidViewViewOnCl = (mAndroidViewViewOnCl == null) ? new OnClickListenerImpl() : mAndroidViewViewOnCl;
                androidViewViewOnCli = mAndroidViewViewOnCl.setValue(event);

                mAndroidViewViewOnCl1 = (mAndroidViewViewOnCl1 == null) ? new OnClickListenerImpl1() : mAndroidViewViewOnCl1;
                androidViewViewOnCli1 = mAndroidViewViewOnCl1.setValue(event);

                mAndroidViewViewOnCl2 = (mAndroidViewViewOnCl2 == null) ? new OnClickListenerImpl2() : mAndroidViewViewOnCl2;
                androidViewViewOnCli2 = mAndroidViewViewOnCl2.setValue(event);

                mAndroidViewViewOnCl3 = (mAndroidViewViewOnCl3 == null) ? new OnClickListenerImpl3() : mAndroidViewViewOnCl3;
                androidViewViewOnCli3 = mAndroidViewViewOnCl3.setValue(event);

                mAndroidViewViewOnCl4 = (mAndroidViewViewOnCl4 == null) ? new OnClickListenerImpl4() : mAndroidViewViewOnCl4;
                androidViewViewOnCli4 = mAndroidViewViewOnCl4.setValue(event);
            }
        }
        // Wiring: mboundView1 calls onBackEvent, mboundView12 calls onAddressEvent, mboundView3
        // calls onNameEvent, mboundView6 calls onSexEvent, and mboundView8 calls onPhoneEvent.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView1.setOnClickListener(androidViewViewOnCli3);
            this.mboundView12.setOnClickListener(androidViewViewOnCli1);
            this.mboundView3.setOnClickListener(androidViewViewOnCli2);
            this.mboundView6.setOnClickListener(androidViewViewOnCli);
            this.mboundView8.setOnClickListener(androidViewViewOnCli4);
        }
        // Each text mask is the field's bit ORed with 0x200. Example: setUserJobName gives 0x20.
        // 0x20 & 0x220 is non-zero, so mboundView10 updates. 0x20 & 0x300 is 0, so the company
        // text is left alone.
        if ((dirtyFlags & 0x220L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userJobName);
        }
        // 0x300 is the userCompany bit 0x100 plus the full-refresh bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userCompany);
        }
        // 0x208 is the userAddress bit 0x8 plus full refresh, shown in mboundView13.
        if ((dirtyFlags & 0x208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, userAddress);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleName);
        }
        // From here on the same scheme applies: userName (0x1) goes to mboundView4, userId (0x80)
        // to mboundView5, userSex (0x4) to mboundView7, and userPhone (0x10) to mboundView9.
        if ((dirtyFlags & 0x201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userName);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userId);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userSex);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userPhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value;
        /**
         * Returns null for a null listener, so the caller's result can go straight to
         * setOnClickListener. Because onClick dereferences value without a check, a wrapper is
         * only attached while it holds a non-null listener.
         */
        public OnClickListenerImpl setValue(qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            value.onSexEvent(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value;
        public OnClickListenerImpl1 setValue(qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddressEvent(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value;
        public OnClickListenerImpl2 setValue(qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNameEvent(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value;
        public OnClickListenerImpl3 setValue(qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackEvent(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value;
        public OnClickListenerImpl4 setValue(qdb.core.yaliang.com.qdbproject.interf.EventMineMessageListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPhoneEvent(arg0);
        }
    }

    /**
     * Inflates through DataBindingUtil, which performs the tag check and construction.
     */
    public static ActivityMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMineBinding>inflate(inflater, R.layout.activity_mine, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_mine, null, false), bindingComponent);
    }
    public static ActivityMineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null or foreign tag throw here with the tag in the
        // message.
        if (!"layout/activity_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): event
        flag 2 (0x4L): userSex
        flag 3 (0x8L): userAddress
        flag 4 (0x10L): userPhone
        flag 5 (0x20L): userJobName
        flag 6 (0x40L): titleName
        flag 7 (0x80L): userId
        flag 8 (0x100L): userCompany
        flag 9 (0x200L): null
    flag mapping end*/
}
