/*
 * Shows a Karnaugh map page in a WebView, loaded from bundled HTML assets picked by the saved
 * language. newInstance stores a type string in the arguments, and onCreate reads it back into
 * type. onCreateView then inflates the layout, hides the activity's toolbar and sets up the
 * fragment's own toolbar. It calls setupWebView only when type equals "Karnaugh". The host must
 * implement OnFragmentInteractionListener, or onAttach throws.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

public class KarnaughFragment extends androidx.fragment.app.Fragment {

    private String type;
    Activity activity;
    private ActivityHelper activityHelper;
    private OnFragmentInteractionListener mListener;

    private TextView toolbarTitle, titleText, descriptionText;
    private ImageView arrowImage;
    private WebView webView;

    private final LocaleManager assetPaths = new LocaleManager();

    /**
     * The type goes into the arguments bundle under "param1_type", so it survives fragment
     * recreation; onCreate reads the same key.
     */
    public static KarnaughFragment newInstance(String type) {
        KarnaughFragment fragment = new KarnaughFragment();
        Bundle args = new Bundle();
        args.putString("param1_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_fragment_calculator_karnaugh, container, false);

        /*
         * Set Basic Variables
         * */
        activity = getActivity();
        // Views are looked up and set up only while attached to an activity; otherwise the
        // inflated layout is returned with no setup.
        if (isAdded() && activity != null) {

            activityHelper = new ActivityHelper(activity);

            // Hide Default Toolbar
            Toolbar mainToolbar = activity.findViewById(R.id.toolbar_MainActivity);
            // The activity's shared toolbar is hidden because this layout brings its own back
            // button and title; nothing here shows it again.
            mainToolbar.setVisibility(View.GONE);

            // Layout Toolbar Button
            rootView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new MainBackButtonListener(this));

            arrowImage = rootView.findViewById(R.id.imageView_arrow_toolbar_calculator);
            arrowImage.setVisibility(View.GONE);

            toolbarTitle = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
            toolbarTitle.setText(getString(R.string.string_Karnaugh_Map));

            titleText = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionText = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);

            webView = rootView.findViewById(R.id.webView_karnaugh);

            /*
             * Set up WebView
             * */
            switch (type) {
                case "Karnaugh":
                    setupWebView();
                    break;
            }
        }

        return rootView;
    }

    private void setupWebView() {
        titleText.setText(getString(R.string.string_Karnaugh_Map));
        descriptionText.setText(getString(R.string.instructions_Karnaugh));

        // Load Content from Assets;
        String html;
        String locale = assetPaths.getSavedLanguage(activity);
        // A saved language value X gives the asset path karnaugh/X/karnaugh.html, so each language
        // needs its own folder under karnaugh.
        html = "karnaugh/" + locale + "/karnaugh.html";

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        String fileUrl = "file:///android_asset/" + html;

        // Apply Dark Theme Flag to URL
        if (activityHelper.isDarkThemeEnabled()) {
            // Dark theme reaches the page only as this query parameter; with the light theme the
            // URL has no query string.
            fileUrl = fileUrl + "?dark=true";
        }

        webView.loadUrl(fileUrl);
        webView.getSettings().setUseWideViewPort(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Failing at attach time makes a host without the listener fail at once rather than
            // later.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is dropped on detach so the fragment does not keep the old activity.
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, type stays null.
        if (getArguments() != null) {
            type = getArguments().getString("param1_type");
        }
    }
}
