/*
 * Opens the capacitor popup menu, attaching a fresh CapacitorMenuItemListener before each show so
 * that item clicks reach this listener's fragment.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class CapacitorMenuOpenListener implements View.OnClickListener {
    final CapacitorFragment fragment;
    final PopupMenu menu;

    CapacitorMenuOpenListener(CapacitorFragment fragment, PopupMenu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.setOnMenuItemClickListener(new CapacitorMenuItemListener(this));
        menu.show();
    }
}
