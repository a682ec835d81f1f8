/*
 * Handles a pick from the first band's popup menu: it stores the item id as band 0's index, shows
 * that band's color, and marks band 0 as checked.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ResistorBandValueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final PopupOpenListener2 owner;

    ResistorBandValueMenuItemClickListener(final PopupOpenListener2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // The fragment is reached through the popup listener's own owner field.
        owner.owner.bandIndices[0] = item.getItemId();
        owner.owner.calculator.showBandColor(owner.owner.bandButtons[0], item.getItemId(), owner.owner.bandLabels[0], owner.owner.captionViews[0], owner.owner.activity);
        owner.owner.bandChecked[0] = true;
        // Returning true reports the menu click as consumed.
        return true;
    }
}
