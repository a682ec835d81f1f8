/*
 * Attaches a fresh ZenerMenuItemListener to the Zener popup menu and shows the menu on each click.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class ZenerMenuOpenListener implements View.OnClickListener {
    final ZenerFragment fragment;
    final PopupMenu menu;

    ZenerMenuOpenListener(ZenerFragment fragment, PopupMenu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.setOnMenuItemClickListener(new ZenerMenuItemListener(this));
        menu.show();
    }
}
