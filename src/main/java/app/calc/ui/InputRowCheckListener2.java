package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Shows or hides an optional input row and records the change in the fragment's combination code.
 */
class InputRowCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    final TransformerCalcFragment fragment;
    final View view;    //The view shown only while checked

    /**
     * Shows or hides an input row based on checkbox status.
     *
     * @param fragment          Fragment holding the input combination.
     * @param view              Sub-calculation row layout view.
     */
    InputRowCheckListener2(TransformerCalcFragment fragment, View view) {

        this.fragment = fragment;
        this.view = view;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

        // Show the row upon check; hide it upon uncheck.
        if (checked)
        {
            // Each checked row adds 10000 and unchecking takes it away again, so the code stays
            // balanced only if checked and unchecked events come in pairs.
            fragment.combinationCode = fragment.combinationCode + 10000;
            view.setVisibility(View.VISIBLE);

        } else
        {
            fragment.combinationCode = fragment.combinationCode - 10000;
            view.setVisibility(View.GONE);
        }

        //Validate the input combination

        fragment.validateCombination();


    }
}
