/*
 * Shows an expandable list of four groups. Each group header comes from one string array and its
 * child items from one of four others, all loaded from resources. Headers are kept in a list that
 * sets the group order, and a map from header text to item list gives SiUnitsAdapter each group's
 * children. The title follows the same path as in the other list fragments: newInstance puts it in
 * the arguments, onCreate reads it, and onCreateView sets it on the host activity's toolbar.
 */
package app.tables;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.adapter.SiUnitsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ExpandableUnitsFragment extends Fragment {

    public interface OnInteractionListener {
    }

    private static final String ARG_PARAM1 = "param1_title";

    private String title;

    private ExpandableUnitsFragment.OnInteractionListener listener;

    public ExpandableUnitsFragment() {
    }

    public static ExpandableUnitsFragment newInstance(String param1) {
        ExpandableUnitsFragment fragment = new ExpandableUnitsFragment();
        Bundle args = new Bundle();

        args.putString(ARG_PARAM1, param1);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_expandable, container, false);

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        toolbar.setTitle(title);
        toolbar.setVisibility(View.VISIBLE);

        ExpandableListView expandableList = view.findViewById(R.id.expandableList_frag_list_expandable);
        // The map is keyed by header text, so two headers with equal text would share one entry,
        // and the later put would replace the earlier items.
        HashMap<String, List<String>> listItemsMap = new HashMap<>();

        // list setups
        String[] listHeaders = getResources().getStringArray(R.array.array_lists_siunits_h0);
        String[] listItems0 = getResources().getStringArray(R.array.array_lists_siunits_h1);
        String[] listItems1 = getResources().getStringArray(R.array.array_lists_siunits_h2);
        String[] listItems2 = getResources().getStringArray(R.array.array_lists_siunits_h3);
        String[] listItems3 = getResources().getStringArray(R.array.array_lists_siunits_h4);

        // header and item list initialization
        List<String> listHead = new ArrayList<>(Arrays.asList(listHeaders));
        // Copying into an ArrayList gives each group its own resizable list instead of the
        // fixed-size view that Arrays.asList returns.
        List<String> listItem0 = new ArrayList<>(Arrays.asList(listItems0));
        List<String> listItem1 = new ArrayList<>(Arrays.asList(listItems1));
        List<String> listItem2 = new ArrayList<>(Arrays.asList(listItems2));
        List<String> listItem3 = new ArrayList<>(Arrays.asList(listItems3));

        // map each header to its items
        listItemsMap.put(listHead.get(0), listItem0);
        listItemsMap.put(listHead.get(1), listItem1);
        listItemsMap.put(listHead.get(2), listItem2);
        listItemsMap.put(listHead.get(3), listItem3);

        SiUnitsAdapter expListAdapter = new SiUnitsAdapter(this.getContext(), listHead, listItemsMap);
        expandableList.setAdapter(expListAdapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ExpandableUnitsFragment.OnInteractionListener) {
            listener = (ExpandableUnitsFragment.OnInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was made by the empty constructor instead of
        // newInstance; title then stays null.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
        }
    }
}
