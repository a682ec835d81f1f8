/*
 * Shows a sequence of raw HTML pages in an observable WebView with a search bar and bottom
 * navigation. newInstance stores an array resource id, a starting position and a type key.
 * onCreateView resolves that array into raw resource ids and builds html from the type's dark or
 * light CSS plus the page at position. It loads the page and wires up the helper listener classes,
 * which share its package-private fields: position, html, both CSS strings, searchField, webView
 * and themeHelper. Scroll events drive animateNavigation and animateSearchBar, which slide the
 * bars out of view and back.
 */
package app.reference.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import com.jallezo.herbert.utils.ObservableWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchWebFragment extends Fragment {

    private BottomNavigationView navigation;
    private OnFragmentInteractionListener listener;
    private int contentResId;
    /**
     * Index of the page shown: it starts from the arguments and NavigationItemListener keeps it
     * within 0 to items.length - 1.
     */
    int position;
    private String type;
    ActivityHelper themeHelper;
    TextView searchField;
    private View searchBar;

    /**
     * Record the last requested state so repeated scroll events don't restart an animation.
     */
    private boolean navigationHidden = false;
    private boolean searchBarHidden = false;

    ObservableWebView webView;
    String html;
    String lightCss;
    String darkCss;

    public SearchWebFragment() {
        // Required empty public constructor
    }

    public static SearchWebFragment newInstance(int contentResId, int position, String type) {
        SearchWebFragment fragment = new SearchWebFragment();
        Bundle args = new Bundle();
        args.putInt("param1_content", contentResId);
        args.putInt("param2_position", position);
        args.putString("param3_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so NavigationItemListener can reload pages. Each line is followed by a
     * line break, and an IOException returns the text read so far.
     */
    String readRawResource(int fileResID) {
        InputStream inputStream;
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader;
        String string;

        inputStream =  getResources().openRawResource(fileResID);

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((string = bufferedReader.readLine()) != null) {
                builder.append(string).append('\n');
            }
        } catch (IOException ignored) {
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }

        }
        return builder.toString();
    }

    /**
     * Returns early when the requested state equals the current one. The hidden offset is twice
     * the bar's height downward, so a 56 px bar slides to translationY 112 and returns to 0.
     */
    void animateNavigation(boolean hideNavigation) {
        if ((navigationHidden && hideNavigation) || (!navigationHidden && !hideNavigation)) {
            return;
        }
        // The flag flips before animating, so a reversal during the 100 ms delay or the 300 ms
        // slide issues a new animate() toward the other offset.
        navigationHidden = hideNavigation;
        int offset = hideNavigation ? navigation.getHeight() * 2 : 0;
        navigation.animate()
                .translationY(offset)
                .setStartDelay(100)
                .setDuration(300)
                .start();
    }

    /**
     * Mirrors animateNavigation for the top search bar, but the offset is negative: a 48 px bar
     * moves to translationY -96, above its place.
     */
    void animateSearchBar(boolean hideSearchBar) {
        if ((searchBarHidden && hideSearchBar) || (!searchBarHidden && !hideSearchBar)) {
            return;
        }
        searchBarHidden = hideSearchBar;
        int offset = hideSearchBar ? -searchBar.getHeight() * 2 : 0;
        searchBar.animate()
                .translationY(offset)
                .setStartDelay(100)
                .setDuration(300)
                .start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Passing true clears the disk cache files as well as the in-memory cache.
        webView.clearCache(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_fragment_webview_int, container, false);
        // Created for each view and shared with the listeners for theme checks, toasts and hiding
        // the keyboard.
        themeHelper = new ActivityHelper(getActivity());

        // set toolbar
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        // The activity toolbar stays hidden while this fragment shows; NoNavWebFragment makes it
        // visible again.
        toolbar.setVisibility(View.GONE);

        // init search bar
        View up = view.findViewById(R.id.lyt_back_cardview_search_bar);
        up.setOnClickListener(new BackClickListener(this));

        searchBar = view.findViewById(R.id.search_bar_frag_webview_int);
        searchField = view.findViewById(R.id.editText_search_cardview_search_bar);
        searchField.setOnKeyListener(new SearchKeyListener(this));

        View search = view.findViewById(R.id.bt_search_cardview_search_bar);
        search.setOnClickListener(new SearchClickListener(this));

        // init webview
        TypedArray array = getResources().obtainTypedArray(contentResId);
        // Each array entry should be a raw resource id; an entry that isn't a resource becomes -1.
        int[] items = new int[array.length()];
        for(int i = 0; i < items.length; i++) {
            items[i] = array.getResourceId(i, -1);
        }
        // Recycling returns the TypedArray to the system, so it must not be read afterwards.
        array.recycle();

        // type must be non-null for this String switch; any value other than "guides" or "theory"
        // gets the bare "<html>" prefix.
        switch (type) {
            case "guides":
                darkCss = getString(R.string.css_guides_dark);
                lightCss = getString(R.string.css_guides_light);
                break;
            case "theory":
                darkCss = getString(R.string.css_theory_dark);
                lightCss = getString(R.string.css_theory_light);
                break;
            default:
                darkCss = "<html>";
                lightCss = "<html>";
                break;
        }

        if (themeHelper.isDarkThemeEnabled()) {
            html = darkCss;
        } else html = lightCss;
        // position must lie inside the array, or items[position] throws
        // ArrayIndexOutOfBoundsException; a 4-item array accepts 0 to 3.
        html += readRawResource(items[position]);

        webView = view.findViewById(R.id.webView_content_layout_frag_webview_int);
        webView.setWebViewClient(new WebViewClient());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Loads the assembled html under the base URL string, the same way NavigationItemListener
        // reloads later pages.
        webView.loadDataWithBaseURL(
                getString(R.string.html_raw_baseURL),
                html, "text/html", "UTF-8", null);
        webView.getSettings().setUseWideViewPort(true);

        // hide navigation and search bar on scroll
        webView.setOnScrollChangedCallback(new ScrollChangeListener(this));

        // search feature
        webView.setFindListener(new FindResultListener(this));

        // enable animated navigation
        navigation = view.findViewById(R.id.navigation_layout_frag_webview_int);
        // Both menu items are made non-checkable so that next and previous act as plain buttons
        // and keep no selected state.
        navigation.getMenu().getItem(0).setCheckable(false);
        navigation.getMenu().getItem(1).setCheckable(false);
        // The listener keeps this items array and uses it for every later page change.
        navigation.setOnNavigationItemSelectedListener(new NavigationItemListener(this, items));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching requires the host context to implement the empty listener interface; otherwise
        // a RuntimeException is thrown.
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
        // Without arguments, contentResId and position stay 0 and type stays null.
        if (getArguments() != null) {
            contentResId = getArguments().getInt("param1_content");
            position = getArguments().getInt("param2_position");
            type = getArguments().getString("param3_type");
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {

    }

}
