/*
 * Click handler that opens the pinouts tools fragment through ToolsNavigator.openToolsFragment,
 * passing the owner's activity, the fragment name and 48.
 */
package app.calc.ui;

import android.view.View;
import app.feedback.ui.ToolsNavigator;

    class LedPinoutsClickListener implements View.OnClickListener {
        final CalculatorFragment2 owner;

        LedPinoutsClickListener(CalculatorFragment2 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            ToolsNavigator.openToolsFragment(owner.activity, "fragment_tools_menu_pinouts", 48);
        }
    }
