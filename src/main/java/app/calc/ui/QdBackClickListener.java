package app.calc.ui;

import android.view.View;

    /**
     * Back button handler for this calculator screen.
     */
    class QdBackClickListener implements View.OnClickListener {
        final CalcFragment owner;

        QdBackClickListener(CalcFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            c.k.a.n manager = owner.p();
            if (manager != null) {
                // Pops the fragment back stack when it has entries; otherwise it calls the
                // activity back action.
                if (manager.b() > 0) {
                    manager.e();
                } else {
                    owner.activity.onBackPressed();
                }
            }
        }
    }
