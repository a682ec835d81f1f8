/*
 * Shows a web page for one of the saved URL keys in a full-screen WebView with its own title,
 * close, reload and retry controls. newInstance stores the key in the arguments and onCreate reads
 * it back. onCreateView then builds the address from the base URL saved under that key, the
 * language code and a dark-theme flag, and loads it only when a network is available. The WebView
 * clients share the progress bar and offline layout with the buttons, so each load attempt
 * rechecks connectivity and toggles the same views. The hosting activity must implement
 * OnFragmentInteractionListener or onAttach throws.
 */
package com.jallezo.herbert.calcparaeletronicapro.layouts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.calcparaeletronicapro.helper.HelperRemoteSettings;
import com.jallezo.herbert.helper.HelperLanguage;
import com.jallezo.herbert.utils.ViewAnimation;
import com.jallezo.herbert.utils.ViewUI;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link LayoutWebViewExt.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link LayoutWebViewExt#newInstance} factory method to
 * create an instance of this fragment.
 */

public class LayoutWebViewExt extends Fragment {
    // The fragment initialization parameter
    private static final String ARG_PARAM1_KEY_URL = "param1_key_url";

    /**
     * Preference key naming the saved base URL, such as "URL_SAVED_DATASHEETS"; it also picks the
     * title.
     */
    private String mParam1_key_url;

    /**
     * Offline layout inflated from the ViewStub; noInternet shows it, and it is hidden again when
     * a load starts with a connection.
     */
    private View lyt_no_internet;
    private OnFragmentInteractionListener mListener;
    private ProgressBar progressBar_frag_webview_ext;
    private WebView webView_content_layout_frag_webview_ext;

    private final HelperRemoteSettings HelperRemoteSettings = new HelperRemoteSettings();
    private final HelperLanguage HelperLanguage = new HelperLanguage();

    /**
     * Full address built in onCreateView; the retry and reload buttons reuse it.
     */
    private String url;

    public LayoutWebViewExt() {
        // Required empty public constructor
    }
    /**
     * Factory based on the parameters.
     *
     * @param key_url Used to get the URL
     * @return A new instance of fragment FragmentWebViewExt.
     */
    public static LayoutWebViewExt newInstance(String key_url) {
        LayoutWebViewExt fragment = new LayoutWebViewExt();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1_KEY_URL, key_url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A network that is connected or still connecting counts as available; a null context or a
     * missing ConnectivityManager gives false.
     */
    private boolean hasInternet(Context context) {
        if (context != null) {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = null;
            if (conMgr != null) {
                activeNetwork = conMgr.getActiveNetworkInfo();
            }
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Stops the current load and shows the offline layout. The retry listener is set again on each
     * call; its loadUrl fires onPageStarted, which runs the connectivity check again.
     */
    private void noInternet(View mView) {
        webView_content_layout_frag_webview_ext.stopLoading();
        // Visibility changes only while the offline layout still sits in a parent view.
        if (lyt_no_internet.getParent() != null) {
            lyt_no_internet.setVisibility(View.VISIBLE);
        }
        View bt_retry = mView.findViewById(R.id.bt_retry_layout_frag_webview_ext);
        bt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView_content_layout_frag_webview_ext.loadUrl(url);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time means onButtonPressed can later use mListener without a cast.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener)context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1_key_url stays null and the switch in onCreateView throws
        // NullPointerException, so instances should come from newInstance.
        if (getArguments() != null) {
            mParam1_key_url = getArguments().getString(ARG_PARAM1_KEY_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View mView = inflater.inflate(R.layout.layout_fragment_webview_ext, container, false);

        // Get the Toolbar and hide.
        Toolbar mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_MainActivity);
        // Nothing in this class makes the activity toolbar visible again; the inflated layout
        // brings its own title and close button instead.
        mToolbar.setVisibility(View.GONE);

        TextView textView_title_layout_frag_webview_ext = (TextView) mView.findViewById(R.id.textView_title_layout_frag_webview_ext);
        // Only the three known keys set a title; any other key keeps the layout's default text.
        switch (mParam1_key_url) {
            case "URL_SAVED_DATASHEETS":
                textView_title_layout_frag_webview_ext.setText(this.getString(R.string.string_Datasheets));
                break;

            case "URL_SAVED_ICPINOUT":
                textView_title_layout_frag_webview_ext.setText(this.getString(R.string.string_Pinouts));
                break;

            case "URL_SAVED_STANDARDS":
                textView_title_layout_frag_webview_ext.setText(this.getString(R.string.string_Standards));
                break;

            default:
                break;
        }

        View bt_close = mView.findViewById(R.id.bt_close_content_layout_frag_webview_ext);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragment_lyt_webview_ext = getFragmentManager();
                // When this screen was opened by a back-stacked transaction, as HelperMenuMain
                // does, popping returns to the previous fragment; otherwise the activity handles
                // Back.
                if (fragment_lyt_webview_ext.getBackStackEntryCount() > 0) {
                    fragment_lyt_webview_ext.popBackStack();
                }
                else {
                    getActivity().onBackPressed();
                }
            }
        });

        // The stub must be inflated before lyt_no_internet can be found, since that id exists only
        // in the inflated layout_no_internet.
        ViewStub stub = (ViewStub) mView.findViewById(R.id.viewStub_no_connection_frag_webview_ext);
        stub.setLayoutResource(R.layout.layout_no_internet);
        stub.inflate();

        lyt_no_internet = (View) mView.findViewById(R.id.lyt_no_internet);
        lyt_no_internet.setVisibility(View.GONE);

        progressBar_frag_webview_ext = (ProgressBar) mView.findViewById(R.id.progressBar_frag_webview_ext);
        // Progress starts at 0 and fully opaque; the WebChromeClient below advances it and fades
        // it out.
        progressBar_frag_webview_ext.setProgress(0);
        progressBar_frag_webview_ext.setVisibility(View.VISIBLE);
        progressBar_frag_webview_ext.setAlpha(1);

        webView_content_layout_frag_webview_ext = (WebView) mView.findViewById(R.id.webView_content_layout_frag_webview_ext);

        // Hardware layers are used from KitKat (API 19) on, software layers on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView_content_layout_frag_webview_ext.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView_content_layout_frag_webview_ext.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView_content_layout_frag_webview_ext.getSettings().setJavaScriptEnabled(true);

        webView_content_layout_frag_webview_ext.getSettings().setLoadWithOverviewMode(true);
        webView_content_layout_frag_webview_ext.getSettings().setBuiltInZoomControls(true);
        webView_content_layout_frag_webview_ext.getSettings().setDisplayZoomControls(false);

        webView_content_layout_frag_webview_ext.setWebViewClient(new WebViewClient() {
            // Runs on every page start, including retries and reloads: without a network it stops
            // the load and shows the offline layout, otherwise it fades in the progress bar and
            // hides any earlier offline message.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!hasInternet(getContext())) {
                    noInternet(mView);
                } else {
                    ViewAnimation.fadeIn(progressBar_frag_webview_ext);
                    if (lyt_no_internet.getVisibility() == View.VISIBLE) {
                        lyt_no_internet.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!hasInternet(getContext())) {
                    noInternet(mView);
                } else {
                    ViewAnimation.fadeIn(progressBar_frag_webview_ext);
                    if (lyt_no_internet.getVisibility() == View.VISIBLE) {
                        lyt_no_internet.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

        webView_content_layout_frag_webview_ext.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar_frag_webview_ext.setProgress(progress);

                // At 100 the load is complete and the bar fades; the next page start fades it back
                // in.
                if (progress == 100) {
                    ViewAnimation.fadeOut(progressBar_frag_webview_ext);
                }
            }
        });

        String currentLang = HelperLanguage.getLangCode(getActivity());

        // If nothing is saved under the key, "about:blank" is used as the base.
        String remoteConfig_Url = HelperRemoteSettings.getRemoteConfig(getActivity(), mParam1_key_url, "about:blank");
        // For a base B and language code "pt" this gives B + "pt/index_pro.php", or B +
        // "pt/index_pro.php?dark=true" with a dark theme. No slash is inserted before the language
        // code, so the base must end with one.
        url = remoteConfig_Url + currentLang + "/index_pro.php";

        if (ViewUI.isDarkTheme(getContext())) {
            url = url + "?dark=true";
        }

        TextView textView_url_layout_frag_webview_ext = (TextView) mView.findViewById(R.id.textView_url_layout_frag_webview_ext);
        // The address line shows only the base, without the language path or the dark flag.
        textView_url_layout_frag_webview_ext.setText(remoteConfig_Url);

        // The first load happens only with a network; otherwise the offline layout and its retry
        // button take over.
        if (!hasInternet(getContext())) {
            noInternet(mView);
        } else {
            ViewAnimation.fadeIn(progressBar_frag_webview_ext);
            if (lyt_no_internet.getVisibility() == View.VISIBLE) {
                lyt_no_internet.setVisibility(View.GONE);
            }

            webView_content_layout_frag_webview_ext.loadUrl(url);
        }

        webView_content_layout_frag_webview_ext.getSettings().setUseWideViewPort(true);

        // Downloads are not handled in the WebView: the file URL goes to an ACTION_VIEW intent so
        // another app opens it.
        webView_content_layout_frag_webview_ext.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        webView_content_layout_frag_webview_ext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Back on key-down walks the WebView history first, and the event is consumed
                // while history remains.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) view;

                    switch(i) {
                        case KeyEvent.KEYCODE_BACK:
                            if(webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                // An unconsumed back key-down also stops the current load.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    webView_content_layout_frag_webview_ext.stopLoading();
                }
                // Returning false lets the activity handle other keys, and Back once no history is
                // left.
                return false;
            }
        });

        View bt_reload = mView.findViewById(R.id.bt_reload_layout_frag_webview_ext);
        bt_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the built start address rather than the current page, so after
                // navigating inside the site this returns to the first page.
                if (!url.isEmpty()) {
                    webView_content_layout_frag_webview_ext.loadUrl(url);
                }
            }
        });

        return mView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Clears the WebView's cache, including files on disk, when the fragment leaves its
        // activity.
        webView_content_layout_frag_webview_ext.clearCache(true);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the given Uri while the fragment is attached.
         */
        void onFragmentInteraction(Uri uri);
    }
}
