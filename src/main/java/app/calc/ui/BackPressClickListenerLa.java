package app.calc.ui;

import android.view.View;

import c.k.a.n;

class BackPressClickListenerLa implements View.OnClickListener {

    final CapacitorFragment owner;

    BackPressClickListenerLa(final CapacitorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        final n manager = owner.p();
        if (manager != null) {
            // With entries on the back stack one is popped; with none the activity handles back.
            if (manager.b() > 0) {
                manager.e();
            } else {
                owner.activity.onBackPressed();
            }
        }
    }
}
