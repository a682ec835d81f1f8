/*
 * Click handler for resistor band 3: each click binds a new MenuItemSelect3Listener, which reaches
 * the fragment through this object, then shows popup menu 3.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class MenuThreeClickListener implements View.OnClickListener {
	final ResistorCalcFragment fragment;
	final PopupMenu[] menus;

	MenuThreeClickListener(ResistorCalcFragment fragment, PopupMenu[] menus) {
		this.fragment = fragment;
		this.menus = menus;
	}

	@Override
	public void onClick(View view) {
		menus[3].setOnMenuItemClickListener(new MenuItemSelect3Listener(this));
		menus[3].show();
	}
}
