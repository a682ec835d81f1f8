package com.jallezo.herbert.calcparaeletronicapro.web;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.feedback.ui.LocaleManager;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import com.jallezo.herbert.utils.ViewAnimations;

/**
 * This fragment shows a web page (datasheets, ICs or standards) in a WebView.
 * <p/>
 */
public class WebViewFragment extends Fragment {
    /**
     * The fragment initialization parameter
     */
    private static final String ARG_PARAM1 = "param1_key_url";
    /**
     * Argument keys for the URL and fragment-name values read back in c(Bundle).
     */
    private static final String ARG_PARAM2 = "param2_key_frag";
    WebView webView;
    ProgressBar progressBar;
    String currentUrl;
    View noInternetView;
    Activity activity;
    private String baseUrl;
    private String fragmentName;

    private OnFragmentInteractionListener listener;
    private final LocaleManager localeHelper = new LocaleManager();

    private ActivityHelper themeSettings;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1 : URL content to load
     * @param param2 Parameter 2 : name of the fragment
     * @return A new instance of fragment WebViewFragment.
     */
    public static WebViewFragment newInstance(final String param1, final String param2) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments are stored in the bundle so they survive fragment re-creation, instead of in
        // fields.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Required empty public constructor.
     */
    public WebViewFragment() {
    }

    /**
     * Warn the user with a message that there's no Internet connection available.
     *
     * @param view: the fragment's view.
     */
    void showOfflineView(final View view) {
        // Loading is stopped first so the offline view is not covered by a partly loaded page.
        webView.stopLoading();

        // The stub is inflated in onCreateView; a view without a parent is not in the layout and
        // is left alone.
        if (noInternetView.getParent() != null) {
            noInternetView.setVisibility(View.VISIBLE);
        }

        View btRetry = view.findViewById(R.id.bt_retry_layout_frag_webview_ext);
        // A new retry listener is set on each call; it replaces the previous one.
        btRetry.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Checks the active network with the ConnectivityManager.
     *
     * @param context the fragment's context.
     * @return boolean confirming the Internet connection.
     */
    boolean isOnline(Context context) {
        boolean isOnline = false;
        // A null context, as when detached, counts as offline.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = null;
            if (cm != null) {
                netInfo = cm.getActiveNetworkInfo();
            }
            // Connecting also counts as online, so a load may start before the link is fully up.
            isOnline = netInfo != null && netInfo.isConnectedOrConnecting();
        }
        return isOnline;
    }

    @Override
    public void onDetach() {
        // This clears the listener and the cache; webView is dereferenced without a null check, so
        // it relies on a view having been created.
        super.onDetach();

        listener = null;

        // Clears the WebView's cache, including disk files.
        webView.clearCache(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.layout_fragment_webview_ext, container, false);

        // Get the host activity
        activity = getActivity();

        // Only set up the views while attached to an activity
        if (isAdded() && activity != null) {

            // Initialize the theme helper
            themeSettings = new ActivityHelper(activity);

            // Hide the main activity's toolbar
            Toolbar mainToolbar = activity.findViewById(R.id.toolbar_MainActivity);
            // The main toolbar is hidden while this fragment has its own title bar and close
            // button.
            mainToolbar.setVisibility(View.GONE);

            // Set the title from the fragment name
            TextView tvTitle = rootView.findViewById(R.id.textView_title_layout_frag_webview_ext);
            // fragmentName comes from c(Bundle); a switch on a null string throws
            // NullPointerException. Other names leave the title unchanged.
            switch (fragmentName) {
                case "fragment_web_datasheets":
                    tvTitle.setText(getString(R.string.string_Datasheets));
                    break;
                case "fragment_web_ic":
                    tvTitle.setText(getString(R.string.string_Pinouts));
                    break;
                case "fragment_web_standards":
                    tvTitle.setText(getString(R.string.string_Standards));
                    break;
            }

            // Set a close button
            View btClose = rootView.findViewById(R.id.bt_close_content_layout_frag_webview_ext);
            btClose.setOnClickListener(new BackClickListener(this));

            // Get the no internet view
            ViewStub stub = rootView.findViewById(R.id.viewStub_no_connection_frag_webview_ext);
            stub.setLayoutResource(R.layout.layout_no_internet);
            // The stub can be inflated only once, so this relies on onCreateView building a new
            // root view each time.
            stub.inflate();
            // Set the view Visibility
            noInternetView = rootView.findViewById(R.id.lyt_no_internet);
            noInternetView.setVisibility(View.GONE);

            // Set up the progress bar
            progressBar = rootView.findViewById(R.id.progressBar_frag_webview_ext);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            // Alpha is reset because fadeOut may have left the bar transparent.
            progressBar.setAlpha(1.0f);

            webView = rootView.findViewById(R.id.webView_content_layout_frag_webview_ext);

            // Hardware layers are used from API 19 on; earlier versions fall back to software
            // rendering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // chromium, enable hardware acceleration
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                // older android version, disable hardware acceleration
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            webView.getSettings().setJavaScriptEnabled(true);

            // Enable zooms
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);

            // Set the Clients

            webView.setWebViewClient(new WebPageClient(this, rootView));
            webView.setWebChromeClient(new ProgressChromeClient(this));

            // Get the language
            String currentLanguage = localeHelper.getSavedLanguage(activity);

            // baseUrl is expected to end with a separator so the language code forms its own path
            // segment.
            currentUrl = baseUrl + currentLanguage + "/index_pro.php";
            if (themeSettings.isDarkThemeEnabled()) {
                currentUrl = currentUrl + "?dark=true";
            }
            TextView textView = rootView.findViewById(R.id.textView_url_layout_frag_webview_ext);
            // The bar shows the base URL, not the full URL with language and theme.
            textView.setText(baseUrl);

            // Load the page only when online
            if (!isOnline(getContext())) {
                showOfflineView(rootView);
            } else {
                ViewAnimations.fadeIn(progressBar);
                if (noInternetView.getVisibility() == View.VISIBLE) {
                    noInternetView.setVisibility(View.GONE);
                }
                webView.loadUrl(currentUrl);
            }

            // Wide viewport is set after loadUrl; it affects how the page is laid out.
            webView.getSettings().setUseWideViewPort(true);

            webView.setDownloadListener(new DownloadHandler(this));

            webView.setOnKeyListener(new BackKeyListener(this));

            // Reload the page
            View buttonRefresh = rootView.findViewById(R.id.bt_reload_layout_frag_webview_ext);
            buttonRefresh.setOnClickListener(new ReloadClickListener(this));
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails right away with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, baseUrl and fragmentName stay null.
        if (getArguments() != null) {
            baseUrl = getArguments().getString(ARG_PARAM1);
            fragmentName = getArguments().getString(ARG_PARAM2);
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
