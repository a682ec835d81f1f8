/*
 * Opens a popup menu for an OpAmpCalculatorFragment, binding a new OpAmpMenuItemListener to this
 * listener before each show so menu choices reach that fragment.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class InductorMenuOpenListener implements View.OnClickListener {
    final OpAmpCalculatorFragment fragment;
    final PopupMenu menu;

    InductorMenuOpenListener(OpAmpCalculatorFragment fragment, PopupMenu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.setOnMenuItemClickListener(new OpAmpMenuItemListener(this));
        menu.show();
    }
}
