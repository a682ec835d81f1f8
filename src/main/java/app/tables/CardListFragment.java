/*
 * Shows a list built by IecTableAdapter from thirteen drawables and six string arrays loaded from
 * resources, and puts a title on the host activity's toolbar. The title travels in the arguments
 * bundle: newInstance stores it, onCreate reads it back, and onCreateView applies it. This order
 * of lifecycle calls is what makes the title appear. onAttach accepts only hosts that implement
 * OnInteractionListener and keeps that reference until onDetach clears it.
 */
package app.tables;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.adapter.IecTableAdapter;

public class CardListFragment extends Fragment {

    public interface OnInteractionListener {
    }

    /**
     * Bundle key under which newInstance stores the title and onCreate reads it.
     */
    private static final String ARG_PARAM1 = "param1_title";

    private String title;

    private CardListFragment.OnInteractionListener listener;

    public CardListFragment() {
    }

    /**
     * Factory that puts the title in the arguments bundle rather than in a field. The framework
     * keeps arguments when it recreates the fragment, while the fields start empty again.
     */
    public static CardListFragment newInstance(String param1) {
        CardListFragment fragment = new CardListFragment();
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
        View view = inflater.inflate(R.layout.fragment_list_cardview, container, false);

        // The toolbar lives in the host activity, not in this fragment's view, so the host layout
        // must contain it. This code also makes it visible. If the fragment was made without
        // arguments, title is still null here.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        toolbar.setTitle(title);
        toolbar.setVisibility(View.VISIBLE);

        // create list of drawables objects
        int[] images = new int[]{R.drawable.image_lists_iec60320_a, R.drawable.image_lists_iec60320_b,
                R.drawable.image_lists_iec60320_c, R.drawable.image_lists_iec60320_d,
                R.drawable.image_lists_iec60320_e, R.drawable.image_lists_iec60320_f,
                R.drawable.image_lists_iec60320_g, R.drawable.image_lists_iec60320_h,
                R.drawable.image_lists_iec60320_i, R.drawable.image_lists_iec60320_j,
                R.drawable.image_lists_iec60320_k, R.drawable.image_lists_iec60320_l,
                R.drawable.image_lists_iec60320_m};

        // code matrix string arrays
        String[] mRow1 = getResources().getStringArray(R.array.array_lists_iec_row1);
        String[] mRow2 = getResources().getStringArray(R.array.array_lists_iec_row2);
        String[] mRow3 = getResources().getStringArray(R.array.array_lists_iec_row3);
        String[] mRow4 = getResources().getStringArray(R.array.array_lists_iec_row4);
        String[] mRow5 = getResources().getStringArray(R.array.array_lists_iec_row5);
        String[] mRow6 = getResources().getStringArray(R.array.array_lists_iec_row6);

        // create new IecTableAdapter object
        IecTableAdapter adapter = new IecTableAdapter(getActivity(), images, mRow1, mRow2, mRow3, mRow4, mRow5, mRow6);

        ListView lv = view.findViewById(R.id.listView_frag_list_cardview);
        lv.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attaching fail at once with a
        // RuntimeException.
        if (context instanceof CardListFragment.OnInteractionListener) {
            listener = (CardListFragment.OnInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
        }
    }
}
