package com.jallezo.herbert.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jallezo.herbert.utils.ActivityHelper;

import java.util.Date;

/**
 * Decides when to show the rate dialog from install date, launch count, opt-out and the last 'Ask
 * Later' time, all kept in the shared "prefs" file.
 */
public class HelperRateApp {

    private static final String TAG = "HelperRateApp";
    private static final String PREF_NAME = "prefs";

    // Store install date.
    //Install date is retrieved from package manager if possible.
    private static final String KEY_INSTALL_DATE = "key_rta_install_date";

    // Store the app launch times.
    // App launch times
    private static final String KEY_LAUNCH_TIMES = "key_rta_launch_times";

    // Opt out button clicked
    private static final String KEY_OPT_OUT = "key_rta_opt_out";

    // Store the 'Ask Later' date
    private static final String KEY_ASK_LATER_DATE = "key_rta_ask_later_date";

    private static final int mCriteriaInstallDays = 3; // 3 days
    private static final int mCriteriaLaunchTimes = 5; // 5 launches

    /**
     * These statics cache the last values read in onCreate; shouldShowRateDialog reads only these,
     * never the preferences.
     */
    private static Date mInstallDate = new Date();
    private static int mLaunchTimes = 0;
    private static boolean mOptOut = false;
    private static Date mAskLaterDate = new Date();

    /**
     * Deliberately empty, so printStatus produces no output.
     */
    private void log(final String msg) {
    }

    // Print the current status.
    private void printStatus(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        log("*** RateThisApp Status ***");
        log("Install Date: " + new Date(prefs.getLong(KEY_INSTALL_DATE, 0)));
        log("Ask Later Date: " + new Date(prefs.getLong(KEY_ASK_LATER_DATE, 0)));
        log("Launch Times: " + prefs.getInt(KEY_LAUNCH_TIMES, 0));
        log("Opt out: " + prefs.getBoolean(KEY_OPT_OUT, false));

    }

    /**
     * Determines whether the conditions are met so that a "Rate this app" dialog should be shown.
     *
     * @return true if the the dialog should be shown, false otherwise
     */
    private boolean shouldShowRateDialog() {
        if (mOptOut) {
            return false;
        } else {
            // 'Ask Later' clears the launch count, so this counts the launches since then; its
            // date is checked only in the time rule.
            if (mLaunchTimes >= mCriteriaLaunchTimes) {
                return true;
            }

            // 3 * 24 * 60 * 60 * 1000L = 259,200,000 ms; the L keeps the product in long
            // arithmetic.
            long threshold = mCriteriaInstallDays * 24 * 60 * 60 * 1000L; // msec
            // Both the install date and the 'Ask Later' date must be at least three days old; an
            // 'Ask Later' date never stored reads as 0 and always passes.
            if (new Date().getTime() - mInstallDate.getTime() >= threshold &&
                    new Date().getTime() - mAskLaterDate.getTime() >= threshold) {
                return true;
            }

            return false;
        }
    }

    private void showRateDialog(final Context context) {
        new ActivityHelper((Activity) context).showRateDialog();
    }

    private void storeInstallDate(final Context context, final SharedPreferences.Editor editor) {
        Date install_date = new Date();

        PackageInfo packInfo;
        PackageManager packageManager = context.getPackageManager();

        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, the current time stands in as the install date.
            install_date = new Date(packInfo.firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        editor.putLong(KEY_INSTALL_DATE, install_date.getTime());
    }


    /**
     * Opt-out and 'Ask Later' are kept, so an opted-out user is not asked again.
     */
    public void clearSharedPreferences(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.remove(KEY_INSTALL_DATE);
        editor.remove(KEY_LAUNCH_TIMES);
        editor.apply();
    }

    /**
     * Call once per launch: every call counts as one launch, but once opted out nothing is counted
     * or shown.
     */
    public void onCreate(final Context context) {

        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        final SharedPreferences.Editor editor = prefs.edit();

        // If it is already opt out, check the flag first.
        mOptOut = prefs.getBoolean(KEY_OPT_OUT, false);
        if (!mOptOut) {
            // Get 'Install Date' from SharedPreferences.
            long firstInstallDate = prefs.getLong(KEY_INSTALL_DATE, 0);
            // Check if it is first install.
            if (firstInstallDate == 0) {
                // Handle it as the first install. Get it from PackageInfo and store it.
                storeInstallDate(context, editor);
            }

            // Increment launch times
            int launchTimes = prefs.getInt(KEY_LAUNCH_TIMES, 0);
            launchTimes++;
            editor.putInt(KEY_LAUNCH_TIMES, launchTimes);

            // The reads below see the values just written, because apply() updates the in-memory
            // preferences at once.
            editor.apply();

            mInstallDate = new Date(prefs.getLong(KEY_INSTALL_DATE, 0));
            mLaunchTimes = prefs.getInt(KEY_LAUNCH_TIMES, 0);
            mOptOut = prefs.getBoolean(KEY_OPT_OUT, false);
            mAskLaterDate = new Date(prefs.getLong(KEY_ASK_LATER_DATE, 0));

            if (shouldShowRateDialog()) {
                showRateDialog(context);
            }
        }
    }

    public void setOptOut(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_OPT_OUT, true);
        editor.apply();
        mOptOut = true;
    }

    public void storeAskLaterDate(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        final SharedPreferences.Editor editor = prefs.edit();
        // Only resets the time rule; the 'Not now' button clears the launch count beside it.
        editor.putLong(KEY_ASK_LATER_DATE, System.currentTimeMillis());
        editor.apply();
    }
}
