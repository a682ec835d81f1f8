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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container);
    }

    /** Starts the app with the privacy policy already accepted. */
    static MainActivity startAccepted() {
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("key_privacy_policy_accepted", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstStartShowsConsentThenHomeOpensCalculators() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(current(activity) instanceof PrivacyPolicyFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_MainActivity).getVisibility());

        TextView next = activity.findViewById(R.id.btn_next_privacy_policy);
        next.performClick();
        next.performClick();
        assertEquals(activity.getString(R.string.string_Accept), next.getText().toString());
        next.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getBoolean("key_privacy_policy_accepted", false));

        Intent restart = shadowOf(activity).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertTrue(current(home) instanceof MainFragment);
        Toolbar toolbar = home.findViewById(R.id.toolbar_MainActivity);
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());

        home.findViewById(R.id.float_bt_calcs_frag_main).performClick();
        idle();
        assertTrue(current(home) instanceof CalculatorMenuFragment);
        assertEquals(home.getString(R.string.string_Calculators), toolbar.getTitle().toString());
    }

    @Test
    public void backPopsScreensAndLeavesHomeOnlyOnASecondPressWithin3s() {
        MainActivity activity = startAccepted();
        activity.findViewById(R.id.lyt_settings_frag_main).performClick();
        idle();
        assertTrue(current(activity) instanceof ConfigListFragment);

        activity.onBackPressed();
        idle();
        assertTrue(current(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        View snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(snackbarText);
        assertEquals(activity.getString(R.string.exit_message), ((TextView) snackbarText).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogAppearsOnTheFifthLaunch() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .firstInstallTime = System.currentTimeMillis();
        for (int launch = 1; launch <= 5; launch++) {
            startAccepted();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("launch " + launch, launch == 5, dialog != null && dialog.isShowing()
                    && dialog.findViewById(R.id.dialog_rate_bt_submit) != null);
        }
    }
}
