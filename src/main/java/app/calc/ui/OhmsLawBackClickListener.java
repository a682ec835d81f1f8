/*
 * Handles the Ohm's law screen's back button. It pops the fragment back stack if the stack has
 * entries, otherwise it passes the press to the activity; nothing happens without a fragment
 * manager.
 */
package app.calc.ui;

import android.view.View;

class OhmsLawBackClickListener implements View.OnClickListener
{
    final OhmsLawFragment owner;

    OhmsLawBackClickListener(OhmsLawFragment owner)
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
