/*
 * Shows a titled two-column table. newInstance packs two string arrays and a title into the
 * arguments, and onCreate copies them into fields. onCreateView then uses element 0 of each array
 * as the column heading and gives the rest to TwoColumnAdapter as rows. Attaching to a host that
 * does not implement OnInteractionListener throws a RuntimeException.
 */
package app.tables;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.adapter.TwoColumnAdapter;

import java.util.Arrays;

public class TwoColumnListFragment extends Fragment {

    public interface OnInteractionListener {
    }

    /**
     * Keys for the two column arrays; param3 carries the title.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String[] firstColumn;
    private String[] secondColumn;
    private String title;

    private OnInteractionListener listener;

    public TwoColumnListFragment() {
    }

    public static TwoColumnListFragment newInstance(String[] param1, String[] param2, String param3) {
        TwoColumnListFragment fragment = new TwoColumnListFragment();
        Bundle args = new Bundle();

        args.putStringArray(ARG_PARAM1, param1);
        args.putStringArray(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the host reference so the detached fragment no longer points at the activity.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_list_2col, container, false);

        TextView fragmentTitle = view.findViewById(R.id.textView_title_layout_frag_list_2col);
        fragmentTitle.setText(title);

        TextView firstCol = view.findViewById(R.id.textView_t1_layout_frag_list_2col);
        firstCol.setText(firstColumn[0]);

        TextView secondCol = view.findViewById(R.id.textView_t2_layout_frag_list_2col);
        secondCol.setText(secondColumn[0]);

        // Copies start at index 1, so a column {"Unit", "V", "A"} shows heading "Unit" and rows
        // {"V", "A"}. An array holding only a heading leaves the list empty.
        TwoColumnAdapter adapter = new TwoColumnAdapter(getActivity(), Arrays.copyOfRange(firstColumn, 1, firstColumn.length),
                Arrays.copyOfRange(secondColumn, 1, secondColumn.length));

        ListView lv = view.findViewById(R.id.listView_layout_frag_list_2col);
        lv.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnInteractionListener) {
            listener = (OnInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstColumn = getArguments().getStringArray(ARG_PARAM1);
            secondColumn = getArguments().getStringArray(ARG_PARAM2);
            title = getArguments().getString(ARG_PARAM3);
        }
    }
}
