/*
 * Handles the resistor screen's back button. If the fragment back stack holds entries the top one
 * is popped, otherwise the activity's back handling runs; a missing fragment manager makes the
 * click a no-op.
 */
package app.calc.ui;

import android.view.View;

class ResistorBackClickListener implements View.OnClickListener
{
    final ResistorCalcFragment owner;

    ResistorBackClickListener(ResistorCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        androidx.fragment.app.FragmentManager manager = this.owner.getFragmentManager();
        if(manager != null)
        {
            if(manager.getBackStackEntryCount() > 0)
            {
                manager.popBackStack();
            }
            else
            {
                this.owner.activity.onBackPressed();
            }
        }
    }
}
