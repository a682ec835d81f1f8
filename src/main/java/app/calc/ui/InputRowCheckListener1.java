/*
 * Toggles one optional input of TransformerCalcFragment: checking adds 100000 to combinationCode
 * and shows the given view, and unchecking subtracts it and hides the view; the fragment then
 * revalidates the combination.
 */
package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

class InputRowCheckListener1 implements CompoundButton.OnCheckedChangeListener {

    final TransformerCalcFragment fragment;
    final View view;

    InputRowCheckListener1(TransformerCalcFragment fragment, View view) {

        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // For example, a code of 11 becomes 100011 when checked and goes back to 11 when
        // unchecked.
        if (isChecked) {
            fragment.combinationCode += 100000;
            view.setVisibility(View.VISIBLE);
        } else {
            fragment.combinationCode -= 100000;
            view.setVisibility(View.GONE);
        }
        fragment.validateCombination();
    }
}
