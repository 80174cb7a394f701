/*
 * Hosts the four-tab home screen. It builds the tab views and their fragments, hands both to
 * HomeTabUtil, and restores the selected tab after recreation from the "type" key saved in
 * onSaveInstanceState. On creation it also registers the device with JPush using the logged-in
 * user's login id as its only tag, resumes or stops push according to the stored preference, and
 * shows a blocking dialog if this install's id differs from the stored UUID. It also asks the
 * media scanner to scan external storage from a background thread. A static reference exposes the
 * live instance to other code, and MessageFragment reports its unread count back through onCount
 * to drive the tab badge.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityMainBinding;
import qdb.core.yaliang.com.qdbproject.service.ScanSdReceiver;
import qdb.core.yaliang.com.qdbproject.ui.fragment.AttendanceFragment;
import qdb.core.yaliang.com.qdbproject.ui.fragment.MessageFragment;
import qdb.core.yaliang.com.qdbproject.ui.fragment.MineFragment;
import qdb.core.yaliang.com.qdbproject.ui.fragment.WorkFragment;
import qdb.core.yaliang.com.qdbproject.utils.HomeTabUtil;
import qdb.core.yaliang.com.qdbproject.utils.Installation;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.view.HomePageTab;

public class MainActivity extends BaseActivity implements MessageFragment.MessageCountListener {

    /**
     * Switches the visible fragment. Its typeStr is what onSaveInstanceState stores and what
     * initLayout reads back to pick the tab after recreation.
     */
    public HomeTabUtil tabUtil;
    private ActivityMainBinding binding;
    /**
     * Parallel to fragments by index: 0 message, 1 work, 2 attendance, 3 mine.
     */
    private ArrayList<HomePageTab> tabs;
    /**
     * Index order is relied on elsewhere: the cast in initLayout expects MessageFragment at 0, and
     * onActivityResult forwards photo results to index 2.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Holds the most recently created instance. It is null before the first onCreate and after
     * that instance's onDestroy.
     */
    private static MainActivity mainActivity;
    private ScanSdReceiver scanSdReceiver;

    public static MainActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Published right after the content view is set, so getInstance returns this activity for
        // the rest of setup.
        mainActivity = this;

        // Needs the content view already set, because it looks up the tab views with findViewById.
        initLayout(savedInstanceState);

        //初始化JPush
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        //标签
        Set<String> tags = new HashSet<String>();
        // Tags this device with the user's login id. The logout paths in checkSingleLogin pass an
        // empty set to cancel it.
        tags.add(sharePreUtil.getUser().getLoginId());
        JPushInterface.setTags(this, tags, null);
        //设置是否推送
        if (sharePreUtil.getPush()) {
            JPushInterface.resumePush(this);
        } else {
            JPushInterface.stopPush(this);
        }

        // Runs after JPush setup, so a mismatched install sees the conflict dialog on top of an
        // already initialised screen.
        checkSingleLogin();
        scanFile();
    }

    private void scanFile() {
        // 在子线程中扫描SD卡
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Registering the receiver and sending the scan broadcast happen off the main
                // thread.
                scanSdCard();
            }
        }).start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // typeStr holds the current tab as "0" to "3", and initLayout compares against exactly
        // those strings.
        outState.putString("type", tabUtil.typeStr);
        super.onSaveInstanceState(outState);
    }

    private void initLayout(Bundle savedInstanceState) {
        // Tab order must match the fragment order below, because HomeTabUtil receives both lists
        // together.
        tabs = new ArrayList<>();
        tabs.add((HomePageTab) findViewById(R.id.tab_home));
        tabs.add((HomePageTab) findViewById(R.id.tab_classify));
        tabs.add((HomePageTab) findViewById(R.id.tab_shopcar));
        tabs.add((HomePageTab) findViewById(R.id.tab_user));

        ArrayList<Fragment> tempFragments = new ArrayList<>();
        MessageFragment messageFragment = new MessageFragment();
        // Only attaches to this fresh instance. On restore the listener is set again on whatever
        // fragment ends up at index 0.
        messageFragment.setMessageCountListener(this);
        tempFragments.add(messageFragment);
        tempFragments.add(new WorkFragment());
        tempFragments.add(new AttendanceFragment());
        tempFragments.add(new MineFragment());

        fragments = new ArrayList<>();

        // First launch uses the new fragments and opens the message tab.
        if (savedInstanceState == null) {
            fragments.addAll(tempFragments);
            // 初始化TabUtil
            tabUtil = new HomeTabUtil(tabs, fragments, getSupportFragmentManager(), R.id.main_content);
            tabUtil.setShowFragment(HomeTabUtil.TabType.MESSAGE);
        } else {
            // 复用已恢复的Fragment
            for (int i = 0; i < 4; i++) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeTabUtil.tagTypes[i]);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    fragments.add(tempFragments.get(i));
                }
            }
            ((MessageFragment) fragments.get(0)).setMessageCountListener(this);
            tabUtil = new HomeTabUtil(tabs, fragments, getSupportFragmentManager(), R.id.main_content);
            // Maps the saved string back to a TabType. A value other than "0" to "3" selects no
            // tab in this branch.
            String tempType = savedInstanceState.getString("type");
            if (tempType.equals("0")) {
                tabUtil.setShowFragment(HomeTabUtil.TabType.MESSAGE);
            }
            if (tempType.equals("1")) {
                tabUtil.setShowFragment(HomeTabUtil.TabType.WORK);
            }
            if (tempType.equals("2")) {
                tabUtil.setShowFragment(HomeTabUtil.TabType.ATTEND);
            }
            if (tempType.equals("3")) {
                tabUtil.setShowFragment(HomeTabUtil.TabType.MINE);
            }
        }

    }

    private void checkSingleLogin() {
        // A mismatch between this install's id and the stored UUID is treated as the account being
        // logged in elsewhere. The dialog cannot be cancelled, so the user must pick one of the
        // two buttons.
        if (!Installation.id(this).equals(sharePreUtil.getUUID())) {

            // The dialog is built on the activity returned by BaseActivity.getmInstance rather
            // than on this, as are the intents started from its buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.getmInstance());
            builder.setTitle("您的账号异地登录！");
            builder.setCancelable(false);
            builder.setMessage("请确保您的账号安全！");
            // Logout path: clears the stored user, password and messages, resets the push
            // preference to on, and clears the push tags. It then closes the app's screens through
            // exit(false) and opens LoginActivity.
            builder.setNegativeButton("退出登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sharePreUtil.clearUser();
                    sharePreUtil.savePasd("");
                    sharePreUtil.clearMessage();
                    sharePreUtil.savePush(true);

                    //取消标签
                    Set<String> tags = new HashSet<String>();
                    JPushInterface.setTags(BaseActivity.getmInstance(), tags, null);

                    // 退出登出账号所有界面
                    BaseApplication.getAppContext().exit(false);
                    // 前往登陆界面
                    Intent it = new Intent(BaseActivity.getmInstance(), LoginActivity.class);
                    BaseActivity.getmInstance().startActivity(it);
                }
            });
            // Re-login path: closes the screens and clears the push tags but leaves the stored
            // user data untouched, then opens WelcomeActivity with type 1.
            builder.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // 退出登出账号所有界面
                    BaseApplication.getAppContext().exit(false);

                    //取消标签
                    Set<String> tags = new HashSet<String>();
                    JPushInterface.setTags(BaseActivity.getmInstance(), tags, null);

                    // 前往欢迎界面
                    Intent it = new Intent(BaseActivity.getmInstance(), WelcomeActivity.class);
                    it.putExtra("type", 1);
                    BaseActivity.getmInstance().startActivity(it);

                }
            });
            builder.show();
        }
    }

    /**
     * 两次返回退出程序
     */
    private int keyBackClickCount = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Post-increment drives a two-press exit. The first press (0) shows a toast and starts
            // a Timer that resets the counter after 2000 ms. A second press inside that window (1)
            // exits the app. Any later count does nothing until the reset.
            switch (keyBackClickCount++) {
                case 0:
                    ToastUtil.showMessage(R.string.press_again_exit);
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            keyBackClickCount = 0;
                        }
                    }, 2000);
                    break;
                case 1:
                    BaseApplication.getAppContext().exit(true);
                    break;
            }
            // Back is always consumed here, so the activity is never finished by the default back
            // handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCount(int count) {
        // Badge rules: 0 hides it, 1 to 99 show the number, and above 99 the text is replaced by
        // an ellipsis. Example: 150 first sets "150", then the check overwrites it with "…".
        if (count == 0) {
            binding.tabCarNum.setVisibility(View.GONE);
        } else {
            binding.tabCarNum.setVisibility(View.VISIBLE);
            binding.tabCarNum.setText("" + count);
            if (count > 99) {
                binding.tabCarNum.setText("…");
            }
        }
    }

    /**
     * Listens for the scanner's started and finished broadcasts on file URIs, then requests a scan
     * of the external storage root. The receiver is kept in a field so onDestroy can unregister
     * it. The method is synchronized on the activity while it runs on the thread started by
     * scanFile.
     */
    private synchronized void scanSdCard() {
        IntentFilter intentfilter = new IntentFilter(
                "android.intent.action.MEDIA_SCANNER_STARTED");
        intentfilter.addAction("android.intent.action.MEDIA_SCANNER_FINISHED");
        intentfilter.addDataScheme("file");
        scanSdReceiver = new ScanSdReceiver();
        registerReceiver(scanSdReceiver, intentfilter);
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + Environment.getExternalStorageDirectory())));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo request codes are forwarded by hand to the attendance fragment at index 2.
        // Cancelled results and other request codes stop here.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case AttendanceFragment.PHOTOHRAPH:
                    fragments.get(2).onActivityResult(requestCode, resultCode, data);
                    break;
                case AttendanceFragment.PHOTORESOULT:
                    fragments.get(2).onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in scanSdCard.
        unregisterReceiver(scanSdReceiver);
        // Guard so that destroying an older instance does not clear a reference that a newer
        // instance has already set.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }
}
