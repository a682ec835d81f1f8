/*
 * Switches the ZenerFragment to the models, selector or voltage regulator view picked from its
 * popup menu.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ZenerMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final ZenerMenuOpenListener owner;

    ZenerMenuItemListener(ZenerMenuOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Without an attached activity nothing is set up, yet the click still counts as handled.
        if (owner.fragment.activity == null) return true;
        switch (item.getItemId()) {
            case R.id.menu_calc_sub_zener_diode_models:
                owner.fragment.setupModelsView();
                break;
            case R.id.menu_calc_sub_zener_diode_selector:
                owner.fragment.setupSelectorView();
                break;
            case R.id.menu_calc_sub_zener_diode_voltage_regulator:
                owner.fragment.setupVoltageRegulatorView();
                break;
        }
        // Item ids not listed fall through the switch and are also reported as handled.
        return true;
    }
}
