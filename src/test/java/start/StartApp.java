/*
 * Looks up the launcher activity through the package manager, builds it with the launcher intent
 * and draws its decor view to a PNG. It then clicks start, builds whichever activity the click
 * asked for, clicks tutorial, pumps the main looper and draws again. NATIVE graphics mode makes
 * the drawing produce real pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.Creative.Graffiti.Logo.Maker.App.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does and writes target/home.png, then taps start and writes
 * target/editor.png. Not part of the test suite: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String home = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(
                Class.forName(home).asSubclass(Activity.class), launcher.setClassName(RuntimeEnvironment.getApplication(), home)).setup().get();
        save(activity, "target/home.png");
        activity.findViewById(R.id.start).performClick();
        // Robolectric records the click's activity rather than starting it. A click that starts
        // nothing gives null here, and the next line fails.
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        editor.findViewById(R.id.tutorial).performClick();
        // Glide loads the thumbnails on its own threads and posts them to the main looper.
        for (int i = 0; i < 100; i++) {
            // About one second in all: each pass sleeps 10 ms, then idle() runs whatever has been
            // posted meanwhile.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        save(editor, "target/editor.png");
    }

    static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 is ignored for lossless PNG. The path is relative to the working
            // directory, whose target folder must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + path);
    }
}
