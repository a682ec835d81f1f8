/*
 * Applies a pick from the inductor's fourth popup menu. It stores the item id as digit position 3,
 * has the calculator restyle band button 3 and its label, and marks that band as chosen.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ItemSelectMenuListener implements PopupMenu.OnMenuItemClickListener
{
    final InductorMenuButtonClickListener listener;

    ItemSelectMenuListener(InductorMenuButtonClickListener listener)
    {
        this.listener = listener;
    }

    public boolean onMenuItemClick(MenuItem item)
    {
        this.listener.owner.digitPositions[3] = item.getItemId();
        this.listener.owner.calculator.applyBand(this.listener.owner.bandButtons[3], item.getItemId(), 4, this.listener.owner.inputLabels[3], this.listener.owner.activity);
        this.listener.owner.bandSelected[3] = true;
        return true;
    }
}
