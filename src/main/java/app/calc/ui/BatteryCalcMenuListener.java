/*
 * Switches the battery calculator between its capacity view and its life view when a popup menu
 * item is picked. It reaches the fragment through the PopupMenuShowListener that attached it.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

class BatteryCalcMenuListener implements PopupMenu.OnMenuItemClickListener
{
    final PopupMenuShowListener listener;

    BatteryCalcMenuListener(PopupMenuShowListener listener)
    {
        this.listener = listener;
    }

    public boolean onMenuItemClick(MenuItem item)
    {
        // Without an activity no view is rebuilt, but the click is still reported as handled.
        if (this.listener.fragment.activity == null)
            return true;
        switch(item.getItemId())
        {
            case R.id.menu_calc_sub_battery_capacity:
                this.listener.fragment.setupCapacityView();
                break;

            case R.id.menu_calc_sub_battery_life:
                this.listener.fragment.setupLifeView();
                break;

            default:
                break;
        }
        return true;
    }
}
