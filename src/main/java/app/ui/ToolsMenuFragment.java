/*
 * Shows a searchable list of tool entries whose icons and labels come from a pair of resource
 * arrays chosen by the type argument. newInstance stores the type in the arguments, onCreate reads
 * it back, and onCreateView loads the items and wires up the recycler view, search bar, clear
 * button and back control. The listeners in this package work directly on the package-private
 * fields, and SearchTextWatcher rebuilds filteredItems and the adapter on every edit. Taps and
 * long presses on rows pass through RecyclerItemTouchListener and its GestureDetector to an
 * OnItemClickListener.
 */
package app.ui;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ToolAdapter;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import com.jallezo.herbert.utils.ListItem;

import java.util.ArrayList;

/**
 * A simple fragment subclass.
 * Use the {@link ToolsMenuFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ToolsMenuFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1_type";

    /**
     * Menu type key read from the arguments and mapped to resource arrays by resolveMenuResources.
     * It stays null when no arguments were set, and switching on a null string throws, so it must
     * be set before onCreateView.
     */
    String type;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener listener;

    private Toolbar toolbar;
    /**
     * Also used by ClearSearchListener to show the search hint toast.
     */
    ActivityHelper messageHelper;

    ImageButton searchButton;
    TextView resultsText;

    EditText searchBar;
    /**
     * The full list, loaded once per view creation; the search filter only reads from it.
     */
    ArrayList<ListItem> allItems;
    /**
     * The current search result; SearchTextWatcher clears and refills it on each edit.
     */
    ArrayList<ListItem> filteredItems;

    RecyclerView recyclerView;
    /**
     * Replaced by SearchTextWatcher with a new adapter on each edit.
     */
    ToolAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type1 Parameter 1.
     * @return A new instance of fragment ToolsMenuFragment.
     */
    public static ToolsMenuFragment newInstance(String type1) {
        // The type is stored in the arguments bundle so it is restored along with the fragment and
        // read back in onCreate.
        ToolsMenuFragment fragment = new ToolsMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type1);
        fragment.setArguments(args);
        
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_menu_tools, container, false);

        messageHelper = new ActivityHelper(getActivity());

        // The toolbar belongs to the host activity, so that activity must contain it;
        // resolveMenuResources later replaces this title with the one for the menu type.
        toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        toolbar.setTitle(getString(R.string.string_Lists));
        toolbar.setVisibility(View.VISIBLE);

        recyclerView = rootView.findViewById(R.id.recyclerView_frag_tools_menu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // loadItems reads type and retitles toolbar, so it must run after the toolbar has been
        // looked up above.
        allItems = loadItems();
        adapter = new ToolAdapter(getContext(), allItems);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Row taps and long presses are delivered to a CategoryClickListener bound to this
        // fragment.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getContext(), recyclerView, new CategoryClickListener(this)));

        searchBar = rootView.findViewById(R.id.editText_search_cardview_search_bar);
        resultsText = rootView.findViewById(R.id.textView_frag_tools_menu);
        searchButton = rootView.findViewById(R.id.bt_search_cardview_search_bar);

        filteredItems = new ArrayList<>();
        // filteredItems becomes a separate list built from the same resources, so clearing it in
        // SearchTextWatcher never empties allItems.
        filteredItems = loadItems();

        // Typing filters the list; the search button clears the text, which in turn triggers the
        // watcher again.
        searchBar.addTextChangedListener(new SearchTextWatcher(this));
        searchButton.setOnClickListener(new ClearSearchListener(this));

        rootView.findViewById(R.id.lyt_back_cardview_search_bar).setOnClickListener(new BackClickListener(this));

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        // The host must implement the interface; any other context fails at attach time with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
            
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emptying the search on pause fires SearchTextWatcher, so the full list is showing when
        // the user comes back.
        searchBar.setText("");
    }

    /**
     * Loads the list items.
     *
     * @return A collection of list items.
     */
    @SuppressWarnings("ConstantConditions")
    private ArrayList<ListItem> loadItems() {
        // Element 0 is the icon array id and element 1 the label array id.
        int[] menuResources = resolveMenuResources(type);
        ListItem tempItem;

        ArrayList<ListItem> itemList = new ArrayList<>();
        // An unknown type leaves both ids at 0, which is not a valid resource id, so this lookup
        // fails.
        TypedArray itemIcons = getActivity().getResources().obtainTypedArray(menuResources[0]);
        String[] itemLabels = getActivity().getResources().getStringArray(menuResources[1]);

        // The loop counts icons, so the label array needs at least as many entries; for example, 5
        // icons with 4 labels would run past the end of itemLabels.
        for (int i = 0; i < itemIcons.length(); i++) {
            tempItem = new ListItem();
            // count keeps the item's position in the source arrays.
            tempItem.count = i;
            // -1 is the fallback when the entry is not a resource reference.
            tempItem.id = itemIcons.getResourceId(i, -1);
            tempItem.label = itemLabels[i];
            tempItem.icon = getActivity().getResources().getDrawable(tempItem.id);

            itemList.add(tempItem);
        }

        return itemList;
    }

    /**
     * Resolves the right menu resources according to the menu type
     *
     * @return The id of the current menu's resources.
     */
    private int[] resolveMenuResources(String type) {
        // Both ids default to 0, and stay 0 when the type is unknown.
        int[] currentMenuResources = new int[] { 0, 0 };
        int resources;

        // The first switch maps the type string to a small index; the second turns that index into
        // resource ids looked up by name and sets the matching toolbar title. For example,
        // "fragment_tools_menu_lists" gives index 1, the lists arrays and the Lists title.
        switch (type) {
            case "fragment_tools_menu_converters":
                resources = 0;
                break;

            case "fragment_tools_menu_lists":
                resources = 1;
                break;

            case "fragment_tools_menu_pinouts":
                resources = 2;
                break;

            case "fragment_tools_menu_theory":
                resources = 3;
                break;

            case "fragment_tools_menu_guides":
                resources = 4;
                break;

            default:
                // An unknown type gives -1, which the second switch ignores, so the toolbar title
                // is left unchanged.
                resources = -1;
                break;
        }

        switch (resources) {
            case 0:
                //Converters
                currentMenuResources[0] = getResources().getIdentifier("array_tools_converters_list_icon", "array", getActivity().getPackageName());
                currentMenuResources[1] = getResources().getIdentifier("array_tools_converters_list_title", "array", getActivity().getPackageName());
                toolbar.setTitle(getString(R.string.string_Converters));
                break;

            case 1:
                //Lists
                currentMenuResources[0] = getResources().getIdentifier("array_tools_lists_list_icon", "array", getActivity().getPackageName());
                currentMenuResources[1] = getResources().getIdentifier("array_tools_lists_list_title", "array", getActivity().getPackageName());
                toolbar.setTitle(getString(R.string.string_Lists));
                break;

            case 2:
                //Pinouts
                currentMenuResources[0] = getResources().getIdentifier("array_tools_pinouts_list_icon", "array", getActivity().getPackageName());
                currentMenuResources[1] = getResources().getIdentifier("array_tools_pinouts_list_title", "array", getActivity().getPackageName());
                toolbar.setTitle(getString(R.string.string_Pinouts));
                break;

            case 3:
                //Theory
                currentMenuResources[0] = getResources().getIdentifier("array_tools_theory_list_icon", "array", getActivity().getPackageName());
                currentMenuResources[1] = getResources().getIdentifier("array_tools_theory_list_title", "array", getActivity().getPackageName());
                toolbar.setTitle(getString(R.string.string_Theory));
                break;

            case 4:
                //Guides
                currentMenuResources[0] = getResources().getIdentifier("array_tools_guides_list_icon", "array", getActivity().getPackageName());
                currentMenuResources[1] = getResources().getIdentifier("array_tools_guides_list_title", "array", getActivity().getPackageName());
                toolbar.setTitle(getString(R.string.string_Guides));
                break;

            default:
                break;
        }

        return currentMenuResources;
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }

    /**
     * Turns raw touches on the list into item callbacks. When the gesture detector reports a
     * completed single tap over a row, onItemClick receives that row and its adapter position.
     * Long presses are reported by GestureListener instead.
     */
    static class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final GestureDetector gestureDetector;
        private final OnItemClickListener listener;

        RecyclerItemTouchListener(final Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
            this.listener = listener;
            // The detector's GestureListener gets the same item listener, so long presses reach it
            // too.
            gestureDetector = new GestureDetector(context, new GestureListener(this, recyclerView, listener));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());

            // Because of short-circuit evaluation, the gesture detector sees only events that land
            // on a row while a listener exists; events over empty space never reach it.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }

            // Returning false never claims the touch stream, so scrolling and the rows' own touch
            // handling go on as usual.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            //Empty
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            //Empty
        }

    }

    /**
     * Both callbacks receive the row view and its adapter position, which is
     * RecyclerView.NO_POSITION when the row has no position in the adapter.
     */
    interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }

}
