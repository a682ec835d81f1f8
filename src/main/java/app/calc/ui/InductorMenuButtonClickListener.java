/*
 * Opens the fourth of the inductor fragment's popup menus. Each click attaches a fresh
 * ItemSelectMenuListener before showing the menu, so the pick is applied to the band at index 3.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class InductorMenuButtonClickListener implements View.OnClickListener
{
    final InductorFragment owner;

    final PopupMenu[] menus;

    InductorMenuButtonClickListener(InductorFragment owner, PopupMenu[] menus)
    {
        this.owner = owner;
        this.menus = menus;
    }

    public void onClick(View view)
    {
        this.menus[3].setOnMenuItemClickListener(new ItemSelectMenuListener(this));
        this.menus[3].show();
    }
}
