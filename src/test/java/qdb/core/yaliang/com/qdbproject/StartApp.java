/*
 * Resolves the launcher reflectively from the package manager's launch intent, so it follows
 * whatever the manifest declares, then walks the settled decor view for its texts and renders it
 * into a bitmap of the same size.
 */
package qdb.core.yaliang.com.qdbproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.QdbBackend;

/**
 * The start command (README "Start": {@code mvn -B test -Dtest=StartApp}): the host's part of
 * running the app. Starts the backend replacement in-process, launches the launcher activity that
 * the manifest names under Robolectric, prints the texts on the first screen and writes a picture
 * of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        QdbBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        // A package with no launcher activity yields a null intent, and the test fails on the next
        // line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the named class is not an Activity, so the test fails rather than
        // launching something else.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks already posted to the main looper so the first screen has settled before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("First screen: " + launcher.getName());
        printTexts(screen);
        // Sized to the laid-out decor view; at xhdpi each dp is 2 px, so the 360 dp wide screen is
        // 720 px wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; FileOutputStream fails if the target folder does not
        // exist.
        File png = new File("target", "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Skips empty texts so blank fields print no empty lines; hidden subtrees were already cut
        // off above.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
