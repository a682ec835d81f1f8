/*
 * Resets the converter's single input whenever its spinner selection changes. The text is cleared,
 * the keyboard type is set back to signed decimal numbers, and the results are cleared, so no
 * result outlives the input it came from.
 */
package app.calc.ui;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

class ResetInputSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final ConverterFragment owner;

    ResetInputSpinnerListener(ConverterFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.inputEdit.setText("");
        this.owner.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.owner.clearResults();
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
