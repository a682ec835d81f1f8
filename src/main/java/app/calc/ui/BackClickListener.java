package app.calc.ui;

import android.view.View;

/**
 * Back handler for the filter screen: it pops the fragment stack, or lets the activity handle back
 * when the stack is empty.
 */
class BackClickListener implements View.OnClickListener {
    final FilterCalcFragment owner;

    /** @param owner calculator fragment. */
    BackClickListener(FilterCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Voltar na pilha de fragmentos ou, sem entradas, delegar à activity:
        androidx.fragment.app.FragmentManager fragmentManager = this.owner.getFragmentManager();
        // A null manager means the fragment is not attached, so the tap is ignored.
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0){
                fragmentManager.popBackStack(); //goes back
            } else {
                this.owner.context.onBackPressed();
            }
        }
    }
}
