/*
 * Swaps the main activity's fragment container to the screen named by a string, keeping the
 * previous screen on the back stack so Back returns to it. The Context passed in must be a
 * FragmentActivity, because it is cast to one to reach the support fragment manager. Several keys
 * are handed on to the new fragment, so one fragment class can serve several screens.
 */
package com.jallezo.herbert.calcparaeletronicapro.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.calcparaeletronicapro.fragment_be_pro;
import com.jallezo.herbert.calcparaeletronicapro.fragment_config_language;
import com.jallezo.herbert.calcparaeletronicapro.fragment_config_list;
import com.jallezo.herbert.calcparaeletronicapro.fragment_main_content;
import com.jallezo.herbert.calcparaeletronicapro.fragment_privacy_policy;
import com.jallezo.herbert.calcparaeletronicapro.fragment_safety;
import com.jallezo.herbert.calcparaeletronicapro.layouts.LayoutWebViewExt;
import com.jallezo.herbert.fragment_change_log;
import com.jallezo.herbert.fragment_menu_calculators;
import com.jallezo.herbert.fragment_menu_tools;

public class HelperMenuMain {
    /**
     * Each call builds one transaction, replaces the content of activity_main_frag_container and
     * commits it with a back stack entry. A null nameFrag makes the string switch throw
     * NullPointerException, while an unrecognized name falls to the default branch and shows the
     * main content.
     */
    public static void handleFragments(Context ctx, String nameFrag) {
        FragmentTransaction fragmentTransaction =
                ((FragmentActivity)ctx).getSupportFragmentManager().beginTransaction();
        switch (nameFrag) {
            case "fragment_main_content":
                fragmentTransaction.replace(R.id.activity_main_frag_container, fragment_main_content.newInstance("Foo"));
                break;

            case "fragment_config_list":
                fragmentTransaction.replace(R.id.activity_main_frag_container, fragment_config_list.newInstance("",""));
                break;

            case "fragment_config_language":
                fragmentTransaction.replace(R.id.activity_main_frag_container, new fragment_config_language());
                break;

            case "fragment_privacy_policy":
                // The privacy policy screen is told whether the policy was already accepted; the
                // flag is read from the "prefs" file and is false when it was never stored.
                SharedPreferences sharedPrefs = ctx.getSharedPreferences("prefs", 0);
                boolean isPPAccepted = sharedPrefs.getBoolean("key_privacy_policy_accepted", false);
                fragmentTransaction.replace(R.id.activity_main_frag_container, fragment_privacy_policy.newInstance(isPPAccepted));
                break;

            case "fragment_be_pro":
                fragmentTransaction.replace(R.id.activity_main_frag_container, new fragment_be_pro());
                break;

            case "fragment_safety":
                fragmentTransaction.replace(R.id.activity_main_frag_container, new fragment_safety());
                break;

            case "fragment_change_log":
                fragmentTransaction.replace(R.id.activity_main_frag_container, new fragment_change_log());
                break;

            // This key replaces nothing, yet the transaction is still added to the back stack and
            // committed below.
            case "fragment_videoad_dashboard":
                break;

            case "fragment_menu_calculators":
                fragmentTransaction.replace(R.id.activity_main_frag_container, new fragment_menu_calculators());
                break;

            // All five tool menus share one fragment class and the key itself is passed on, so
            // "fragment_tools_menu_pinouts" opens fragment_menu_tools with that same string.
            case "fragment_tools_menu_converters":
            case "fragment_tools_menu_lists":
            case "fragment_tools_menu_pinouts":
            case "fragment_tools_menu_theory":
            case "fragment_tools_menu_guides":
                fragmentTransaction.replace(R.id.activity_main_frag_container, fragment_menu_tools.newInstance(nameFrag));
                break;

            // These keys double as SharedPreferences keys: LayoutWebViewExt uses the one it
            // receives to look up the saved base URL it loads.
            case "URL_SAVED_DATASHEETS":
            case "URL_SAVED_ICPINOUT":
            case "URL_SAVED_STANDARDS":
                fragmentTransaction.replace(R.id.activity_main_frag_container, LayoutWebViewExt.newInstance(nameFrag));
                break;

            default:
                fragmentTransaction.replace(R.id.activity_main_frag_container, fragment_main_content.newInstance("Foo"));

                break;
        }
        // The unnamed back stack entry lets Back undo the replacement, and LayoutWebViewExt's
        // close button pops it whenever the back stack holds an entry.
        fragmentTransaction.addToBackStack(null).commit();
    }
}
