/*
 * Shows the calculator category menu. It sets the host activity's toolbar, builds a two-column
 * grid of tiles from two parallel resource arrays (icons and titles), and passes taps to
 * MenuCategoryClickListener, which opens the matching calculator. Tile order comes from the
 * resource arrays, and that listener maps tap positions in the same order.
 */
package app.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.GridSpacingItemDecoration;
import com.jallezo.herbert.utils.ItemData;
import com.jallezo.herbert.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CalculatorMenuFragment extends Fragment {
	
	private RecyclerView recyclerView;
	private CategoryAdapter categoryAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_menu_calculators, container, false);
		// The toolbar belongs to the host activity, so the fragment must be attached here; the
		// title and visibility are set again each time the view is created.
		Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
    toolbar.setTitle(getString(R.string.string_Calculators));
    toolbar.setVisibility(View.VISIBLE);

		recyclerView = view.findViewById(R.id.recyclerView_frag_calc_menu);
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtils.dpToPx(getContext(), 8), true));
    // The tile list is built once below and never changes size, so the RecyclerView can skip
    // relaying itself out when items change.
    recyclerView.setHasFixedSize(true);
    // With nested scrolling off, the grid does not pass its scroll events to a nested-scrolling
    // parent.
    recyclerView.setNestedScrollingEnabled(false);

    List<ItemData> itemsList = new ArrayList<>();
    TypedArray iconList = getResources().obtainTypedArray(R.array.array_calc_category_icon);
    String[] titleList = getResources().getStringArray(R.array.array_calc_category_title);
    // The loop runs over the icon array's length, so the title array needs at least as many
    // entries or titleList[i] throws ArrayIndexOutOfBoundsException; extra titles are ignored.
    for (int i = 0; i < iconList.length(); i++) {
        ItemData items = new ItemData();
        // The icon's resource id also serves as the item id; an entry that is not a resource gives
        // -1.
        items.id = iconList.getResourceId(i, -1);
        items.title = titleList[i];
        items.icon = ContextCompat.getDrawable(getContext(), items.id);
        itemsList.add(items);
    }

    categoryAdapter = new CategoryAdapter(itemsList);
    recyclerView.setAdapter(categoryAdapter);

    FragmentActivity activity = getActivity();

    // The activity is captured now and kept by the listener for the fragment transactions it runs
    // later.
    categoryAdapter.setOnCategoryClickListener(new MenuCategoryClickListener(this, activity));

		return view;
	}

	/**
	 * Nothing is added to the bundle; the menu is rebuilt from resources in every onCreateView.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
	}

}
