/*
 * Shows the converters popup menu. A fresh ConvertersMenuListener is attached before each show, so
 * menu picks reach this fragment's setup methods.
 */
package app.calc.ui;

import android.view.View;
import android.widget.PopupMenu;

class MenuButtonClickListener implements View.OnClickListener
{
    final ConverterFragment owner;

    final PopupMenu menu;

    MenuButtonClickListener(ConverterFragment owner, PopupMenu menu)
    {
        this.owner = owner;
        this.menu = menu;
    }

    public void onClick(View view)
    {
        this.menu.setOnMenuItemClickListener(new ConvertersMenuListener(this));
        this.menu.show();
    }
}
