package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Handles picks from the popup menu tied to the third menu slot of the fragment.
 */
class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final MenuTwoClickListener launcher;

    PopupMenuClickListener(MenuTwoClickListener launcher) {
        this.launcher = launcher;
    }

    /**
     * Stores the chosen menu item for the third option and applies it.
     *
     * @param item  Chosen menu item.
     * @return Returns true
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // This listener always serves slot 2, so every array below is indexed with that slot.
        final int i = 2;
        launcher.fragment.bandIndices[i] = item.getItemId();
        launcher.fragment.calculator.showBandColor(launcher.fragment.bandButtons[i], item.getItemId(),
                launcher.fragment.bandLabels[i], launcher.fragment.captionViews[i], launcher.fragment.activity);
        // Marks the slot as changed by the user after the new value has been applied.
        launcher.fragment.bandChecked[i] = true;

        return true;
    }

}
