/*
 * Click handler for the 555 calculator's menu button: each click binds a fresh
 * Ic555MenuItemListener to the given popup menu and then shows the menu.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class PinoutMenuClickListener implements View.OnClickListener {
	final Ic555CalculatorFragment fragment;
	final PopupMenu menu;
	PinoutMenuClickListener(Ic555CalculatorFragment fragment, PopupMenu menu) {
		this.fragment = fragment;
		this.menu = menu;
	}
	@Override
	public void onClick(View v) {
		menu.setOnMenuItemClickListener(new Ic555MenuItemListener(this));
		menu.show();
	}
}
