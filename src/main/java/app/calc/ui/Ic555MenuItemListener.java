/*
 * Handles choices from the 555 calculator's popup menu. The pinout item opens the tools pinout
 * list at entry 45 through ToolsNavigator, and the other three switch the fragment to its
 * frequency, astable or monostable setup. With no activity nothing happens, yet the click is still
 * reported as handled by returning true.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.feedback.ui.ToolsNavigator;

class Ic555MenuItemListener implements PopupMenu.OnMenuItemClickListener {
	final PinoutMenuClickListener parent;
	Ic555MenuItemListener(PinoutMenuClickListener parent) {
		this.parent = parent;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (parent.fragment.activity != null) {
			switch (item.getItemId()) {
				case R.id.menu_calc_sub_ic_555_ic555_pinout:
					ToolsNavigator.openToolsFragment(parent.fragment.activity,
							"fragment_tools_menu_pinouts", 45
					);
					break;
				case R.id.menu_calc_sub_ic_555_frequency:
					parent.fragment.setupFrequency();
					break;
				case R.id.menu_calc_sub_ic_555_astable:
					parent.fragment.setupAstable();
					break;
				case R.id.menu_calc_sub_ic_555_monostable:
					parent.fragment.setupMonostable();
					break;
			}
		}
		return true;	}
}
