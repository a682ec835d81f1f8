/*
 * Shows one raw HTML resource in a WebView under the activity toolbar, with no paging or search.
 * newInstance packs a resource id, a toolbar title and a type key into the arguments, and onCreate
 * unpacks them. onCreateView then picks a dark or light CSS prefix by type and current theme,
 * appends the resource text and loads the result. The host activity must implement
 * OnFragmentInteractionListener, or attaching throws.
 */
package app.reference.webview;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A simple {@link Fragment} subclass.
 */
public class NoNavWebFragment extends Fragment {

    private WebView mWebView;
    private OnFragmentInteractionListener mListener;
    private int mContentResId;
    private String mTitle;
    /**
     * Selects the CSS pair in onCreateView; any value other than "pinouts" or "lists" falls back
     * to a bare "<html>" prefix.
     */
    private String mType;
    private ActivityHelper mHelper;

    /**
     * The page handed to the WebView: the chosen CSS string followed by the resource text.
     */
    private String html;
    private String lightCss;
    private String darkCss;

    public NoNavWebFragment() {
        // Required empty public constructor
    }

    /**
     * These keys must match the ones read in onCreate; the type key shares the "param2" prefix
     * with the title but is a separate key.
     */
    public static NoNavWebFragment newInstance(int contentResId, String title, String type) {
        NoNavWebFragment fragment = new NoNavWebFragment();
        Bundle args = new Bundle();
        args.putInt("param1_content", contentResId);
        args.putString("param2_title", title);
        args.putString("param2_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the raw resource line by line and joins the lines with a newline, so line breaks
     * are kept. An IOException ends the read early and returns whatever was read so far.
     */
    private String readRawResource(int fileResID) {
        InputStream inputStream;
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader;
        String string;

        // openRawResource throws Resources.NotFoundException for an unknown id, and this call sits
        // outside the try block.
        inputStream =  getResources().openRawResource(fileResID);

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((string = bufferedReader.readLine()) != null) {
                // Newlines are kept, so a line comment in inline script ends at its own line.
                builder.append(string).append('\n');
            }
        } catch (IOException ignored) {
        } finally {
            try {
                // Closing the underlying stream releases the resource even when reading stopped on
                // an IOException.
                inputStream.close();
            } catch (IOException ignored) {
            }

        }

        return builder.toString();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Passing true clears the disk cache files as well as the in-memory cache.
        mWebView.clearCache(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_fragment_webview_int_nonav, container, false);
        mHelper = new ActivityHelper(getActivity());

        // set toolbar
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        // The host activity's toolbar is made visible and given this page's title;
        // SearchWebFragment sets the same toolbar to GONE.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle(mTitle);

        mWebView = view.findViewById(R.id.webView_content_layout_frag_webview_int_nonav);
        mWebView.setWebViewClient(new WebViewClient());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // A switch on a String throws on null, so the fragment needs a type argument like the one
        // newInstance stores.
        switch (mType) {
            case "pinouts":
                darkCss = getString(R.string.css_pinouts_dark);
                lightCss = getString(R.string.css_pinouts_light);
                break;
            case "lists":
                darkCss = getString(R.string.css_lists_dark);
                lightCss = getString(R.string.css_lists_light);
                break;
            default:
                darkCss = "<html>";
                lightCss = "<html>";
                break;
        }

        // The theme is read once here, so a theme change shows only when the view is created
        // again.
        if (mHelper.isDarkThemeEnabled()) {
            html = darkCss;
        } else html = lightCss;
        html += readRawResource(mContentResId);

        // Enables JavaScript so scripts embedded in the raw pages can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // The base URL string resource resolves relative references in the page; the final null
        // sets no history URL.
        mWebView.loadDataWithBaseURL(
                getString(R.string.html_raw_baseURL),
                html, "text/html", "UTF-8", null);
        mWebView.getSettings().setUseWideViewPort(true);


        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the context implements the empty listener
        // interface.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: resource id 0, a null title and a null
        // type.
        if (getArguments() != null) {
            mContentResId = getArguments().getInt("param1_content");
            mTitle = getArguments().getString("param2_title");
            mType = getArguments().getString("param2_type");
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {

    }

}
