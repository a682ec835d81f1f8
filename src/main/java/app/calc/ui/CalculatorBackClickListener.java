package app.calc.ui;

import android.view.View;

/**
 * Back button for the calculator screen; pops one fragment or defers to the activity.
 */
class CalculatorBackClickListener
        implements View.OnClickListener {

     final CalculatorFragment owner;

     CalculatorBackClickListener(CalculatorFragment ownerSis) {owner=ownerSis;}

          @Override
          public void onClick(View v) {
              // A null manager makes the click do nothing.
              androidx.fragment.app.FragmentManager manager = owner.getFragmentManager();

            if (manager != null) {
                if (manager.getBackStackEntryCount() > 0) {
                    // pop one entry off the back stack
                    manager.popBackStack();
                } else {
                    // nothing to pop, let the activity handle back
                    owner.activity.onBackPressed();
                }
            }

        }
}
