/*
 * Robolectric test that the Karnaugh screen loads its bundled English page with JavaScript on, and
 * that the page and the script it links both exist in the assets.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.R;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Karnaugh screen loads the map page of the saved language from the assets. */
@RunWith(RobolectricTestRunner.class)
public class KarnaughFragmentTest {

    @Test
    public void loadsTheLanguagePageWithItsScript() throws Exception {
        MainActivity activity = OhmsLawFragmentTest.open(KarnaughFragment.newInstance("Karnaugh"));
        WebView webView = activity.findViewById(R.id.webView_karnaugh);

        // The page path includes the language folder, which is en in this test.
        assertEquals("file:///android_asset/karnaugh/en/karnaugh.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        try (InputStream page = activity.getAssets().open("karnaugh/en/karnaugh.html");
             InputStream script = activity.getAssets().open("karnaugh/karnaugh.js")) {
            // The \A delimiter makes Scanner return the whole stream as one token; the page loads
            // the script from one folder up, outside the language folder.
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("src=\"../karnaugh.js\""));
            assertTrue(script.available() > 0);
        }
    }
}
