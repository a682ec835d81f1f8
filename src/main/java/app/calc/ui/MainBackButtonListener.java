package app.calc.ui;

import android.view.View;

/**
 * Pops the fragment back stack when it has entries, otherwise defers to the host activity's
 * onBackPressed.
 */
class MainBackButtonListener implements View.OnClickListener {
    final KarnaughFragment activity;

    MainBackButtonListener(KarnaughFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c.k.a.n manager = activity.p();
        if (manager != null) {
            if (manager.b() > 0) {
                manager.e();
            } else {
                activity.activity.onBackPressed();
            }
        }
    }
}
