/*
 * Builds the account page: it shows the stored user's ID, name, avatar and push-notification
 * switch, opens the account-related screens, and handles logout. onCreateView inflates the
 * data-bound layout, publishes itself through a static instance and creates the preference and
 * share helpers that initViews and every handler later read. The logout path runs from the confirm
 * dialog's onClick into editUser, which wipes stored account data and push tags before opening the
 * login screen. The push switch keeps the push service and the stored push flag in step.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.Set;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;
import qdb.core.yaliang.com.qdbproject.base.BaseFragment;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentMineBinding;
import qdb.core.yaliang.com.qdbproject.interf.EventMineListener;
import qdb.core.yaliang.com.qdbproject.ui.activity.AboutActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.ContactsActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.FeekBackActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.LoginActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.MineActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.UpdatePasdActivity;
import qdb.core.yaliang.com.qdbproject.utils.DialogUtil;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import qdb.core.yaliang.com.qdbproject.utils.UmengShareUtil;

public class MineFragment extends BaseFragment implements EventMineListener, DialogInterface.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private FragmentMineBinding binding;
    /**
     * Shared handle returned by getInstance; set when the view is created and cleared when that
     * same instance's view is destroyed, so it is null before the first onCreateView and after
     * teardown.
     */
    private static MineFragment mineFragment;
    private SharePreUtil sharePreUtil;
    private UmengShareUtil umengShareUtil;

    public MineFragment() {
    }

    public static MineFragment getInstance() {
        return mineFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // The static handle is set before initViews, so getInstance already returns this fragment
        // while the views are being filled.
        mineFragment = this;
        sharePreUtil = new SharePreUtil(getActivity());
        umengShareUtil=new UmengShareUtil(getActivity());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding.setTitleName("我的");
        // The ID label is the text "ID:" followed by the stored login id; getUser is called again
        // for each field rather than cached.
        binding.setUserId("ID:" + sharePreUtil.getUser().getLoginId());
        binding.setEvent(this);
        BaseApplication.imageLoader.displayImage(sharePreUtil.getUser().getImage(), binding.userImg, BaseApplication.options);
        // The switch starts from the saved push flag, which editUser resets to true on logout and
        // onCheckedChanged rewrites on every toggle.
        binding.setIsPushCheck(sharePreUtil.getPush());
        binding.toggleButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user name is rebound on each resume rather than once in initViews, so a name changed
        // on another screen shows when the user returns.
        binding.setUserName(sharePreUtil.getUser().getStrUserName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only clears the handle if it still points at this instance, so a newer MineFragment that
        // has already registered itself is not wiped out.
        if (mineFragment == this) {
            mineFragment = null;
        }
    }

    /**
     * Logout: clears the stored user, password and messages, resets the push flag to true, and
     * replaces the push tags with an empty set. It then calls exit(false) on the application
     * before opening the login screen.
     */
    public void editUser() {
        sharePreUtil.clearUser();
        sharePreUtil.savePasd("");
        sharePreUtil.clearMessage();
        sharePreUtil.savePush(true);
        Set<String> tags = new HashSet<>();
        JPushInterface.setTags(getActivity(), tags, null);
        BaseApplication.getAppContext().exit(false);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onEditEvent(View view) {
        // The confirm dialog is given this fragment as its listener, so a confirming click reaches
        // onClick and then editUser.
        DialogUtil.showConfirmDialog(getActivity(), "温馨提示", "确定退出该账户吗？", this);
    }

    @Override
    public void onContactsEvent(View view) {
        startActivity(new Intent(getActivity(), ContactsActivity.class));
    }

    @Override
    public void onMessageEvent(View view) {
        startActivity(new Intent(getActivity(), MineActivity.class));
    }

    @Override
    public void onAboutEvent(View view) {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    @Override
    public void onFeekbackEvent(View view) {
        startActivity(new Intent(getActivity(), FeekBackActivity.class));
    }

    @Override
    public void onShareEvent(View view) {
        umengShareUtil.openShare();
    }

    @Override
    public void onUpdateEvent(View view) {
        startActivity(new Intent(getActivity(), UpdatePasdActivity.class));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked; any click that DialogUtil routes to this listener
        // logs the user out.
        editUser();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored flag is written on both branches, so the next initViews shows the switch in
        // the state the user last chose.
        if (isChecked) {
            JPushInterface.resumePush(getActivity());
            sharePreUtil.savePush(true);
        } else {
            JPushInterface.stopPush(getActivity());
            sharePreUtil.savePush(false);
        }
    }
}
