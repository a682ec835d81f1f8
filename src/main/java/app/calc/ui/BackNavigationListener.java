package app.calc.ui;

import android.view.View;

/**
 * Pops the back stack if it has entries, otherwise passes the back press to the activity.
 */
class BackNavigationListener implements android.view.View.OnClickListener {

    final DeltaStarFragment fragment;

    BackNavigationListener(DeltaStarFragment deltastarfragment) {
        fragment = deltastarfragment;
    }

    @Override
    public void onClick(View view) {
        c.k.a.n fragmentmanager = fragment.p();
        // A detached fragment has no manager, and the click is then ignored.
        if (fragmentmanager != null)
            if (fragmentmanager.b() > 0)
                fragmentmanager.e();
            else
                fragment.activity.onBackPressed();
    }
}
