/*
 * Relabels the delta-star fragment's three inputs and three outputs when the conversion-direction
 * spinner changes, then clears the results. Index 0 puts letter names on the inputs and numbered
 * names on the outputs; index 1 swaps them. Every label is the localized R.string.string_Impedance
 * text with a suffix appended, run through Html.fromHtml, so the resource may carry HTML markup.
 */
package app.calc.ui;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import com.jallezo.herbert.calcparaeletronicapro.R;

class DeltaStarImpedanceLabelListener
        implements AdapterView.OnItemSelectedListener {
    // меняет подписи полей ввода и вывода Z(A)/Z(1) в зависимости от направления преобразования
    final DeltaStarFragment owner;

    DeltaStarImpedanceLabelListener(DeltaStarFragment ownerSis) {owner=ownerSis;}

            @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {

      if (index==0) {

          owner.inputLayouts[0].setHint(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(A)"));
          owner.inputLayouts[1].setHint(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(B)"));
          owner.inputLayouts[2].setHint(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(C)"));

          owner.resultLabels[1].setText(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(1)"));
          owner.resultLabels[2].setText(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(2)"));
          owner.resultLabels[3].setText(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(3)"));

      } else if (index==1) {

          owner.inputLayouts[0].setHint(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(1)"));
          owner.inputLayouts[1].setHint(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(2)"));
          owner.inputLayouts[2].setHint(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(3)"));

          owner.resultLabels[1].setText(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(A)"));
          owner.resultLabels[2].setText(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(B)"));
          owner.resultLabels[3].setText(Html.fromHtml(owner.getString(R.string.string_Impedance)
                  + " Z(C)"));

      }

      // Runs for every index, so results are wiped even when labels stay the same and none stay
      // under a label of the other direction.
      owner.clearResults();
    }

        }
