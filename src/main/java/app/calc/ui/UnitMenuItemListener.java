/*
 * Stores the clicked item id as the second entry of the fragment's digitPositions, passes it to
 * updateBandSelection with the second band button and label, and marks the second band as
 * selected.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class UnitMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final SecondMenuOpenListener owner;

    /** @param owner listener that opened the menu. */
    UnitMenuItemListener(SecondMenuOpenListener owner) {
        this.owner = owner;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The raw menu item id is stored here, not a list index.
        owner.fragment.digitPositions[1] = item.getItemId();
        owner.fragment.calculator.updateBandSelection(owner.fragment.bandButtons[1],
                item.getItemId(), 2, owner.fragment.inputLabels[1],
                owner.fragment.activity);
        owner.fragment.bandSelected[1] = true;
        return true;
    }
}
