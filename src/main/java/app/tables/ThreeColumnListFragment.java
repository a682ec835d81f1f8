/*
 * Shows a titled three-column table from three string arrays and a title passed in the arguments
 * bundle. Element 0 of each array is its column heading and the remaining elements are rows.
 * onCreateView writes the headings into the header views and hands ThreeColumnAdapter the arrays
 * minus their first element. The fields are filled in onCreate from the bundle that newInstance
 * built, and onAttach accepts only hosts that implement OnInteractionListener.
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

import app.adapter.ThreeColumnAdapter;

import java.util.Arrays;

public class ThreeColumnListFragment extends Fragment {

    public interface OnInteractionListener {
    }

    /**
     * Keys for the three column arrays; param4 carries the title.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    private String[] firstColumn;
    private String[] secondColumn;
    private String[] thirdColumn;
    private String title;

    private ThreeColumnListFragment.OnInteractionListener listener;

    public ThreeColumnListFragment() {
    }

    public static ThreeColumnListFragment newInstance(String[] param1, String[] param2, String[] param3, String param4) {
        ThreeColumnListFragment fragment = new ThreeColumnListFragment();
        Bundle args = new Bundle();

        args.putStringArray(ARG_PARAM1, param1);
        args.putStringArray(ARG_PARAM2, param2);
        args.putStringArray(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);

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
        View view = inflater.inflate(R.layout.layout_fragment_list_3col, container, false);

        TextView fragmentTitle = view.findViewById(R.id.textView_title_layout_frag_list_3col);
        fragmentTitle.setText(title);

        TextView firstCol = view.findViewById(R.id.textView_t1_layout_frag_list_3col);
        // Element 0 is read with no check, so a null or empty array passed to newInstance fails
        // when the view is built.
        firstCol.setText(firstColumn[0]);

        TextView secondCol = view.findViewById(R.id.textView_t2_layout_frag_list_3col);
        secondCol.setText(secondColumn[0]);

        TextView thirdCol = view.findViewById(R.id.textView_t3_layout_frag_list_3col);
        thirdCol.setText(thirdColumn[0]);

        // For example, a column {"Size", "A", "B"} becomes heading "Size" with rows {"A", "B"}.
        // Nothing checks that the three arrays have the same length.
        ThreeColumnAdapter adapter = new ThreeColumnAdapter(getActivity(), Arrays.copyOfRange(firstColumn, 1, firstColumn.length),
                Arrays.copyOfRange(secondColumn, 1, secondColumn.length), Arrays.copyOfRange(thirdColumn, 1, thirdColumn.length));

        ListView lv = view.findViewById(R.id.listView_layout_frag_list_3col);
        lv.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ThreeColumnListFragment.OnInteractionListener) {
            listener = (ThreeColumnListFragment.OnInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, and onCreateView then fails at firstColumn[0].
        if (getArguments() != null) {
            firstColumn = getArguments().getStringArray(ARG_PARAM1);
            secondColumn = getArguments().getStringArray(ARG_PARAM2);
            thirdColumn = getArguments().getStringArray(ARG_PARAM3);
            title = getArguments().getString(ARG_PARAM4);
        }
    }
}
