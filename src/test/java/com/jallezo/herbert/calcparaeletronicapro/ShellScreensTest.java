/*
 * Tests the screens reached from the home and settings screens, plus push handling. The UI tests
 * start with consent accepted through MainActivityTest.startAccepted, click views by id and idle
 * the main looper after each click that swaps fragments. The language test runs under a German
 * locale, so switching to English shows in the restarted activity's configuration. The push test
 * calls the messaging service directly with a data map whose data entry is a JSON string, then
 * inspects the notification manager's shadow.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import static com.jallezo.herbert.calcparaeletronicapro.MainActivityTest.current;
import static com.jallezo.herbert.calcparaeletronicapro.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.jallezo.herbert.calcparaeletronicapro.utils.MyFirebaseMessagingService;
import com.jallezo.herbert.calcparaeletronicapro.web.WebViewFragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.LanguageFragment;
import app.ui.SafetyFragment;

/** The screens the home and settings screens open: safety walkthrough, web reference, language; push. */
@RunWith(RobolectricTestRunner.class)
public class ShellScreensTest {

    @Test
    public void safetyTipExpandsAndWalkthroughEndsWithGotIt() {
        MainActivity activity = MainActivityTest.startAccepted();
        View tip = activity.findViewById(R.id.lyt_safety_expand_text_frag_main);
        activity.findViewById(R.id.bt_toggle_safety_frag_main).performClick();
        idle();
        // The toggle expands the safety tip in place on the home screen.
        assertEquals(View.VISIBLE, tip.getVisibility());
        activity.findViewById(R.id.bt_go_safety_frag_main).performClick();
        idle();
        assertTrue(current(activity) instanceof SafetyFragment);
        LinearLayout dots = activity.findViewById(R.id.layoutDots_frag_safety);
        // One dot per walkthrough page, so the walkthrough has 14 pages.
        assertEquals(14, dots.getChildCount());
        View gotIt = activity.findViewById(R.id.btn_got_it_frag_safety);
        // Thirteen Next presses move from the first page to the 14th; Got it stays hidden until
        // the last page.
        for (int page = 0; page < 13; page++) {
            assertEquals(View.GONE, gotIt.getVisibility());
            activity.findViewById(R.id.lyt_next_frag_safety).performClick();
        }
        assertEquals(View.VISIBLE, gotIt.getVisibility());
        gotIt.performClick();
        // On the last page, Got it finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void datasheetsLoadTheLanguagePageAndCloseBackHome() {
        MainActivity activity = MainActivityTest.startAccepted();
        activity.findViewById(R.id.float_bt_datasheet_frag_main).performClick();
        idle();
        assertTrue(current(activity) instanceof WebViewFragment);
        // The web fragment hides the activity's toolbar and shows its own title bar instead.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_MainActivity).getVisibility());
        assertEquals(activity.getString(R.string.string_Datasheets),
                ((TextView) activity.findViewById(R.id.textView_title_layout_frag_webview_ext)).getText().toString());
        WebView page = activity.findViewById(R.id.webView_content_layout_frag_webview_ext);
        // The loaded URL is the datasheet base URL followed by the English index page.
        assertEquals(activity.getString(R.string.default_url_datasheet) + "en/index_pro.php", shadowOf(page).getLastLoadedUrl());

        // The web fragment's close button returns to home, and the toolbar is shown again.
        activity.findViewById(R.id.bt_close_content_layout_frag_webview_ext).performClick();
        idle();
        assertTrue(current(activity) instanceof MainFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_MainActivity).getVisibility());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void languageChoiceIsSavedAndRestartsInThatLanguage() {
        MainActivity activity = MainActivityTest.startAccepted();
        activity.findViewById(R.id.lyt_settings_frag_main).performClick();
        idle();
        activity.findViewById(R.id.lyt_lang_frag_config_list).performClick();
        idle();
        assertTrue(current(activity) instanceof LanguageFragment);
        ListView list = activity.findViewById(R.id.listView_list_menu);
        // getView builds row 2 straight from the adapter, without laying out the ListView; that
        // row must be the English entry.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("EN, English", ((TextView) row.findViewById(R.id.title_list_item_lang)).getText().toString());
        // The ripple layout hands its click listener to its child.
        ((ViewGroup) row.findViewById(R.id.rippleList_Language)).getChildAt(0).performClick();
        // Yes in the warning dialog confirms the change. The choice is then saved as en under
        // key_lang_op and the activity finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warning_bt_yes).performClick();
        assertEquals("en", activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("key_lang_op", null));
        assertTrue(activity.isFinishing());
        // Building from the intent the finished activity started acts as the restart; the new
        // activity's configuration must carry the saved language.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).toString());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The payload sits under one data key as a JSON string with title, message and image
        // fields; the image value is the text null, not JSON null.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("data",
                "{\"title\":\"New version\",\"message\":\"Filters added\",\"image\":\"null\"}")));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted, titled with the message's title.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("New version", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
        // Its content PendingIntent's saved intent targets MainActivity, so tapping the
        // notification opens the app.
        assertEquals(MainActivity.class.getName(), shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());
    }
}
