/*
 * Shows a sequence of bundled legal pages in a WebView, one raw resource at a time, each prefixed
 * with light or dark CSS chosen from the current theme. newInstance stores whether the policy was
 * already accepted; onCreate reads that flag, and onCreateView uses it either to show the info
 * card and title or to hide the toolbar and system bars for the first-run flow. The next button's
 * PrivacyPolicyClickListener drives advancePage, which loads the following page and, on reaching
 * the last index, turns the button into an accept button and sets finished. pageIndex,
 * lastPageIndex and the progress bar stay in step: the bar's max is the last index and its
 * progress is the current one.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.jallezo.herbert.utils.ActivityHelper;
import com.jallezo.herbert.utils.ViewAnimations;

public class PrivacyPolicyFragment extends Fragment {

    /**
     * Set once the accept button appears; package-private like pageIndex, so code in this package
     * can read it.
     */
    boolean finished = false;

    /**
     * Static, so one value is shared by every instance; onCreateView sets it to pageResIds.length
     * - 1, which is 2 for the three pages.
     */
    private static int lastPageIndex;

    /**
     * True when the user accepted before; it selects the plain viewing layout instead of the
     * full-screen first-run one.
     */
    private boolean policyAccepted;

    private WebView webView;
    private ProgressBar progressBar;
    private AppCompatButton nextButton;
    private ViewGroup contentLayout;

    /**
     * Index into pageResIds of the page currently shown; advancePage moves it forward.
     */
    int pageIndex = 0;
    /**
     * Selects the branch advancePage takes; in accept mode the last page is never loaded and the
     * content layout is cleared instead.
     */
    private boolean acceptMode = false;

    /**
     * The CSS prefix followed by the current page's text, rebuilt for every page.
     */
    private String pageHtml;

    private PrivacyPolicyListener listener;

    private ActivityHelper settings;

    /**
     * Fragments need a public no-argument constructor for recreation; pass the flag through
     * newInstance.
     */
    public PrivacyPolicyFragment() {
    }

    /**
     * Stores the flag under the key that onCreate reads back.
     */
    public static PrivacyPolicyFragment newInstance(boolean policyWasAccepted) {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        Bundle args = new Bundle();
        args.putBoolean("param1_priv_pol_accepted", policyWasAccepted);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);

        // Created first because the theme and status bar calls below go through it.
        settings = new ActivityHelper(getActivity());

        // Setup toolbar
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);

        // Setup info card
        View infoCard = view.findViewById(R.id.cardView_info_frag_privacy_policy);

        // An earlier acceptance means normal viewing with a title; otherwise the screen goes full
        // screen with no toolbar for the first-run flow.
        if (policyAccepted) {
            toolbar.setTitle(getString(R.string.string_Privacy_Policy));
            infoCard.setVisibility(View.VISIBLE);
        } else {
            infoCard.setVisibility(View.GONE);
            settings.setStatusBarColor(R.color.grey_5);
            settings.hideSystemBars();
            toolbar.setVisibility(View.GONE);
        }

        // CSS
        if(settings.isDarkThemeEnabled()) {
            // The CSS comes first so the page text appended after it is styled by it.
            pageHtml = getString(R.string.css_legal_dark);
        } else {
            pageHtml = getString(R.string.css_legal_light);
        }

        // Current legal page text
        pageHtml += readRawResource(pageResIds[pageIndex]);

        // Derived from the array, so adding a page moves the accept point; with three pages the
        // last index is 2.
        lastPageIndex = pageResIds.length - 1;

        // Kept so advancePage can clear its children in accept mode.
        contentLayout = view.findViewById(R.id.lyt_content_frag_privacy_policy);

        // Setup Web View
        webView = view.findViewById(R.id.webView_content_frag_privacy_policy);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to a browser.
        webView.setWebViewClient(new WebViewClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        // The base URL from html_raw_baseURL lets relative references in the HTML resolve.
        webView.loadDataWithBaseURL(getString(R.string.html_raw_baseURL), pageHtml, "text/html","UTF-8", null);
        webView.getSettings().setUseWideViewPort(true);
        nextButton = view.findViewById(R.id.btn_next_privacy_policy);
        nextButton.setOnClickListener(new PrivacyPolicyClickListener(this));

        progressBar = view.findViewById(R.id.progress_frag_privacy_policy);
        // The max is the last index, not the page count, so the bar fills exactly on the last
        // page: 0, 1, then 2 of 2.
        progressBar.setMax(lastPageIndex);
        progressBar.setProgress(pageIndex);
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PrivacyPolicyListener) {
            listener = (PrivacyPolicyListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * The array order is the reading order: index 0 is shown first and the last entry gets the
     * accept button.
     */
    int[] pageResIds = {
        R.raw.legal_terms,
        R.raw.legal_privacy,
        R.raw.legal_permissions};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments policyAccepted stays false, so the first-run layout is used.
        if (getArguments() != null) {
            policyAccepted = getArguments().getBoolean("param1_priv_pol_accepted");
        }
    }

    /**
     * Has no methods; hosts implement it only to pass the check in onAttach.
     */
    public interface PrivacyPolicyListener {

    }

    /* Utilities */
    private String readRawResource(int resId) {
        // Reads the whole raw resource as text in the platform default charset, adding a line
        // break after each line.
        InputStream inputStream = getResources().openRawResource(resId);
        StringBuilder result = new StringBuilder();
        // An IOException keeps whatever was read so far, and the stream is closed in every case.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Each line is followed by a line break, so a line ending mid-word stays apart from
            // the next.
            while ((line = reader.readLine()) != null) {
                result.append(line).append('\n');
            }
        } catch (IOException e) {
            // Oh well...
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // Nothing we can do.
            }
        }
        // Empty when the resource is empty or the first read fails.
        return result.toString();
    }

    /**
     * Re-reads the theme each time, so every page gets the current CSS, then reloads the WebView
     * and pulses it so the change is visible.
     */
    private void loadPage() {
        pageHtml = getString(settings.isDarkThemeEnabled() ? R.string.css_legal_dark : R.string.css_legal_light);
        pageHtml += readRawResource(pageResIds[pageIndex]);
        webView.loadDataWithBaseURL(getString(R.string.html_raw_baseURL), pageHtml, "text/html","UTF-8", null);

        ViewAnimations.pulse(webView);
    }

    /**
     * Prepare page for viewing.
     *
     * @param i The index of the page currently shown.
     */
    void advancePage(int i) {
        // i is the index shown before the click, so passing pageIndex moves one page forward, for
        // example from 0 to 1.
        pageIndex = i + 1;
        // In accept mode, pages before the last are loaded, but reaching the last index clears the
        // content and shows the accept button without loading that page.
        if (acceptMode) {
            if (pageIndex < lastPageIndex) {
                loadPage();
            } else if (pageIndex == lastPageIndex) {
                contentLayout.removeAllViews();
                showAcceptButton();
                finished = true;
            }
        } else {
            // Otherwise every index up to the last is loaded, and the last one also gets the
            // accept button; past it nothing loads, though pageIndex keeps growing.
            if (pageIndex <= lastPageIndex) {
                loadPage();
                if (pageIndex == lastPageIndex) {
                    showAcceptButton();
                    finished = true;
                }
            }
        }
        // ProgressBar clamps to its max, so an index past the last still shows a full bar.
        progressBar.setProgress(pageIndex);
    }

    /**
     * Restyles the next button in place and hides the progress bar; the button keeps the same
     * click listener.
     */
    private void showAcceptButton() {
        nextButton.setText(getString(R.string.string_Accept));
        nextButton.setBackgroundColor(getResources().getColor(R.color.orange_400));
        nextButton.setTextColor(Color.WHITE);
        progressBar.setVisibility(View.INVISIBLE);
    }
}
