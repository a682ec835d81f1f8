/*
 * Shows the RlcCalculatorFragment's popup menu after attaching a new ToolsMenuItemListener bound
 * to this listener, so item clicks reach that fragment.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class ToolsMenuOpenListener implements View.OnClickListener {
    final RlcCalculatorFragment fragment;
    final PopupMenu menu;

    ToolsMenuOpenListener(RlcCalculatorFragment fragment, PopupMenu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.setOnMenuItemClickListener(new ToolsMenuItemListener(this));
        menu.show();
    }
}
