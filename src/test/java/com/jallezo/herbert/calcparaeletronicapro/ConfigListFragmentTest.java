/*
 * Drives the settings screen of a MainActivity started past the privacy screen, tapping each row
 * and checking the fragment, dialog or started intent it produces. tap clicks a row and idles so
 * fragment changes and dialogs are in place before the next check. The version tests run a local
 * AppServer that answers with a chosen latest version. The fetch completes outside the main
 * looper, so those tests wait in real time and then advance the main looper past the five-second
 * check. stopServer runs after every test to stop any server a test started.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import static com.jallezo.herbert.calcparaeletronicapro.MainActivityTest.current;
import static com.jallezo.herbert.calcparaeletronicapro.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.TypedValue;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallezo.herbert.server.AppServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.ChangeLogFragment;
import app.ui.LanguageFragment;

/** Every settings row opens its screen, dialog or link; the dark theme survives the restart; the version check asks the app's server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigListFragmentTest {

    private MainActivity activity;
    private AppServer server;

    @After
    public void stopServer() {
        // Only the version tests start a server, so the field may be null.
        if (server != null) server.stop();
    }

    private void tap(int rowId) {
        activity.findViewById(rowId).performClick();
        idle();
    }

    private void openSettings() {
        tap(R.id.lyt_settings_frag_main);
        assertTrue(current(activity) instanceof ConfigListFragment);
    }

    private Dialog latestDialogWith(int viewId) {
        // getLatestDialog returns the last dialog shown, and the view id check ties it to the
        // expected dialog rather than to one left from an earlier tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(viewId));
        return dialog;
    }

    @Test
    public void everyRowOpensItsTarget() {
        activity = MainActivityTest.startAccepted();
        openSettings();
        tap(R.id.lyt_lang_frag_config_list);
        assertTrue(current(activity) instanceof LanguageFragment);
        // Each back press returns to settings so the next row can be found in the activity.
        activity.onBackPressed();
        idle();
        tap(R.id.lyt_changelog_frag_config_list);
        assertTrue(current(activity) instanceof ChangeLogFragment);
        RecyclerView changes = activity.findViewById(R.id.recyclerView_frag_change_log);
        // The change log list holds one item per entry of the changelog_title array.
        assertEquals(activity.getResources().getStringArray(R.array.changelog_title).length, changes.getAdapter().getItemCount());
        activity.onBackPressed();
        idle();
        tap(R.id.lyt_privacy_frag_config_list);
        assertTrue(current(activity) instanceof PrivacyPolicyFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardView_info_frag_privacy_policy).getVisibility());
        activity.onBackPressed();
        idle();

        tap(R.id.lyt_status_frag_config_list);
        // Each dialog is dismissed so the dialog from the next tap becomes the latest one.
        latestDialogWith(R.id.dialog_already_pro_bt_got_it).dismiss();
        tap(R.id.lyt_feedback_frag_config_list);
        latestDialogWith(R.id.dialog_rate_bt_submit).dismiss();

        tap(R.id.lyt_website_frag_config_list);
        // getNextStartedActivity consumes the intent it returns, so each check sees only the
        // intent from the tap just before it.
        assertEquals(activity.getString(R.string.default_url_website),
                shadowOf(activity).getNextStartedActivity().getDataString());
        tap(R.id.lyt_invite_frag_config_list);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        tap(R.id.lyt_credits_apache_config_list);
        assertEquals("http://www.apache.org/licenses/LICENSE-2.0", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void darkThemeSwitchRestartsInTheDarkTheme() {
        activity = MainActivityTest.startAccepted();
        openSettings();
        tap(R.id.switch_theme_frag_config_list);
        // Confirming the warning finishes the activity and starts it again.
        latestDialogWith(R.id.dialog_warning_bt_yes).findViewById(R.id.dialog_warning_bt_yes).performClick();
        assertTrue(activity.isFinishing());

        // The new activity is built from the intent the old one started, so it comes up as it
        // would after the restart.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, background, true);
        // The dark theme's card background is checked by its value, and the switch must come back
        // on.
        assertEquals(0xFF303030, background.data);
        openSettings();
        assertTrue(((androidx.appcompat.widget.SwitchCompat) activity.findViewById(R.id.switch_theme_frag_config_list)).isChecked());
    }

    @Test
    public void versionCheckThatGetsNoAnswerOffersNoUpdate() throws Exception {
        activity = MainActivityTest.startAccepted();
        openSettings();
        tap(R.id.lyt_version_frag_config_list);
        // Nothing listens on the version URL's port, so the fetch fails at once.
        Thread.sleep(1000);
        // Advancing 5 s on the main looper runs the delayed check. The label keeps the installed
        // version, and one toast reports that no answer came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView version = activity.findViewById(R.id.textView_version_frag_config_list);
        assertEquals("3.1.7-pro", version.getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void leavingSettingsDuringTheVersionCheckKeepsTheAppRunning() {
        activity = MainActivityTest.startAccepted();
        openSettings();
        tap(R.id.lyt_version_frag_config_list);
        // Settings are left before the delayed check fires. Running the check afterwards must
        // leave the main screen in place.
        activity.onBackPressed();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(current(activity) instanceof MainFragment);
    }

    /** Taps the version row with the app's server naming `latest`, waits for the fetch and the 5 s check; returns the label. */
    private String checkVersionAgainst(String latest) throws Exception {
        activity = MainActivityTest.startAccepted();
        // The server serves the gbook and version-name URLs from the app's strings and reports
        // latest as the newest version.
        server = new AppServer(activity.getString(R.string.default_url_gbook),
                activity.getString(R.string.default_url_versionName), latest);
        openSettings();
        ConfigListFragment settings = (ConfigListFragment) current(activity);
        tap(R.id.lyt_version_frag_config_list);
        // Polls up to 100 times at 50 ms, about 5 s at most, until the fetch sets latestVersion.
        // If it never does, the wait simply ends.
        for (int wait = 0; wait < 100 && settings.latestVersion == null; wait++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return ((TextView) activity.findViewById(R.id.textView_version_frag_config_list)).getText().toString();
    }

    @Test
    public void sameVersionOnTheServerIsUpToDate() throws Exception {
        String label = checkVersionAgainst("3.1.7");
        // Equal versions label the row as up to date.
        assertEquals(activity.getString(R.string.string_update_ok), label);
    }

    @Test
    public void newerVersionOnTheServerSendsTheNextTapToTheStore() throws Exception {
        String label = checkVersionAgainst("3.2.0");
        assertEquals(activity.getString(R.string.string_update_go), label);
        // With a newer version on the server, the label offers the update, and the next tap starts
        // an intent for the store page.
        tap(R.id.lyt_version_frag_config_list);
        assertEquals("market://details?id=com.example.toolbox.pro", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
