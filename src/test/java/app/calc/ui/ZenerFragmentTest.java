/*
 * Checks the Zener screen in its two modes. In the part selector mode, two spinners choose the
 * voltage and power, and each Calculate shows two matching parts, or a "nothing" text when the
 * second has none. In the regulator mode, four typed values yield the series resistor, its power,
 * the diode voltage and the diode power. The last two test that each result picks its own unit
 * prefix. Both tests host the fragment through OhmsLawFragmentTest.open, and the selector test
 * changes mode with its pickMode.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Zener screen: part selector and voltage regulator. */
@RunWith(RobolectricTestRunner.class)
public class ZenerFragmentTest {

    /**
     * Selects every position whose label matches, so with duplicates the last match wins. With no
     * match the spinner keeps its current selection and the test then runs on the wrong input.
     */
    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(label)) spinner.setSelection(i);
        }
    }

    @Test
    public void selectorFindsPartsForVoltageAndPower() {
        // Created in the regulator mode and switched to the selector through the menu, as a user
        // would do it.
        ZenerFragment fragment = ZenerFragment.newInstance("VoltageRegulator");
        MainActivity activity = OhmsLawFragmentTest.open(fragment);
        OhmsLawFragmentTest.pickMode(activity, R.id.menu_calc_sub_zener_diode_selector);
        select(activity.findViewById(R.id.spinner_input_1_type_d), "6.8V");
        select(activity.findViewById(R.id.spinner_input_2_type_d), "1W");
        activity.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();

        assertEquals("1N4736", fragment.resultValues[0].getText().toString());
        assertEquals("UZ8806", fragment.resultValues[1].getText().toString());

        select(activity.findViewById(R.id.spinner_input_1_type_d), "5.1V");
        select(activity.findViewById(R.id.spinner_input_2_type_d), "0.4W");
        activity.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        assertEquals("1N751", fragment.resultValues[0].getText().toString());
        // No second part matches 5.1 V at 0.4 W, so that row shows the "nothing" string rather
        // than being left empty.
        assertEquals(activity.getString(R.string.string_Nothing), fragment.resultValues[1].getText().toString());
    }

    @Test
    public void regulatorSizesResistorAndDiodePowerInTheirOwnUnits() {
        ZenerFragment fragment = ZenerFragment.newInstance("VoltageRegulator");
        MainActivity activity = OhmsLawFragmentTest.open(fragment);
        ViewGroup inputs = activity.findViewById(R.id.lyt_inputs_frag_calculator);
        // Typed in row order, top to bottom; the formulas below show which row each value plays.
        String[] values = {"15", "12", "5", "0.001"};
        for (int i = 0; i < 4; i++) {
            ((EditText) inputs.getChildAt(i).findViewById(R.id.editText_calc_inputs_type_a)).setText(values[i]);
        }
        activity.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // R1 = (12 - 5) / 0.001; P(R1) = (15 - 5)^2 / R1; P(diode) = 5 * (15 - 5) / R1.
        String[] expected = {"7 kΩ", "14.286 mW", "5 V", "7.143 mW"};
        // R1 = 7 / 0.001 = 7000 Ω shows as 7 kΩ; P(R1) = 100 / 7000 = 0.014286 W shows as 14.286
        // mW; P(diode) = 50 / 7000 = 0.007143 W shows as 7.143 mW.
        for (int i = 0; i < 4; i++) {
            TextView value = fragment.resultValues[i];
            // Joins the value text with the unit spinner's selection, so both the number and the
            // unit prefix the fragment chose are checked.
            assertEquals(expected[i], value.getText() + " " + fragment.resultSpinners[i].getSelectedItem());
        }
    }
}
