package app.calc.ui;

import android.view.View;

    /**
     * Back button handler that pops this screen.
     */
    class RcBackClickListener implements View.OnClickListener {
        final CalculatorFragment2 owner;

        RcBackClickListener(CalculatorFragment2 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            c.k.a.n manager = owner.p();
            if (manager != null) {
                // Pops the back stack when it has entries; otherwise it falls back to the activity
                // back action.
                if (manager.b() > 0) {
                    manager.e();
                } else {
                    owner.activity.onBackPressed();
                }
            }
        }
    }
