package app.calc.ui;

import android.view.View;

class BatteryBackClickListener implements View.OnClickListener
{
    final BatteryCalcFragment owner;

    BatteryBackClickListener(BatteryCalcFragment owner)
    {
        this.owner = owner;
    }

    /**
     * Pops the fragment back stack if it has entries, otherwise defers to the activity; does
     * nothing without a manager.
     */
    public void onClick(View view)
    {
        c.k.a.n manager = this.owner.p();
        if(manager != null)
        {
            if(manager.b() > 0)
            {
                manager.e();
            }
            else
            {
                this.owner.activity.onBackPressed();
            }
        }
    }
}
