package app.calc.ui;

import android.view.View;

/**
 * Goes back one step, popping the fragment back stack first and leaving the activity only when the
 * stack is empty.
 */
class BackPressListener implements android.view.View.OnClickListener {

    final VoltageRegulatorFragment fragment;

    BackPressListener(VoltageRegulatorFragment voltageregulatorfragment) {
        fragment = voltageregulatorfragment;
    }

    @Override
    public void onClick(View view) {
        c.k.a.n fragmentmanager = fragment.p();
        // A null manager means the fragment is detached, so the click does nothing.
        if (fragmentmanager != null)
            if (fragmentmanager.b() > 0)
                fragmentmanager.e();
            else
                fragment.activity.onBackPressed();
    }
}
