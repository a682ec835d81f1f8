/*
 * On click, sets a new BatteryCalcMenuListener on the popup menu and shows it; the listener gets
 * this object so it can reach the battery fragment.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class PopupMenuShowListener implements android.view.View.OnClickListener {

    final BatteryCalcFragment fragment;
    final PopupMenu popupMenu;

    PopupMenuShowListener(BatteryCalcFragment batterycalcfragment, PopupMenu popupmenu) {
        fragment = batterycalcfragment;
        popupMenu = popupmenu;
    }

    @Override
    public void onClick(View view) {
        popupMenu.setOnMenuItemClickListener(new BatteryCalcMenuListener(this));
        popupMenu.show();
    }
}
