/*
 * Prints and screenshots the app's first screens from a Robolectric run with native graphics on a
 * 360 x 640 dp screen. start shows the consent screen and presses Next until the activity
 * finishes. It then builds the restarted activity from the intent that was started and shows the
 * home screen. show idles the main looper, prints the visible view tree's text, draws the decor
 * view into a bitmap and saves it as a PNG. The PNG goes into a screenshots folder next to the
 * resource APK that Robolectric's test config names.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the test run): mvn -B -o test -Dtest=StartApp
 * Starts the app as on a first start, prints what the privacy consent shows, accepts it and prints
 * the home screen; screenshots go to target/screenshots/ (the build dir).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(activity, "1-consent");
        View next = activity.findViewById(R.id.btn_next_privacy_policy);
        // Pressing until the activity finishes works for any number of consent pages; the last
        // press accepts.
        while (!activity.isFinishing()) {
            next.performClick();
        }
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        show(activity, "2-home");
    }

    private static void show(MainActivity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + name);
        print(root);
        // The decor view has its size only after setup and idling. With GraphicsMode NATIVE, draw
        // renders real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Properties config = new Properties();
        // Robolectric's test config on the classpath names the resource APK, and its folder is
        // used as the build directory.
        config.load(StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        File out = new File(new File(config.getProperty("android_resource_apk")).getParentFile(),
                "screenshots/start-" + name + ".png");
        // Creates screenshots/ on the first run; when it already exists, nothing changes.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view) {
        // isShown also checks ancestors, so hidden views and everything under them are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty text views print nothing, because a TextView is neither a WebView nor a ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            // HTML passed to loadDataWithBaseURL is reduced to text: style blocks are removed
            // first so their CSS is not printed, then each tag becomes a space.
            System.out.println(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data
                    .replaceAll("<style>.*?</style>", "").replaceAll("<[^>]+>", " ").trim());
        } else if (view instanceof ViewGroup) {
            // Other groups recurse in child order, so text prints in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
