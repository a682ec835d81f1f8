package app.calc.ui;

import android.view.View;

    /**
     * Back button handler for the antenna power density screen.
     */
    class OBackClickListener implements View.OnClickListener {
        final AntennaPowerDensityFragment owner;

        OBackClickListener(AntennaPowerDensityFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            c.k.a.n manager = owner.p();
            if (manager != null) {
                // Pops the fragment back stack when it is non-empty; otherwise it defers to the
                // activity.
                if (manager.b() > 0) {
                    manager.e();
                } else {
                    owner.activity.onBackPressed();
                }
            }
        }
    }
