/*
 * Robolectric tests of the wavelength calculator. A ticked switch box marks which input row is the
 * known quantity, calculate fills both output rows, and picking a unit on an output spinner
 * rescales that shown result.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wavelength calculator: λ = c / ƒ from the ticked quantity. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {

    private CalcScreen host;
    private CalculatorFragment fragment;

    @Before
    public void setUp() {
        host = new CalcScreen();
        fragment = host.open(CalculatorFragment.newInstance("Wavelength"));
    }

    @Test
    public void frequencyGivesWavelength() {
        fragment.switchCheckBoxes[0].setChecked(true);
        // Unit position 0 works out as MHz here: 299792458 / 100e6 = 2.998 m.
        host.type(0, "100");
        host.unit(0, 0);
        host.click(R.id.bt_calculate_lyt_frag_calculator);
        assertEquals("2.998", fragment.wavelengthOutputs[1].getText().toString());
        assertEquals("m", fragment.wavelengthOutputSpinners[1].getSelectedItem().toString());
        // The known frequency is echoed in output row 0, in its own unit.
        assertEquals("100", fragment.wavelengthOutputs[0].getText().toString());
        // A unit picked for a result redraws that result in it.
        fragment.wavelengthOutputSpinners[1].setSelection(2);
        // 299.792 is the same 2.998 m expressed in centimetres.
        assertEquals("299.792", fragment.wavelengthOutputs[1].getText().toString());
    }

    @Test
    public void wavelengthInCentimetresGivesFrequency() {
        fragment.switchCheckBoxes[1].setChecked(true);
        host.type(1, "3");
        // Unit position 2 is centimetres: 299792458 / 0.03 m = 9993.082 MHz.
        host.unit(1, 2);
        host.click(R.id.bt_calculate_lyt_frag_calculator);
        assertEquals("9993.082", fragment.wavelengthOutputs[0].getText().toString());
        assertEquals("MHz", fragment.wavelengthOutputSpinners[0].getSelectedItem().toString());
    }

    @Test
    public void nothingTickedAsksForAnInput() {
        // No box is ticked, so the typed 100 is ignored: a snackbar asks for an input and output
        // row 1 stays empty.
        host.type(0, "100");
        host.click(R.id.bt_calculate_lyt_frag_calculator);
        assertEquals(host.activity.getString(R.string.message_error_select_1_parameter_input), host.snackbar());
        assertEquals("", fragment.wavelengthOutputs[1].getText().toString());
    }
}
