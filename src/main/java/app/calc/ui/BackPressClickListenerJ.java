package app.calc.ui;

import android.view.View;

import c.k.a.n;

class BackPressClickListenerJ implements View.OnClickListener {

    final RlcCalculatorFragment owner;

    BackPressClickListenerJ(final RlcCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        final n manager = owner.p();
        if (manager != null) {
            // Pops one back-stack entry when there is one; otherwise falls back to the activity's
            // back action.
            if (manager.b() > 0) {
                manager.e();
            } else {
                owner.activity.onBackPressed();
            }
        }
    }
}
