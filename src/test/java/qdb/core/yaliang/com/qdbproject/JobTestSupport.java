package qdb.core.yaliang.com.qdbproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import qdb.core.yaliang.com.qdbproject.entity.UserInfoBean;
import qdb.core.yaliang.com.qdbproject.ui.activity.LoginActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.MainActivity;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import stubs.backend.QdbBackend;

/** What the job tests share: the backend in its seed state, waiting on the main looper, shown views by text, logging in. */
public final class JobTestSupport {
    private JobTestSupport() {
    }

    public static void startBackend() {
        QdbBackend.start();
        QdbBackend.reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where HTTP replies arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out, last toast " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    /** Waits until a pull-to-refresh list no longer shows its refresh indicator, which is in its header row. */
    public static void refreshed(PullToRefreshListView list) throws InterruptedException {
        ListView rows = list.getRefreshableView();
        View header = rows.getAdapter().getView(0, null, rows);
        waitFor(() -> find(header, "正在刷新…") == null);
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity starts. */
    public static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first shown view whose text or hint is this. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text, or the nearest parent that takes the tap. */
    public static void click(Activity activity, String text) {
        View view = find(activity, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types the user and password on the login screen and taps the login button. */
    public static LoginActivity typeAndLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_edit)).setText(user);
        ((EditText) login.findViewById(R.id.pasd_edit)).setText(password);
        click(login, "登录");
        return login;
    }

    /** Logs in on the login screen and opens the home screen it leads to. */
    public static MainActivity logIn(String user, String password) throws InterruptedException {
        return open(MainActivity.class, next(typeAndLogin(user, password)));
    }

    /** Stores a logged-in user with this id (in department 1), as the login screen does. */
    public static void saveUser(String loginId) {
        UserInfoBean user = new UserInfoBean();
        user.setLoginId(loginId);
        user.setParentName("1");
        new SharePreUtil(RuntimeEnvironment.getApplication()).saveUser(user);
    }
}
