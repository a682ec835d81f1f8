/*
 * Switches the owner's fragment to its parallel or series layout, depending on the menu item that
 * was clicked.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ToolsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final ToolsMenuOpenListener owner;

    /** @param owner listener that opened the menu. */
    ToolsMenuItemListener(ToolsMenuOpenListener owner) {
        this.owner = owner;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_calc_sub_rlc_parallel:
                // A missing activity skips the setup. Every case returns true, so any click counts
                // as handled.
                if (owner.fragment.activity == null) {return true;}
                owner.fragment.setupParallelLayout();
                return true;
            case R.id.menu_calc_sub_rlc_series:
                if (owner.fragment.activity == null) {return true;}
                owner.fragment.setupSeriesLayout();
                return true;
            default:
                return true;
        }
    }
}
