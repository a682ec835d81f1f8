/*
 * Click handler for resistor band 2: each click binds a new PopupMenuClickListener, which is given
 * this object, then shows popup menu 2.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class MenuTwoClickListener implements View.OnClickListener {
	final ResistorCalcFragment fragment;
	final PopupMenu[] menus;

	MenuTwoClickListener(ResistorCalcFragment fragment, PopupMenu[] menus) {
		this.fragment = fragment;
		this.menus = menus;
	}

	@Override
	public void onClick(View view) {
		menus[2].setOnMenuItemClickListener(new PopupMenuClickListener(this));
		menus[2].show();
	}
}
