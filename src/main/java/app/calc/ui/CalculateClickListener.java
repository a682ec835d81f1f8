/*
 * Runs the owning CalculatorFragment's calculation on click, but only while its mode is
 * "Wavelength"; in any other mode the click is ignored.
 */
package app.calc.ui;

import android.view.View;

final class CalculateClickListener implements View.OnClickListener {
    final CalculatorFragment owner;

    CalculateClickListener(CalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (owner.mode) {
            case "Wavelength":
                owner.calculate();
                break;
        }
    }
}
