/*
 * Opens menus[1] of an InductorFragment after binding a new UnitMenuItemListener to this listener;
 * the array must hold at least two menus.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class SecondMenuOpenListener implements View.OnClickListener {
    final InductorFragment fragment;
    final PopupMenu[] menus;

    SecondMenuOpenListener(InductorFragment fragment, PopupMenu[] menus) {
        this.fragment = fragment;
        this.menus = menus;
    }

    @Override
    public void onClick(View view) {
        menus[1].setOnMenuItemClickListener(new UnitMenuItemListener(this));
        menus[1].show();
    }
}
