package app.calc.ui;

import android.view.View;

/**
 * Back button for the inductor screen.
 */
class InductorBackClickListener
        implements View.OnClickListener {

     final InductorFragment owner;

     InductorBackClickListener(InductorFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onClick(View view) {

        // если в стеке есть фрагменты, возвращаемся на один назад,
        // иначе передаём нажатие Back активности

        androidx.fragment.app.FragmentManager manager = owner.getFragmentManager();

        // Without a fragment manager the click does nothing.
        if (manager != null){
        	if (manager.getBackStackEntryCount()>0) {

        		manager.popBackStack();
        	} else {

        		owner.activity.onBackPressed();

         }
        }

    }
}
