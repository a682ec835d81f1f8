/*
 * Handles the wire calculator's popup menu. Three items switch the fragment to its
 * characteristics, voltage drop or conversion view, and two open the tools lists fragment through
 * ToolsNavigator at entries 10 and 9. Without an activity nothing happens, and every path,
 * unmatched items included, returns true so the click counts as handled.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.feedback.ui.ToolsNavigator;

class ToolsMenuItemListener2 implements PopupMenu.OnMenuItemClickListener {
	final ToolsMenuClickListener parent;
	ToolsMenuItemListener2(ToolsMenuClickListener parent) {
		this.parent = parent;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (parent.fragment.activity != null) {
			switch (item.getItemId()) {
				case R.id.menu_calc_sub_awg_characteristics:
					parent.fragment.showCharacteristics();
					return true;
				case R.id.menu_calc_sub_awg_voltage_drop:
					parent.fragment.showVoltageDrop();
					return true;
				case R.id.menu_calc_sub_awg_conversion:
					parent.fragment.showConversion();
					return true;
				case R.id.menu_calc_sub_awg_table_ampere:
					ToolsNavigator.openToolsFragment(parent.fragment.activity,
							"fragment_tools_menu_lists", 10
					);
					return true;
				case R.id.menu_calc_sub_awg_table_size:
					ToolsNavigator.openToolsFragment(parent.fragment.activity,
							"fragment_tools_menu_lists", 9
					);				}
		}
		return true;
	}
}
