/*
 * Shows a titled four-column table whose data arrives as four string arrays and a title in the
 * arguments bundle. Element 0 of each array is that column's heading and the rest are rows.
 * onCreateView writes the headings into the fixed header views and gives FourColumnAdapter copies
 * of the arrays without their first element. newInstance builds the bundle and onCreate unpacks it
 * into fields, so the fields are set before onCreateView reads them.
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

import app.adapter.FourColumnAdapter;

import java.util.Arrays;

public class FourColumnListFragment extends Fragment {

    public interface OnInteractionListener {
    }

    /**
     * Keys for the four column arrays; param5 holds the title.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    private String[] firstColumn;
    private String[] secondColumn;
    private String[] thirdColumn;
    private String[] fourthColumn;
    private String title;

    private FourColumnListFragment.OnInteractionListener listener;

    public FourColumnListFragment() {
    }

    public static FourColumnListFragment newInstance(String[] param1, String[] param2, String[] param3, String[] param4, String param5) {
        FourColumnListFragment fragment = new FourColumnListFragment();
        Bundle args = new Bundle();

        args.putStringArray(ARG_PARAM1, param1);
        args.putStringArray(ARG_PARAM2, param2);
        args.putStringArray(ARG_PARAM3, param3);
        args.putStringArray(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);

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
        View view = inflater.inflate(R.layout.layout_fragment_list_4col, container, false);

        TextView fragmentTitle = view.findViewById(R.id.textView_title_layout_frag_list_4col);
        fragmentTitle.setText(title);

        TextView firstCol = view.findViewById(R.id.textView_t1_layout_frag_list_4col);
        // Element 0 is read with no check, so a null or empty column array fails here.
        firstCol.setText(firstColumn[0]);

        TextView secondCol = view.findViewById(R.id.textView_t2_layout_frag_list_4col);
        secondCol.setText(secondColumn[0]);

        TextView thirdCol = view.findViewById(R.id.textView_t3_layout_frag_list_4col);
        thirdCol.setText(thirdColumn[0]);

        TextView fourthCol = view.findViewById(R.id.textView_t4_layout_frag_list_4col);
        fourthCol.setText(fourthColumn[0]);

        // Rows start at index 1. For example, {"AWG", "14", "12"} gives heading "AWG" and rows
        // {"14", "12"}, and an array holding only a heading gives an empty list. The four arrays
        // are passed on with no check that their lengths match.
        FourColumnAdapter adapter = new FourColumnAdapter(getActivity(), Arrays.copyOfRange(firstColumn, 1, firstColumn.length),
                Arrays.copyOfRange(secondColumn, 1, secondColumn.length), Arrays.copyOfRange(thirdColumn, 1, thirdColumn.length), Arrays.copyOfRange(fourthColumn, 1, fourthColumn.length));

        ListView lv = view.findViewById(R.id.listView_layout_frag_list_4col);
        lv.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is rejected with a RuntimeException at
        // attach time.
        if (context instanceof FourColumnListFragment.OnInteractionListener) {
            listener = (FourColumnListFragment.OnInteractionListener) context;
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
            thirdColumn = getArguments().getStringArray(ARG_PARAM3);
            fourthColumn = getArguments().getStringArray(ARG_PARAM4);
            title = getArguments().getString(ARG_PARAM5);
        }
    }
}
