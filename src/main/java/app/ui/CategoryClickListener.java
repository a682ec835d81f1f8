/*
 * Handles taps in ToolsMenuFragment's list. A tap opens the tools screen through ToolsNavigator,
 * passing the fragment's type and the getCount() of the tapped entry, which is looked up in
 * filteredItems, so the position counts within the filtered list; long presses do nothing.
 */
package app.ui;

import android.view.View;

import app.feedback.ui.ToolsNavigator;

import com.jallezo.herbert.utils.ListItem;

class CategoryClickListener implements ToolsMenuFragment.OnItemClickListener{

    CategoryClickListener(ToolsMenuFragment frag){
        this.frag = frag;
    }

    final ToolsMenuFragment frag;

    @Override
    public void onItemClick(View view, int position) {
        ToolsNavigator.openToolsFragment(frag.getActivity(), frag.type, ((ListItem) frag.filteredItems.get(position)).getCount());
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

}
