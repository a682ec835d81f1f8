package com.jallezo.herbert.calcparaeletronicapro;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;
import com.jallezo.herbert.calcparaeletronicapro.web.WebViewFragment;
import com.jallezo.herbert.helper.HelperRateApp;
import com.jallezo.herbert.utils.ActivityHelper;

import app.feedback.ui.LocaleManager;
import app.reference.webview.NoNavWebFragment;
import app.reference.webview.SearchWebFragment;
import app.tables.CardListFragment;
import app.tables.ExpandableUnitsFragment;
import app.tables.FourColumnListFragment;
import app.tables.ThreeColumnListFragment;
import app.tables.TwoColumnListFragment;
import app.ui.ToolsMenuFragment;

/**
 * The only activity: a toolbar over one fragment container. Every screen is a fragment that
 * FragmentNavigator puts there; restarts (theme, language, consent) rebuild it from the prefs.
 */
public class MainActivity extends AppCompatActivity implements
        MainFragment.OnFragmentInteractionListener,
        ConfigListFragment.ConfigListListener,
        PrivacyPolicyFragment.PrivacyPolicyListener,
        WebViewFragment.OnFragmentInteractionListener,
        ToolsMenuFragment.OnFragmentInteractionListener,
        NoNavWebFragment.OnFragmentInteractionListener,
        SearchWebFragment.OnFragmentInteractionListener,
        TwoColumnListFragment.OnInteractionListener,
        ThreeColumnListFragment.OnInteractionListener,
        FourColumnListFragment.OnInteractionListener,
        CardListFragment.OnInteractionListener,
        ExpandableUnitsFragment.OnInteractionListener {

    /**
     * Set by a first Back press on the first screen; ClearFlagRunnable resets it after 3 s.
     */
    boolean backPressPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and locale must be in place before super.onCreate and setContentView, so that the
        // inflated views use them.
        new ActivityHelper(this).applyTheme(this);
        new LocaleManager().applyLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // After a recreation the fragment manager restores the shown fragments itself. Adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // Until the privacy policy is accepted it is the only screen.
            if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("key_privacy_policy_accepted", false)) {
                FragmentNavigator.showFragment(this, "fragment_main_content");
                // The rate prompt is only set up once the privacy policy has been accepted.
                new HelperRateApp().onCreate(this);
            } else {
                FragmentNavigator.showFragment(this, "fragment_privacy_policy");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first screen is the first back stack entry too.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else if (backPressPending) {
            // A second Back within the 3 s window leaves the app.
            finish();
        } else {
            backPressPending = true;
            Snackbar.make(findViewById(R.id.mainCordinatorLayout), R.string.exit_message, Snackbar.LENGTH_SHORT).show();
            // The no-argument Handler uses this thread's looper, so the reset runs on the main
            // thread alongside onBackPressed.
            new Handler().postDelayed(new ClearFlagRunnable(this), 3000);
        }
    }
}
