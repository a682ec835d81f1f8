/*
 * Handles a colour chosen for band 4. The menu item id becomes the band's stored index, the
 * calculator redraws band 4's button, label and caption for that id, and the band is marked as
 * chosen.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class MenuItemSelect4Listener implements PopupMenu.OnMenuItemClickListener {
	final MenuFourClickListener parent;
	MenuItemSelect4Listener(MenuFourClickListener parent) {
		this.parent = parent;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		parent.fragment.bandIndices[4] = item.getItemId();
		parent.fragment.calculator.showBandColor(
				parent.fragment.bandButtons[4],
				item.getItemId(),
				parent.fragment.bandLabels[4],
				parent.fragment.captionViews[4],
				parent.fragment.activity
		);
		parent.fragment.bandChecked[4] = true;
		return true;
	}
}
