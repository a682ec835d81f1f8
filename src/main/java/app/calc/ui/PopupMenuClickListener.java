package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Handles picks from the popup menu tied to the third menu slot of the fragment.
 */
class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final PopupMenuLauncher launcher;

    PopupMenuClickListener(PopupMenuLauncher launcher) {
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
        launcher.fragment.selectedItemIds[i] = item.getItemId();
        launcher.fragment.menuHelper.applyMenuItem(launcher.fragment.menuValues[i], item.getItemId(),
                launcher.fragment.menuLabels[i], launcher.fragment.menuViews[i], launcher.fragment.menuOptions);
        // Marks the slot as changed by the user after the new value has been applied.
        launcher.fragment.menuChanged[i] = true;

        return true;
    }

}
