/*
 * Handles picks from the op-amp popup menu opened by the owning listener. The pinout item opens a
 * tools screen, and the circuit items rebuild the owner's fragment as an inverting, non-inverting,
 * differential or summing stage.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.feedback.ui.ToolsNavigator;

class OpAmpMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final InductorMenuOpenListener owner;

    /** @param owner listener that opened the menu. */
    OpAmpMenuItemListener(InductorMenuOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch returns true, unknown ids included, so the menu treats each click as
        // handled.
        switch (item.getItemId()) {
            case R.id.menu_calc_sub_op_amp_lm741_pinout:
                // Without an activity the item does nothing, but the click is still consumed.
                if (owner.fragment.activity == null) {
                    return true;
                }
                ToolsNavigator.openToolsFragment(owner.fragment.activity, "fragment_tools_menu_pinouts", 44);
                return true;
            case R.id.menu_calc_sub_op_amp_inverting:
                if (owner.fragment.activity == null) {
                    return true;
                }
                // The inverting and non-inverting items share one setup method and differ only by
                // the argument, 0 or 1.
                owner.fragment.setupInvertingStage(0);
                return true;

            case R.id.menu_calc_sub_op_amp_non_inverting:
                if (owner.fragment.activity == null) {
                    return true;
                }
                owner.fragment.setupInvertingStage(1);
                return true;

            case R.id.menu_calc_sub_op_amp_differential:
                if (owner.fragment.activity == null) {
                    return true;
                }
                owner.fragment.setupDifferential();
                return true;

            case R.id.menu_calc_sub_op_amp_summing_inverting:
                if (owner.fragment.activity == null) {
                    return true;
                }
                owner.fragment.setupSumming();
                return true;

            default:
                return true;
        }

    }
}
