package app.calc.ui;

import android.view.View;

import c.k.a.n;

class BackPressClickListenerKd implements View.OnClickListener {

    final OpAmpCalculatorFragment owner;

    BackPressClickListenerKd(final OpAmpCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        final n manager = owner.p();
        if (manager != null) {
            // Pops the back stack when it has entries; an empty stack defers to the activity's
            // back handling.
            if (manager.b() > 0) {
                manager.e();
            } else {
                owner.activity.onBackPressed();
            }
        }
    }
}
