/*
 * Opens reference pages through ToolsNavigator in a started activity and inspects the HTML each
 * WebView was last given. The pinout page has no navigation and keeps the toolbar with its title.
 * The theory pages hide the toolbar, step with previous and next, and show a toast when find gives
 * no results. They also slide the bottom bar away on scroll down and back on scroll up. Each step
 * idles the main looper, so transactions and animations finish before the checks.
 */
package app.reference.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.MainActivityTest;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.feedback.ui.ToolsNavigator;

/** The reference pages: a pinout without navigation, theory pages with previous/next, find and hiding bars. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentsTest {

    /**
     * Started afresh before each test.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = MainActivityTest.startAccepted();
    }

    /**
     * Idles so the fragment transaction commits before the container is read.
     */
    private Fragment open(String menu, int index) {
        ToolsNavigator.openToolsFragment(activity, menu, index);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container);
    }

    /**
     * Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, so the page HTML can
     * be read without rendering.
     */
    private static String page(View view, int webViewId) {
        return shadowOf((WebView) view.findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void pinoutPageShowsStyledPartTable() {
        // Entry 45 of the pinouts menu; the page is the light style sheet string followed by the
        // part table.
        View view = open("fragment_tools_menu_pinouts", 45).getView();
        String html = page(view, R.id.webView_content_layout_frag_webview_int_nonav);
        assertTrue(html.startsWith(activity.getString(R.string.css_pinouts_light)));
        assertTrue(html.contains("NE555") && html.endsWith("</html>\n"));
        assertEquals("Pinouts", ((Toolbar) activity.findViewById(R.id.toolbar_MainActivity)).getTitle().toString());
    }

    @Test
    public void theoryPagesStepFindAndHideBars() {
        SearchWebFragment fragment = (SearchWebFragment) open("fragment_tools_menu_theory", 5);
        View view = fragment.getView();
        // Theory pages hide the main toolbar while they are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_MainActivity).getVisibility());
        assertTrue(page(view, R.id.webView_content_layout_frag_webview_int).contains("Ohm's law"));

        BottomNavigationView navigation = view.findViewById(R.id.navigation_layout_frag_webview_int);
        navigation.setSelectedItemId(R.id.navigation_next);
        // Next moves from page 5 to 6; the two previous steps below move it back to 4.
        assertEquals(6, fragment.position);
        assertTrue(page(view, R.id.webView_content_layout_frag_webview_int).contains("<h3>Resistors</h3>"));
        navigation.setSelectedItemId(R.id.navigation_previous);
        navigation.setSelectedItemId(R.id.navigation_previous);
        assertEquals(4, fragment.position);

        // Zero matches with counting done must show the custom toast holding the "no results"
        // text.
        new FindResultListener(fragment).onFindResultReceived(0, 0, true);
        assertEquals(activity.getString(R.string.message_no_results), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.text_layout_custom_toast)).getText().toString());

        // Scrolling down hides the bar by translating it down. idleFor advances the clock a second
        // so the animation finishes before it is read.
        fragment.webView.scrollTo(0, 200);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(navigation.getTranslationY() > 0);
        // A scroll back up brings the bar back to its resting position.
        fragment.webView.scrollTo(0, 100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0f, navigation.getTranslationY(), 0f);
    }
}
