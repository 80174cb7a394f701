/*
 * Robolectric tests that drive the app's start path. WelcomeActivity picks one of three routes
 * from what is saved in SharePreUtil: the welcome pages, a silent login with saved credentials, or
 * the login screen. The tests then cover LoginActivity, MainActivity's tabs and single-login
 * dialog, and BaseApplication start-up and exit. Every test starts the backend and then writes the
 * preferences that choose a route. Only after that does it build the activity, because the
 * activity reads those values while it starts. After the flow runs, the same preferences are read
 * back to check what login stored or cleared.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qdb.core.yaliang.com.qdbproject.JobTestSupport.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityWelcomeBinding;
import qdb.core.yaliang.com.qdbproject.ui.fragment.MessageFragment;
import qdb.core.yaliang.com.qdbproject.utils.HomeTabUtil;
import qdb.core.yaliang.com.qdbproject.utils.Installation;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;

/** Start (welcome / auto login / login screen), log in, home tabs, app lifetime. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartLoginHomeTest {
    /**
     * Same preference store the activities read, so values written here before an activity is
     * built decide its route, and values read afterwards show what the screens stored.
     */
    private SharePreUtil prefs;

    @Before
    public void setUp() {
        // Runs before any activity is built, because the login and data screens call the backend
        // while they start up.
        startBackend();
        prefs = new SharePreUtil(RuntimeEnvironment.getApplication());
    }

    /**
     * Reduces the intent returned by next to its target class name, so tests compare it with
     * X.class.getName(); an intent without a component would throw here.
     */
    private static String nextScreen(Activity activity) throws InterruptedException {
        return next(activity).getComponent().getClassName();
    }

    /**
     * Marks the first run as done and stores a user name and password, which is what sends
     * WelcomeActivity down the silent-login route.
     */
    private void saveCredentials(String user, String password) {
        prefs.saveFirst(true);
        prefs.saveUserName(user);
        prefs.savePasd(password);
    }

    // first run: three pages, radio buttons follow the pager, "go" on page 3 leads to login
    @Test
    public void firstRunShowsWelcomePagesThenLogin() throws Exception {
        // setup() creates, starts and resumes the activity, so its data-bound layout exists before
        // the binding is looked up.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The layout was inflated through data binding, so the binding hangs on the first child of
        // the content frame.
        ActivityWelcomeBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(3, binding.vpPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, binding.radioGroup.getVisibility());
        assertTrue(binding.oneRaidobutton.isChecked());
        assertEquals(View.GONE, binding.loadingProgress.getVisibility());

        binding.vpPager.setCurrentItem(1);
        idle();
        assertTrue(binding.twoRaidobutton.isChecked());
        assertFalse(binding.oneRaidobutton.isChecked());
        binding.vpPager.setCurrentItem(2);
        idle();
        assertTrue(binding.threeRaidobutton.isChecked());
        // On the third page the radio group is hidden, so the indicator only shows on pages one
        // and two.
        assertEquals(View.GONE, binding.radioGroup.getVisibility());

        View go = null;
        // Only the page whose "type" argument is "3" may show the go button, and every other page
        // must hide it; if no page has type "3", go stays null and the check below fails.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            View button = page.getView().findViewById(R.id.go);
            if ("3".equals(page.getArguments().getString("type"))) {
                go = button;
            } else {
                assertEquals(View.GONE, button.getVisibility());
            }
        }
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        // Reaching login through the pages sets the first-run flag, so the next start skips them.
        assertTrue(prefs.getFirst());
    }

    // later run: loading view, LoginNew with the saved user and password, then the home screen
    @Test
    public void laterRunLogsInAgainWithSavedCredentials() throws Exception {
        saveCredentials("zhangsan", "123456");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ActivityWelcomeBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // On a later run the loading view replaces the pager indicator while the saved credentials
        // are checked.
        assertEquals(View.VISIBLE, binding.loadingProgress.getVisibility());
        assertEquals(View.GONE, binding.radioGroup.getVisibility());
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        // "1001" is the login id the backend returns for this user, so a stored user proves the
        // login reply was saved.
        assertEquals("1001", prefs.getUser().getLoginId());
        // The saved key equals this installation's id; MainActivity later compares the two (see
        // the single-login test).
        assertEquals(Installation.id(activity), prefs.getUUID());
    }

    @Test
    public void laterRunWithNothingSavedOpensLogin() throws Exception {
        // First run done but no credentials: the welcome screen hands over to login and finishes
        // itself.
        prefs.saveFirst(true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    // type=1 ("log in again") takes the saved-credentials path; a refused login falls back to the login screen
    @Test
    public void logInAgainWithARefusedPasswordFallsBackToLogin() throws Exception {
        // The first-run flag is not set here; the "type" extra of 1 alone forces the
        // saved-credentials route.
        prefs.saveUserName("zhangsan");
        prefs.savePasd("wrong");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("type", 1);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // A refused login leaves no user stored, and a toast explains the failure.
        assertNull(prefs.getUser());
    }

    @Test
    public void loginStoresTheUserAndOpensHome() throws Exception {
        LoginActivity activity = typeAndLogin("zhangsan", "123456");
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        // The credentials are kept so a later start can log in without the form.
        assertEquals("zhangsan", prefs.getUserName());
        assertEquals("123456", prefs.getPasd());
        assertEquals("1001", prefs.getUser().getLoginId());
        assertEquals(Installation.id(activity), prefs.getUUID());
    }

    @Test
    public void loginChecksEmptyFieldsAndShowsTheServerError() throws Exception {
        // Empty fields are checked before anything else: an empty name first, then an empty
        // password, each with its own toast.
        typeAndLogin("", "123456");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_username_null), ShadowToast.getTextOfLatestToast());
        typeAndLogin("zhangsan", "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_password_null), ShadowToast.getTextOfLatestToast());
        LoginActivity activity = typeAndLogin("zhangsan", "654321");
        // The server reply arrives later, so this waits until the latest toast is no longer the
        // empty-password one; reading at once could see that stale toast.
        waitFor(() -> !RuntimeEnvironment.getApplication().getString(R.string.toast_password_null).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ERRINFO_WRONG_PASSWORD, ShadowToast.getTextOfLatestToast());
        // After the wrong-password reply nothing is started and no user is stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(prefs.getUser());
    }

    /**
     * Logs in through the form so the user and key are stored, clears older dialogs so only
     * MainActivity's own count, then builds the home screen.
     */
    private ActivityController<MainActivity> loggedInHome() throws Exception {
        assertEquals(MainActivity.class.getName(), nextScreen(typeAndLogin("zhangsan", "123456")));
        ShadowAlertDialog.reset();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    // tabs switch the fragments, the unread badge counts the messages, state restore keeps the tab
    @Test
    public void homeTabsSwitchFragmentsAndShowTheUnreadBadge() throws Exception {
        ActivityController<MainActivity> controller = loggedInHome();
        MainActivity activity = controller.get();
        // No single-login dialog appears, because the saved key matches this installation.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Fragment message = activity.getSupportFragmentManager().findFragmentByTag("Message");
        assertTrue(message instanceof MessageFragment && message.isVisible());
        View badge = activity.findViewById(R.id.tab_car_num);
        // The unread count loads after start-up; the badge turns visible and shows "2" for the two
        // unread messages.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", ((android.widget.TextView) badge).getText().toString());

        // tabs and tags are parallel: clicking tabs[i] must leave only the fragment tagged tags[i]
        // visible among all HomeTabUtil.tagTypes, and a missing fragment counts as hidden.
        int[] tabs = {R.id.tab_shopcar, R.id.tab_user, R.id.tab_classify};
        String[] tags = {"Attend", "Mine", "Work"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            idle();
            for (String tag : HomeTabUtil.tagTypes) {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
                assertEquals(tag, tag.equals(tags[i]), fragment != null && fragment.isVisible());
            }
        }

        // A count of 100 is shown as an ellipsis rather than digits, and a count of 0 hides the
        // badge.
        activity.onCount(100);
        assertEquals("…", ((android.widget.TextView) badge).getText().toString());
        activity.onCount(0);
        assertEquals(View.GONE, badge.getVisibility());
        // The first back press only shows the press-again toast and does not leave.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());

        // Recreating goes through state save and restore; the last tab clicked was tab_classify,
        // so "1" and the "Work" fragment must survive.
        controller.recreate();
        idle();
        assertEquals("1", controller.get().tabUtil.typeStr);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("Work").isVisible());
    }

    // another device's key was saved, so the single-login dialog offers log out or log in again
    @Test
    public void singleLoginCheckOffersLogoutOrLoginAgain() throws Exception {
        assertEquals(MainActivity.class.getName(), nextScreen(typeAndLogin("zhangsan", "123456")));
        // A key different from this installation's id makes MainActivity show the single-login
        // dialog.
        prefs.saveUUID("another-device");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button reopens WelcomeActivity with type 1 (the saved-credentials route)
        // and finishes home.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent again = next(activity);
        assertEquals(WelcomeActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());

        // The other key is still saved, so a new home screen shows the dialog again; the negative
        // button logs out, clears the user, empties the password and opens login.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(second));
        assertNull(prefs.getUser());
        assertEquals("", prefs.getPasd());
    }

    // the application starts its services at launch and exit() finishes the open screens
    @Test
    public void applicationInitsAndExitFinishesScreens() throws Exception {
        // The qualifiers give 360dp by 640dp at xhdpi (factor 2), so the stored screen size is 720
        // by 1280 pixels.
        assertEquals(720, BaseApplication.mWidth);
        assertEquals(1280, BaseApplication.mHeight);
        assertTrue(BaseApplication.imageLoader.isInited());
        assertNotNull(BaseApplication.options);
        // Setting first run skips the welcome pages, so the welcome screen is built on its
        // later-run route.
        prefs.saveFirst(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // exit is expected to finish every screen still open, here both the login and the welcome
        // screen.
        BaseApplication.getAppContext().exit(false);
        assertTrue(login.isFinishing());
        assertTrue(welcome.isFinishing());
    }

    /**
     * Error text the backend sends for a wrong password; the toast must show it word for word.
     */
    private static final String ERRINFO_WRONG_PASSWORD = "用户名或密码错误";
}
