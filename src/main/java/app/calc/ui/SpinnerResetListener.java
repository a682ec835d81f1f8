package app.calc.ui;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

/**
 * Clears the input and results whenever a new option is selected in the spinner.
 */
class SpinnerResetListener implements AdapterView.OnItemSelectedListener {

    final ConverterFragment fragment;

    /**
     * Upon selecting an option, the input value is cleared and the results are cleared.
     */
    SpinnerResetListener(ConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Clear all input data
        fragment.inputEdit.setText("");
        // Signed input is allowed here, unlike the LED inputs, so negative values can be typed.
        fragment.inputEdit. setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        //Clear results values
        fragment.clearResults();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }

}
