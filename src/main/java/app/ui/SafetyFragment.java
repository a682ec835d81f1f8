/*
 * Shows a fixed sequence of safety pages in a WebView, one raw HTML resource at a time, each
 * placed after a dark or light CSS string chosen by the current theme. The page listeners call
 * loadNextPage and loadPreviousPage with currentPage; both methods move currentPage, reload the
 * WebView and redraw the row of progress dots. Stepping past the last page leaves the WebView as
 * it is and reveals the got-it button, whose listener restarts the activity. onCreateView must run
 * first, because it sets pageCount, the helper and the views that the paging methods use.
 */
package app.ui;

import android.graphics.PorterDuff;
import androidx.fragment.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import com.jallezo.herbert.utils.ViewAnimations;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SafetyFragment extends Fragment {

    /**
     * Static, so it is shared by all instances; it equals the number of page resources once
     * onCreateView has run.
     */
    private static int pageCount;

    private ActivityHelper helper;

    private WebView webView;

    private View rootView;
    private View gotItButton;

    /**
     * Last assembled document: the theme CSS followed by the current page's markup.
     */
    private String html;

    /**
     * Ranges from 0 to pageCount; the value pageCount means the position past the last page, where
     * the got-it button shows.
     */
    int currentPage = 0;

    /**
     * Array order is the reading order, and the array length sets pageCount and the number of
     * dots.
     */
    int[] pageResIds = {
            R.raw.safety_page_a, R.raw.safety_page_b, R.raw.safety_page_c,
            R.raw.safety_page_d, R.raw.safety_page_e, R.raw.safety_page_f,
            R.raw.safety_page_g, R.raw.safety_page_h, R.raw.safety_page_i,
            R.raw.safety_page_j, R.raw.safety_page_k, R.raw.safety_page_l,
            R.raw.safety_page_m
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_safety, container, false);
        helper = new ActivityHelper(getActivity());

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        toolbar.setTitle(getString(R.string.string_Safety));

        // The CSS string goes first so that the page markup appended after it is styled for the
        // active theme.
        html = getString(helper.isDarkThemeEnabled() ?
                R.string.css_safety_dark :
                R.string.css_safety_light);
        html += readRawResource(pageResIds[currentPage]);
        // Must be set before updateDots below, which sizes the dot row from it.
        pageCount = pageResIds.length;

        webView = rootView.findViewById(R.id.webView_content_frag_safety);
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
        // Relative references inside the page resolve against this base URL instead of an empty
        // origin.
        webView.loadDataWithBaseURL(getString(R.string.html_raw_baseURL), html, "text/html", "UTF-8", null);
        webView.getSettings().setUseWideViewPort(true);

        // On first display currentPage is 0, so the first dot is highlighted.
        updateDots(currentPage);

        rootView.findViewById(R.id.lyt_back_frag_safety).setOnClickListener(new PreviousPageListener(this));
        rootView.findViewById(R.id.lyt_next_frag_safety).setOnClickListener(new NextPageListener(this));

        gotItButton = rootView.findViewById(R.id.btn_got_it_frag_safety);
        gotItButton.setOnClickListener(new RestartActivityListener(this));

        return rootView;
    }

    /**
     * Updates the dots displayed above the bottom action buttons.
     *
     * @param pageIndex The current page number/index.
     */
    private void updateDots(int pageIndex) {
        LinearLayout layoutDots_frag_safety = rootView.findViewById(R.id.layoutDots_frag_safety);
        // There is one dot per page plus one for the got-it position: with 13 pages that makes 14
        // dots, indexes 0 to 13, so an index equal to pageCount still has a dot.
        ImageView[] dots = new ImageView[pageCount + 1];

        // The row is rebuilt from scratch on every call, so the old dots are removed first.
        layoutDots_frag_safety.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(getContext());

            // Sizes and margins are raw pixels, not density-independent units: each dot is 15 by
            // 15 with a 10-pixel margin on every side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));

            params.setMargins(10, 10, 10, 10);

            dots[i].setLayoutParams(params);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.shape_circle));
            dots[i].setColorFilter(getResources().getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN);

            layoutDots_frag_safety.addView(dots[i]);
        }

        // This always holds because the array has at least one dot; pageIndex must lie in
        // 0..pageCount or the indexing throws.
        if (dots.length > 0) {
            dots[pageIndex].setImageDrawable(getResources().getDrawable(R.drawable.shape_circle));
            dots[pageIndex].setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Loads the provided resource id file into a string.
     *
     * @param resourceId The resource id of the file (as integer) to read.
     * @return The content of the read file.
     */
    private String readRawResource(int resourceId) {
        // Reads the resource line by line using the platform default charset; the stream is closed
        // in the finally block even if reading fails.
        InputStream is = getResources().openRawResource(resourceId);
        StringBuilder builder = new StringBuilder();

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            // Each line is followed by a line break, so the page keeps its line breaks.
            String line = reader.readLine();

            while (line != null) {
                // Each line is written back with a newline, so a missing final newline in the file
                // still yields one in the result.
                builder.append(line).append('\n');
                line = reader.readLine();
            }

        } catch (IOException ignored) {
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }

        return builder.toString();
    }

    /**
     * Loads the next page.
     *
     * @param pageIndex The current page number/index.
     */
    void loadNextPage(int pageIndex) {
        // The extra position after the last page shows the "got it" button
        currentPage = Math.min(pageIndex + 1, pageCount);

        // With 13 pages, index 11 moves to 12, a real page, and loads it; from 12 the cap gives
        // 13, which only shows the got-it button; from 13 the index stays at 13.
        if (currentPage < pageCount) {
            ViewAnimations.pulse(webView);

            html = getString(helper.isDarkThemeEnabled() ?
                    R.string.css_safety_dark :
                    R.string.css_safety_light);
            html += readRawResource(pageResIds[currentPage]);
            webView.loadDataWithBaseURL(getString(R.string.html_raw_baseURL), html, "text/html", "UTF-8", null);

        } else if (currentPage == pageCount) {
            // The WebView keeps showing the last page; only the button appears.
            gotItButton.setVisibility(View.VISIBLE);
        }

        // The dots are redrawn even when the index is already capped and has not moved.
        updateDots(currentPage);
    }

    /**
     * Loads the previous page.
     *
     * @param pageIndex The current page number/index.
     */
    void loadPreviousPage(int pageIndex) {
        // At index 0 nothing is reloaded and only the dots are redrawn; from the got-it position,
        // index pageCount, stepping back loads the last page, index pageCount - 1.
        if (pageIndex >= 1) {
            currentPage = pageIndex - 1;

            ViewAnimations.pulse(webView);

            html = getString(helper.isDarkThemeEnabled() ?
                    R.string.css_safety_dark :
                    R.string.css_safety_light);
            html += readRawResource(pageResIds[currentPage]);
            webView.loadDataWithBaseURL(getString(R.string.html_raw_baseURL), html, "text/html", "UTF-8", null);
        }

        updateDots(currentPage);
    }
}
