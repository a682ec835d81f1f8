/*
 * Click handler for the wire calculator's tools button: each click binds a fresh
 * ToolsMenuItemListener2 to the given popup menu and shows it.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class ToolsMenuClickListener implements View.OnClickListener {
	final WireCalculatorFragment fragment;
	final PopupMenu menu;
	ToolsMenuClickListener(WireCalculatorFragment fragment, PopupMenu menu) {
		this.fragment = fragment;
		this.menu = menu;
	}
	@Override
	public void onClick(View v) {
		menu.setOnMenuItemClickListener(new ToolsMenuItemListener2(this));
		menu.show();
	}
}
