/*
 * Handles a colour chosen for band 3. The menu item id becomes the band's stored index, the
 * calculator redraws band 3's button, label and caption for that id, and the band is marked as
 * chosen.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class MenuItemSelect3Listener implements PopupMenu.OnMenuItemClickListener {
	final MenuThreeClickListener parent;
	MenuItemSelect3Listener(MenuThreeClickListener parent) {
		this.parent = parent;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		parent.fragment.bandIndices[3] = item.getItemId();
		parent.fragment.calculator.showBandColor(
				parent.fragment.bandButtons[3],
				item.getItemId(),
				parent.fragment.bandLabels[3],
				parent.fragment.captionViews[3],
				parent.fragment.activity
		);
		parent.fragment.bandChecked[3] = true;
		return true;
	}
}
