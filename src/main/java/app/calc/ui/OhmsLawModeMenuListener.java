/*
 * Applies the Ohm's-law mode picked from the popup menu: the AC item calls setupAcMode and the DC
 * item calls setupDcMode on the opener's fragment.
 */
package app.calc.ui;

import android.view.MenuItem;

import com.jallezo.herbert.calcparaeletronicapro.R;

class OhmsLawModeMenuListener implements android.widget.PopupMenu.OnMenuItemClickListener {

    final OhmsLawMenuPopupOpener opener;

    OhmsLawModeMenuListener(OhmsLawMenuPopupOpener ohmslawmenupopupopener) {
        opener = ohmslawmenupopupopener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuitem) {
        // With no activity, as after the fragment is detached, the pick is ignored but still
        // reported as handled.
        if (opener.fragment.activity == null) {
            return true;
        }
        switch (menuitem.getItemId()) {
            default:
                break;

            case R.id.menu_calculators_sub_ohmslaw_ac:
                opener.fragment.setupAcMode();
                break;

            case R.id.menu_calculators_sub_ohmslaw_dc:
                opener.fragment.setupDcMode();
                break;
        }
        // Returning true for every item, including unknown ids, marks each click as consumed.
        return true;
    }
}
