/*
 * On click, attaches a new OhmsLawModeMenuListener to the stored popup menu and shows it, so a
 * mode picked from the menu reaches this fragment.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class OhmsLawMenuPopupOpener implements android.view.View.OnClickListener {

    final OhmsLawFragment fragment;
    final PopupMenu popupMenu;

    OhmsLawMenuPopupOpener(OhmsLawFragment ohmslawfragment, PopupMenu popupmenu) {
        fragment = ohmslawfragment;
        popupMenu = popupmenu;
    }

    @Override
    public void onClick(View view) {
        // The menu listener is set again on each click and holds this opener to reach the
        // fragment.
        popupMenu.setOnMenuItemClickListener(new OhmsLawModeMenuListener(this));
        popupMenu.show();
    }
}
