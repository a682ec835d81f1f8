/*
 * Opens menus[2] for an InductorFragment with a fresh SecondMenuItemListener, which writes the
 * choice into the fragment's third band slot.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class ThirdMenuOpenListener2 implements View.OnClickListener {
    final InductorFragment fragment;
    final PopupMenu[] menus;

    ThirdMenuOpenListener2(InductorFragment fragment, PopupMenu[] menus) {
        this.fragment = fragment;
        this.menus = menus;
    }

    @Override
    public void onClick(View view) {
        menus[2].setOnMenuItemClickListener(new SecondMenuItemListener(this));
        menus[2].show();
    }
}
