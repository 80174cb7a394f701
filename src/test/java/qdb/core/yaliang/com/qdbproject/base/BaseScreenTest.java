/*
 * Builds bare base screens with Robolectric and checks how placeholders enter and leave a
 * FrameLayout host, how the adapter treats its list, and which screens exit() finishes.
 */
package qdb.core.yaliang.com.qdbproject.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import qdb.core.yaliang.com.qdbproject.R;

/** App lifetime: the screens' placeholders, the base list adapter, exit(). */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    @Test
    public void placeholdersReplaceEachOtherInTheHost() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The host is a detached FrameLayout, so the placeholders are checked only as its
        // children, not on screen.
        activity.setContentView(R.layout.layout_error);
        FrameLayout host = new FrameLayout(activity);
        // This child is gone after showLoading, since only the loading view remains: the
        // activity's placeholders replace the host's whole content.
        host.addView(new View(activity));
        activity.initFrameLayout(host);

        activity.showLoading();
        assertEquals(1, host.getChildCount());
        assertSame(activity.LoadingView, host.getChildAt(0));
        activity.showNull();
        assertEquals(1, host.getChildCount());
        assertSame(activity.NullView, host.getChildAt(0));
        assertNotNull(activity.NullView.findViewById(R.id.null_text));
        assertNotNull(activity.NullView.findViewById(R.id.refre));
        activity.showError();
        assertSame(activity.ErrorView, host.getChildAt(0));
        assertNotNull(activity.ErrorView.findViewById(R.id.refre));
        // hideAllViews leaves the host empty rather than bringing back the first child.
        activity.hideAllViews();
        assertEquals(0, host.getChildCount());
    }

    @Test
    public void fragmentPlaceholdersKeepTheContentAndShowOnce() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseFragment fragment = new BaseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        FrameLayout host = new FrameLayout(activity);
        View content = new View(activity);
        host.addView(content);
        fragment.initFrameLayout(host);

        fragment.showLoading();
        fragment.showError();
        fragment.showError();
        // Two children after loading and two errors: the content stays first, the error view is
        // added once, and the loading view is gone.
        assertEquals(2, host.getChildCount());
        assertSame(content, host.getChildAt(0));
        assertSame(fragment.ErrorView, host.getChildAt(1));
        // hideError removes only the error view, leaving the content as the sole child.
        fragment.hideError();
        assertEquals(1, host.getChildCount());
    }

    @Test
    public void adapterShowsTheListItWasGiven() {
        QDBBaseAdapter<String> adapter = new QDBBaseAdapter<String>(BaseApplication.getAppContext()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // getView is never called here; only the count and items are checked.
                return null;
            }
        };
        assertEquals(0, adapter.getCount());
        adapter.initData(Arrays.asList("a", "b"));
        assertEquals(2, adapter.getCount());
        assertEquals("b", adapter.getItem(1));
        // Passing null clears the list instead of failing, giving a count of 0.
        adapter.initData(null);
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void exitFinishesEveryOpenScreen() {
        BaseActivity first = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseActivity second = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The most recently created screen becomes the current instance.
        assertSame(second, BaseActivity.getmInstance());
        // exit(false) must finish every screen still alive, not just the current one.
        BaseApplication.getAppContext().exit(false);
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void exitLeavesClosedScreensAlone() {
        ActivityController<BaseActivity> closed = Robolectric.buildActivity(BaseActivity.class).setup();
        // Destroyed before exit, so a finishing flag here would mean exit touched a dead screen.
        closed.pause().stop().destroy();
        BaseApplication.getAppContext().exit(false);
        assertFalse(closed.get().isFinishing());
    }
}
