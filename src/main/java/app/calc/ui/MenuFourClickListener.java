/*
 * Click handler for resistor band 4: each click binds a new MenuItemSelect4Listener, which reaches
 * the fragment through this object, then shows popup menu 4.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class MenuFourClickListener implements View.OnClickListener {
	final ResistorCalcFragment fragment;
	final PopupMenu[] menus;

	MenuFourClickListener(ResistorCalcFragment fragment, PopupMenu[] menus) {
		this.fragment = fragment;
		this.menus = menus;
	}

	@Override
	public void onClick(View view) {
		menus[4].setOnMenuItemClickListener(new MenuItemSelect4Listener(this));
		menus[4].show();
	}
}
