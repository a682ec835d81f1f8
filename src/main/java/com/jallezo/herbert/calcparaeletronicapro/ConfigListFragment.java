/*
 * Builds the settings screen: onCreateView inflates the layout, retitles the host's shared
 * toolbar, fills labels and attaches one listener object per row, each holding a back-reference to
 * this fragment. The listeners read the package-private fields settings, themeSwitch, progressBar,
 * versionLabel, latestVersion and updateRequired, so onCreateView must assign them before any
 * click. The version check is split in two: VersionFetchTask fills latestVersion on a background
 * thread, and a runnable that the version row's listener posts later compares it with the built-in
 * version. onAttach requires the host to implement ConfigListListener, and onCreate reads back the
 * two arguments that newInstance stores.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.annotation.SuppressLint;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.feedback.ui.LocaleManager;

import com.jallezo.herbert.utils.ActivityHelper;

public class ConfigListFragment extends Fragment {

    // UI
    ActivityHelper settings;
    /**
     * Read by ThemeSwitchClickListener, which passes its checked state and the switch itself to
     * the restart dialog.
     */
    SwitchCompat themeSwitch;
    /**
     * Made visible by the version row's listener while a fetch runs, and hidden again by the
     * delayed runnable.
     */
    ProgressBar progressBar;
    /**
     * Starts with the built-in version text and is later replaced by the update-ok or update-go
     * message.
     */
    TextView versionLabel;
    // Utilities
    private final LocaleManager languageHelper = new LocaleManager();
    // Data
    private ConfigListListener listener;
    /**
     * latestVersion is written by VersionFetchTask on a background thread and stays null if the
     * fetch fails; currentVersion is latestVersion plus the -pro suffix, built only for the
     * comparison.
     */
    String latestVersion, currentVersion;
    /**
     * Once true, the next tap on the version row opens the store listing instead of checking
     * again.
     */
    boolean updateRequired = false;
    /**
     * Set in onCreate from the arguments, so both stay null when the fragment has no arguments;
     * videoAdRemaining becomes the video row's label.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private String videoAdRemaining, extraParam;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; pass
     * values through newInstance instead.
     */
    public ConfigListFragment() {
    }

    /**
     * Keeps both strings in the arguments Bundle so they survive recreation; onCreate reads them
     * back under the same keys.
     */
    public static ConfigListFragment newInstance(String param1_video_ad_remaining, String param2) {
        ConfigListFragment fragment = new ConfigListFragment();
        Bundle args = new Bundle();
        args.putString("param1_video_ad_remaining", param1_video_ad_remaining);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the host reference so the detached fragment no longer holds the activity.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_config_list, container, false);

        // Created before the listeners below because most of them call into this helper when
        // clicked.
        settings = new ActivityHelper(getActivity());

        // Setup toolbar
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        // The toolbar belongs to the host activity, and PrivacyPolicyFragment may hide it, so it
        // is retitled and made visible again here.
        toolbar.setTitle(getString(R.string.string_Settings));
        toolbar.setVisibility(View.VISIBLE);

        // Language
        ((TextView) view.findViewById(R.id.textView_lang_frag_config_list))
                .setText(languageHelper.getLanguageDisplayName(getContext()));
        view.findViewById(R.id.lyt_lang_frag_config_list)
                .setOnClickListener(new LanguageClickListener(this));

        // Theme
        themeSwitch = view.findViewById(R.id.switch_theme_frag_config_list);
        // The preference is stored as text, so only the exact string true turns the switch on; any
        // other value leaves it unchecked.
        if (settings.getPreferenceString("key_theme_dark").equals("true")) {
            themeSwitch.setChecked(true);
        }
        // Attached after setChecked and as a click listener, so restoring the saved state does not
        // open the restart dialog.
        themeSwitch.setOnClickListener(new ThemeSwitchClickListener(this));

        // App Status
        ((TextView) view.findViewById(R.id.textView_status_frag_config_list))
                .setText("pro".toUpperCase());

        // The status row and the video row both lead to the same already-pro dialog.
        view.findViewById(R.id.lyt_status_frag_config_list)
                .setOnClickListener(new StatusClickListener(this));

        // Video Ads
        ((TextView) view.findViewById(R.id.textView_video_frag_config_list))
                .setText(videoAdRemaining);
        view.findViewById(R.id.lyt_video_frag_config_list)
                .setOnClickListener(new VideoClickListener(this));

        // App Version
        progressBar = view.findViewById(R.id.progressBar_version_frag_config);
        versionLabel = view.findViewById(R.id.textView_version_frag_config_list);
        // Must match the literal that VersionUpdateRunnable compares against, or every check
        // reports an update.
        versionLabel.setText("3.1.7-pro");
        view.findViewById(R.id.lyt_version_frag_config_list)
                .setOnClickListener(new VersionClickListener(this));

        // Feedback
        view.findViewById(R.id.lyt_feedback_frag_config_list)
                .setOnClickListener(new FeedbackClickListener(this));

        // Change Log
        view.findViewById(R.id.lyt_changelog_frag_config_list)
                .setOnClickListener(new ChangeLogClickListener(this));

        // Privacy Policy
        view.findViewById(R.id.lyt_privacy_frag_config_list)
                .setOnClickListener(new PrivacyClickListener(this));

        // Website
        view.findViewById(R.id.lyt_website_frag_config_list)
                .setOnClickListener(new WebsiteClickListener(this));

        // Invite
        view.findViewById(R.id.lyt_invite_frag_config_list)
                .setOnClickListener(new InviteClickListener(this));

        // Icons8 Credits
        view.findViewById(R.id.lyt_credits_icons8_config_list)
                .setOnClickListener(new Icons8CreditsClickListener(this));

        // Vectors Credits
        view.findViewById(R.id.lyt_credits_vectors_config_list)
                .setOnClickListener(new FreepikCreditsClickListener(this));

        // Apache license
        view.findViewById(R.id.lyt_credits_apache_config_list)
                .setOnClickListener(new ApacheLicenseClickListener(this));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host does not implement ConfigListListener, so this fragment can only be
        // attached to such activities.
        if (context instanceof ConfigListListener) {
            listener = (ConfigListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the bare constructor is used; both fields then stay null.
        if (getArguments() != null) {
            videoAdRemaining = getArguments().getString("param1_video_ad_remaining");
            extraParam = getArguments().getString("param2");
        }
    }

    /**
     * Has no methods; hosts implement it only to pass the check in onAttach.
     */
    public interface ConfigListListener {

    }

    /**
     * An inner class so it can write latestVersion directly; lint's leak warning for holding the
     * fragment is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class VersionFetchTask extends AsyncTask<String, Integer, Void> {

        /**
         * Reads the URL in params[0]; on any failure the trace is printed and latestVersion keeps
         * its previous value. Nothing signals completion, so the result is read after a fixed
         * delay.
         */
        @Override
        protected Void doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // Only the first line is kept, for example 3.1.7, which the runnable later turns
                // into 3.1.7-pro.
                latestVersion = reader.readLine();
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
