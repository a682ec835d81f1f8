/*
 * Handles a choice from the third menu of an InductorFragment. It stores the item id in
 * digitPositions[2], applies it to the third band button and label through the calculator, and
 * marks that band as selected.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class SecondMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final ThirdMenuOpenListener2 owner;

    SecondMenuItemListener(ThirdMenuOpenListener2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        owner.fragment.digitPositions[2] = item.getItemId();
        owner.fragment.calculator.applyBandSelection(owner.fragment.bandButtons[2],
                item.getItemId(), 3, owner.fragment.inputLabels[2], owner.fragment.activity);
        owner.fragment.bandSelected[2] = true;
        return true;
    }
}
