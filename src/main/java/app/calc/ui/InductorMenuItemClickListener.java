/*
 * Applies a pick from the inductor sub-mode popup by calling the matching setup method on the
 * inductor fragment, reached through the menu-show listener's owner. Series and parallel share one
 * setup method, which is passed 0 or 1.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

class InductorMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final InductorMenuShowClickListener owner;

    InductorMenuItemClickListener(final InductorMenuShowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // With no activity attached the pick is dropped, but it is still reported as handled.
        if (owner.owner.activity == null) {
            return true;
        }

        final int id = item.getItemId();
        // An id that matches no case falls to default and changes nothing.
        switch (id) {
            case R.id.menu_calc_sub_inductors_colorcode:
                owner.owner.setupColorCode();
                break;
            case R.id.menu_calc_sub_inductors_standardvalues:
                owner.owner.setupStandardValues();
                break;
            case R.id.menu_calc_sub_inductors_series:
                owner.owner.setupSeriesParallel(0);
                break;
            case R.id.menu_calc_sub_inductors_parallel:
                owner.owner.setupSeriesParallel(1);
                break;
            case R.id.menu_calc_sub_inductors_reactance:
                owner.owner.setupReactance();
                break;
            case R.id.menu_calc_sub_inductors_resonance:
                owner.owner.setupResonance();
                break;
            default:
                break;
        }

        // Every path returns true, so the popup treats each click as consumed.
        return true;
    }
}
