/*
 * Handles a pick in the band-value popup, reaching the fragment through the opening listener's
 * owner. The item id is stored as digit position 0, the calculator applies it to band button 0
 * with input label 0, and band 0 is flagged as selected.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class BandValueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final PopupOpenListener owner;

    BandValueMenuItemClickListener(final PopupOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        owner.owner.digitPositions[0] = item.getItemId();
        owner.owner.calculator.applySelection(owner.owner.bandButtons[0], item.getItemId(), 1, owner.owner.inputLabels[0], owner.owner.activity);
        owner.owner.bandSelected[0] = true;
        return true;
    }
}
