/*
 * Opens the resistor tools popup on click and attaches a new item listener, so each pick reaches
 * this listener's fragment.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class PopupMenuShowClickListener implements View.OnClickListener {

    final ResistorCalcFragment owner;
    final PopupMenu menu;

    PopupMenuShowClickListener(final ResistorCalcFragment owner, final PopupMenu menu) {
        this.owner = owner;
        this.menu = menu;
    }

    @Override
    public void onClick(final View view) {
        // The item listener is set again before each show.
        menu.setOnMenuItemClickListener(new ResistorToolsMenuItemListener(this));
        menu.show();
    }
}
