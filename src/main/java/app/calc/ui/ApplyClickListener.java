/*
 * Click handler that passes the owning fragment's activity and current share text to its
 * calculator's share routine.
 */
package app.calc.ui;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {

    final CalculatorFragment owner;

    ApplyClickListener(final CalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.calculator.share(owner.activity, owner.shareText);
    }
}
