/*
 * Shows the voltage-regulator popup menu on click, after attaching a new PinoutMenuItemListener
 * that reaches the fragment through this opener's fields.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class PinoutMenuPopupOpener implements android.view.View.OnClickListener {

    final VoltageRegulatorFragment fragment;
    final PopupMenu popupMenu;

    PinoutMenuPopupOpener(VoltageRegulatorFragment voltageregulatorfragment, PopupMenu popupmenu) {
        fragment = voltageregulatorfragment;
        popupMenu = popupmenu;
    }

    @Override
    public void onClick(View view) {
        // The menu listener is set again on every click, just before the menu is shown.
        popupMenu.setOnMenuItemClickListener(new PinoutMenuItemListener(this));
        popupMenu.show();
    }
}
