/*
 * Handles the resistor tools popup menu through the fragment held by the
 * PopupMenuShowClickListener owner. Most entries switch that fragment into a calculator mode; two
 * open a tools list through ToolsNavigator instead.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.feedback.ui.ToolsNavigator;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ResistorToolsMenuItemListener
        implements PopupMenu.OnMenuItemClickListener {

     final PopupMenuShowClickListener owner;

    ResistorToolsMenuItemListener(PopupMenuShowClickListener ownerSis) {owner=ownerSis;}

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // фрагмент уже может быть отсоединён от активности
        if (owner.owner.activity==null) {
            // A detached fragment has no activity, so the click is consumed without acting.
            return true;
        }

        // Every branch and unknown ids return true, marking the click handled.
        switch (item.getItemId()) {
            case R.id.menu_calc_sub_resistors_voltagedivider:
            {
                owner.owner.setupVoltageDividerMode();
            }
            return true;
            case R.id.menu_calc_sub_resistors_byvalue:{
                owner.owner.setupByValueMode();
            }
            return true;
            case R.id.menu_calc_sub_resistors_colorcode:
            {
                owner.owner.setupColorCodeMode();
            }
            return true;
            // This entry and the SMD marking code entry open the same tools list with different
            // arguments, 15 and 16.
            case R.id.menu_calc_sub_resistors_standardvalues:
            {ToolsNavigator.openToolsFragment(owner.owner.activity, "fragment_tools_menu_lists",
                    15);
            }
            return true;
            // Parallel and series share setupSeriesParallelMode, told apart by 1 for parallel and
            // 0 for series.
            case R.id.menu_calc_sub_resistors_parallel:
            {owner.owner.setupSeriesParallelMode(1); }

            return true;
            case R.id.menu_calc_sub_resistors_series:
            {  owner.owner.setupSeriesParallelMode(0); }
            return true;
            case R.id.menu_calc_sub_resistors_smdresistor:{
                owner.owner.setupSmdMode();
            }
            return true;
            case R.id.menu_calc_sub_resistors_markingcodesmd:
            {
                ToolsNavigator.openToolsFragment(owner.owner.activity, "fragment_tools_menu_lists",
                        16);
            }
            return true;
            case R.id.menu_calc_sub_resistors_currentdivider:{
                owner.owner.setupCurrentDividerMode();
            }
            return true;
        }
        return true;
    }
}
