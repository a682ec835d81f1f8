/*
 * Stores the clicked item id as the fragment's second band index, passes it to showBandColor with
 * the second band's button and labels, and marks that band as checked.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ValueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final ThirdMenuOpenListener owner;

    /** @param owner listener that opened the menu. */
    ValueMenuItemListener(ThirdMenuOpenListener owner) {
        this.owner = owner;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Index 1 is fixed, so this listener only serves the second band.
        owner.fragment.bandIndices[1] = item.getItemId();
        owner.fragment.calculator.showBandColor(owner.fragment.bandButtons[1], item.getItemId(),
                owner.fragment.bandLabels[1], owner.fragment.captionViews[1],
                owner.fragment.activity);

        owner.fragment.bandChecked[1] = true;
        return true;
    }
}
