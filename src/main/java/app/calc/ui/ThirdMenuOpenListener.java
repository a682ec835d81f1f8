/*
 * Opens menus[1] of the ResistorCalcFragment, attaching a new ValueMenuItemListener bound to this
 * listener before each show.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class ThirdMenuOpenListener implements View.OnClickListener {
    final ResistorCalcFragment fragment;
    final PopupMenu[] menus;

    ThirdMenuOpenListener(ResistorCalcFragment fragment, PopupMenu[] menus) {
        this.fragment = fragment;
        this.menus = menus;
    }

    @Override
    public void onClick(View view) {
        menus[1].setOnMenuItemClickListener(new ValueMenuItemListener(this));
        menus[1].show();
    }
}
