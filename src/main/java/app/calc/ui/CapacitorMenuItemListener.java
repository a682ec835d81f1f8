/*
 * Dispatches capacitor popup-menu choices: one item opens a tools list screen, and the rest switch
 * the CapacitorFragment into a calculator mode through its setup methods.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;
import app.feedback.ui.ToolsNavigator;

class CapacitorMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final CapacitorMenuOpenListener owner;

    CapacitorMenuItemListener(CapacitorMenuOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // With no activity attached nothing runs, but the click is still reported as handled.
        if (owner.fragment.activity == null) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.menu_calc_sub_capacitors_markingcode:
                ToolsNavigator.openToolsFragment(owner.fragment.activity, "fragment_tools_menu_lists", 17);
                break;
            // Series and parallel share one setup method; as the item ids show, 0 selects series
            // and 1 selects parallel.
            case R.id.menu_calc_sub_capacitors_parallel:
                owner.fragment.setupSeriesParallel(1);
                break;
            case R.id.menu_calc_sub_capacitors_reactance:
                owner.fragment.setupReactance();
                break;
            case R.id.menu_calc_sub_capacitors_resonance:
                owner.fragment.setupResonance();
                break;
            case R.id.menu_calc_sub_capacitors_series:
                owner.fragment.setupSeriesParallel(0);
                break;
            case R.id.menu_calc_sub_capacitors_standardvalues:
                owner.fragment.setupStandardValues();
                break;
        }
        // Returning true marks every click as consumed, including ids not listed in the switch.
        return true;
    }
}
