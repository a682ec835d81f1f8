/*
 * Share click handler: it hands the owner's activity and current share text to the input helper's
 * shareResults.
 */
package app.calc.ui;

import android.view.View;

    class StepperShareClickListener implements View.OnClickListener {
        final StepperMotorFragment owner;

        StepperShareClickListener(StepperMotorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.inputHelper.shareResults(owner.activity, owner.shareText);
        }
    }
