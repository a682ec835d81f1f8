/*
 * Handles picks from the voltage-regulator popup menu. The 78XX and 79XX items call
 * setupFixedVoltageRegulator with 0 or 1, and the LM317 and LM337 items call
 * setupAdjustableVoltageRegulator with 0 or 1. The two pinout items lead to one shared call that
 * opens the tools pinout menu, with 42 or 43 as its last argument.
 */
package app.calc.ui;

import android.app.Activity;
import android.view.MenuItem;

import app.feedback.ui.ToolsNavigator;

import com.jallezo.herbert.calcparaeletronicapro.R;

class PinoutMenuItemListener implements android.widget.PopupMenu.OnMenuItemClickListener {

    final PinoutMenuPopupOpener opener;

    PinoutMenuItemListener(PinoutMenuPopupOpener pinoutmenupopupopener) {
        opener = pinoutmenupopupopener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuitem) {
        // A detached fragment has no activity, so the pick is ignored but still reported as
        // handled.
        if (opener.fragment.activity == null) {
            return true;
        }
        // These two are set only in the two pinout cases; every other case returns early, so both
        // hold values whenever openToolsFragment runs.
        Activity activity;
        int i;
        switch (menuitem.getItemId()) {
            case R.id.menu_calc_sub_v_reg_78xx:
                opener.fragment.setupFixedVoltageRegulator(0);
                return true;

            case R.id.menu_calc_sub_v_reg_79xx:
                opener.fragment.setupFixedVoltageRegulator(1);
                return true;

            case R.id.menu_calc_sub_v_reg_7xxx_pinout:
                activity = opener.fragment.activity;
                i = 42;
                break;

            case R.id.menu_calc_sub_v_reg_lm317:
                opener.fragment.setupAdjustableVoltageRegulator(0);
                return true;

            case R.id.menu_calc_sub_v_reg_lm337:
                opener.fragment.setupAdjustableVoltageRegulator(1);
                return true;

            case R.id.menu_calc_sub_v_reg_lm3xx_pinout:
                activity = opener.fragment.activity;
                i = 43;
                break;

            default:
                return true;
        }
        // Reached only through the two cases that break out of the switch.
        ToolsNavigator.openToolsFragment(activity, "fragment_tools_menu_pinouts", i);
        return true;
    }
}
