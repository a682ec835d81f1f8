/*
 * Maps a string tag to a new fragment and swaps it into the main activity's container with one
 * transaction that is added to the back stack. Each tag builds its fragment with the data it
 * needs: a stored privacy-policy flag, the tag itself for the tools menus, or a URL read from
 * string resources for the web pages. Unrecognised tags return before anything is committed, so
 * the current screen stays as it is.
 */
package com.jallezo.herbert.calcparaeletronicapro.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.ConfigListFragment;
import com.jallezo.herbert.calcparaeletronicapro.MainFragment;
import com.jallezo.herbert.calcparaeletronicapro.PrivacyPolicyFragment;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.calcparaeletronicapro.web.WebViewFragment;

import app.ui.CalculatorMenuFragment;
import app.ui.ChangeLogFragment;
import app.ui.LanguageFragment;
import app.ui.SafetyFragment;
import app.ui.ToolsMenuFragment;

/**
 * Adds the fragment matching the given tag to the main activity's container.
 */
public class FragmentNavigator {
    /**
     * Tags are matched exactly and case-sensitively by the string switch. A null tag throws
     * NullPointerException at the switch, after the transaction has already been started.
     */
    public static void showFragment(Activity activity, String tag) {
        // The cast assumes the activity is a FragmentActivity; any other activity type throws
        // ClassCastException here.
        FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();

        Fragment fragment = null;
        switch (tag) {
            case "fragment_main_content" :
                fragment = MainFragment.newInstance("Foo");
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_config_list" :
                fragment = ConfigListFragment.newInstance("", "");
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_config_language" :
                LanguageFragment languageFragment = new LanguageFragment();
                fragment = languageFragment;
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_privacy_policy" :
                // Reads the acceptance flag from the private "prefs" file. It defaults to false
                // when nothing was ever stored, so the fragment starts in the not-accepted state.
                SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                boolean mIsPrivacyPolicyAccepted = prefs.getBoolean("key_privacy_policy_accepted", false);
                fragment = PrivacyPolicyFragment.newInstance(mIsPrivacyPolicyAccepted);
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_change_log" :
                fragment = new ChangeLogFragment();
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_safety" :
                fragment = new SafetyFragment();
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_be_pro" :
                break;

            case "fragment_videoad_dashboard" :
                break;

            case "fragment_menu_calculators" :
                fragment = new CalculatorMenuFragment();
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_tools_menu_converters" :
            case "fragment_tools_menu_pinouts" :
            case "fragment_tools_menu_lists" :
            case "fragment_tools_menu_theory" :
            case "fragment_tools_menu_guides" :
                // One ToolsMenuFragment class serves all five menus; the tag passed in is what
                // tells it which menu to show.
                fragment = ToolsMenuFragment.newInstance(tag);
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_web_datasheets" :
                // The web tags each read their base URL from a string resource and pass the tag
                // on. WebViewFragment uses the tag to pick the page title and appends the saved
                // language plus "/index_pro.php" to the URL.
                String urlDatasheets = activity.getString(R.string.default_url_datasheet);
                fragment = WebViewFragment.newInstance(urlDatasheets, tag);
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_web_ic" :
                String urlIc = activity.getString(R.string.default_url_ic);
                fragment = WebViewFragment.newInstance(urlIc, tag);
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            case "fragment_web_standards" :
                String urlStandards = activity.getString(R.string.default_url_standards);
                fragment = WebViewFragment.newInstance(urlStandards, tag);
                ft.replace(R.id.activity_main_frag_container, fragment);
                break;

            // Leaving here skips addToBackStack and commit, so the started transaction is simply
            // dropped.
            default:
                return;
        }
        // Recording the replace on the back stack lets a back press restore the previous fragment.
        // BackClickListener pops this stack when its entry count is above zero.
        ft.addToBackStack(null);
        ft.commit();
    }

}
