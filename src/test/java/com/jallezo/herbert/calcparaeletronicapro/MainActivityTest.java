/*
 * Covers the app's start: privacy consent on a first start, the home screen's buttons, the Back
 * rule and when the rate prompt appears. Helpers here are shared with other test classes. idle
 * runs pending main-looper work, and current reads the fragment in the main container.
 * startAccepted writes the accepted flag into the prefs SharedPreferences before building the
 * activity, so the home screen shows instead of the consent. Tests idle after each click that
 * changes screens because fragment transactions are posted to the main looper.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.web.WebViewFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.CalculatorMenuFragment;

/** The start: privacy consent on a first start, then the home screen and its buttons; the Back rule. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void idle() {
        // Runs the tasks already due on the main looper, such as posted fragment transactions;
        // delayed tasks whose time has not come stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment current(MainActivity activity) {
        // Returns null when the main container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container);
    }

    /** Starts the app with the privacy policy already accepted. */
    public static MainActivity startAccepted() {
        // The flag is written before the activity is built, since without it the activity opens on
        // the consent screen, as the first test shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("key_privacy_policy_accepted", true).commit();
        // setup takes the activity through create, start and resume and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstStartShowsConsentThenHomeOpensCalculators() {
        // No flag is written here, and Robolectric gives each test fresh preferences, so this is a
        // first start.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(current(activity) instanceof PrivacyPolicyFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_MainActivity).getVisibility());

        TextView next = activity.findViewById(R.id.btn_next_privacy_policy);
        next.performClick();
        // Two presses step through the consent pages, after which the same button must read
        // Accept.
        next.performClick();
        assertEquals(activity.getString(R.string.string_Accept), next.getText().toString());
        next.performClick();
        // Accepting both finishes this activity and stores the accepted flag.
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getBoolean("key_privacy_policy_accepted", false));

        // The activity started on accepting; building a new activity from its intent acts as the
        // restart.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertTrue(current(home) instanceof MainFragment);
        Toolbar toolbar = home.findViewById(R.id.toolbar_MainActivity);
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());

        home.findViewById(R.id.float_bt_calcs_frag_main).performClick();
        idle();
        // The calculators button swaps the home fragment out and sets the toolbar title.
        assertTrue(current(home) instanceof CalculatorMenuFragment);
        assertEquals(home.getString(R.string.string_Calculators), toolbar.getTitle().toString());
    }

    @Test
    public void backPopsScreensAndLeavesHomeOnlyOnASecondPressWithin3s() {
        MainActivity activity = startAccepted();
        activity.findViewById(R.id.lyt_settings_frag_main).performClick();
        idle();
        assertTrue(current(activity) instanceof ConfigListFragment);

        // From a screen opened on top of home, Back pops back to home without leaving.
        activity.onBackPressed();
        idle();
        assertTrue(current(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());

        // On the home screen a first Back only shows the exit snackbar.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        View snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(snackbarText);
        assertEquals(activity.getString(R.string.exit_message), ((TextView) snackbarText).getText().toString());

        // Advancing the looper clock 3100 ms, just past the 3 s window, makes the next press count
        // as a first press again, so it only warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Pressed with no time advanced, within 3 s of the previous press, so this one finishes
        // the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogAppearsOnTheFifthLaunchAgainFiveAfterNotNowAndNeverAfterOk() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .firstInstallTime = System.currentTimeMillis();
        // Each startAccepted builds a new activity and so counts as a launch. The prompt is
        // expected on launch 5, again 5 launches later after Not now (launch 10), and not on
        // launch 11 after a 5-star submit and OK.
        for (int launch = 1; launch <= 11; launch++) {
            startAccepted();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the last dialog ever shown, so isShowing tells a new
            // prompt from the one closed on launch 5. The submit button tells the rate dialog
            // apart from other dialogs, and the launch number in the message names the failing
            // pass.
            assertEquals("launch " + launch, launch == 5 || launch == 10, dialog != null && dialog.isShowing()
                    && dialog.findViewById(R.id.dialog_rate_bt_submit) != null);
            if (launch == 5) {
                dialog.findViewById(R.id.dialog_rate_bt_not_now).performClick();
            } else if (launch == 10) {
                ((RatingBar) dialog.findViewById(R.id.dialog_rate_ratingBar)).setRating(5);
                dialog.findViewById(R.id.dialog_rate_bt_submit).performClick();
                dialog.findViewById(R.id.dialog_rate_bt_ok).performClick();
            }
        }
    }

    @Test
    public void theOtherHomeButtonsOpenTheirMenusPagesDialogsAndLinks() {
        MainActivity activity = startAccepted();
        Toolbar toolbar = activity.findViewById(R.id.toolbar_MainActivity);
        // Pairs each home button with the resource expected after its click: a toolbar title
        // string for in-app screens, or a base URL for buttons that open WebViewFragment.
        int[][] screens = {{R.id.float_bt_conv_frag_main, R.string.string_Converters}, {R.id.float_bt_pinouts_frag_main, R.string.string_Pinouts},
                {R.id.float_bt_theory_frag_main, R.string.string_Theory}, {R.id.float_bt_guides_frag_main, R.string.string_Guides},
                {R.id.float_bt_ic_pins_frag_main, R.string.default_url_ic}, {R.id.float_bt_standards_frag_main, R.string.default_url_standards},
                {R.id.bt_toggle_settings_frag_main, R.string.string_Settings}};
        for (int[] button : screens) {
            activity.findViewById(button[0]).performClick();
            idle();
            if (current(activity) instanceof WebViewFragment) {
                // Web pages are expected at the base URL plus the English page under the default
                // test locale.
                assertEquals(activity.getString(button[1]) + "en/index_pro.php",
                        shadowOf((WebView) activity.findViewById(R.id.webView_content_layout_frag_webview_ext)).getLastLoadedUrl());
            } else {
                assertEquals(activity.getString(button[1]), toolbar.getTitle().toString());
            }
            // Back returns to home before the next button, since every button in the list sits on
            // the home fragment.
            activity.onBackPressed();
            idle();
        }

        activity.findViewById(R.id.lyt_safety_frag_main).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_safety_expand_text_frag_main).getVisibility());
        activity.findViewById(R.id.bt_toggle_rate_frag_main).performClick();
        // The rate button must open the rate dialog, found by its submit button; it is dismissed
        // so it is not left showing.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rate_bt_submit));
        ShadowDialog.getLatestDialog().dismiss();

        int[] links = {R.id.bt_launch, R.id.bt_social_fb_frag_main, R.id.bt_social_gp_frag_main, R.id.bt_social_web_frag_main};
        String[] urls = {"market://details?id=com.example.triviaapp", "https://www.facebook.com/samplepage",
                "https://profile.example/developer", activity.getString(R.string.default_url_website)};
        // links and urls are paired by index, and each click must start an activity whose data
        // string is the expected URI.
        for (int link = 0; link < urls.length; link++) {
            activity.findViewById(links[link]).performClick();
            assertEquals(urls[link], shadowOf(activity).getNextStartedActivity().getDataString());
        }
        activity.findViewById(R.id.bt_social_mail_frag_main).performClick();
        // The mail button's started intent carries the mail intent as its EXTRA_INTENT, as a
        // chooser intent does, so the address is read from that inner intent.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
