/*
 * Robolectric tests of the LED series resistor calculator. A shared helper types the source
 * voltage, picks a colour, enters the current and LED count, and taps calculate; each test then
 * checks the resistor, power and note rows.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Spinner;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The LED series resistor calculator. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorFragment2Test {

    private CalcScreen host;
    private CalculatorFragment2 fragment;

    @Before
    public void setUp() {
        host = new CalcScreen();
        fragment = host.open(CalculatorFragment2.newInstance("LED"));
    }

    /**
     * The colour spinner is the only type_b spinner in the activity, and idling delivers its
     * selection before the current and count are typed; once a colour is picked, input 1 is
     * disabled, as the first test checks.
     */
    private void calculate(String source, String milliamps, String leds) {
        host.type(0, source);
        ((Spinner) host.activity.findViewById(R.id.spinner_calc_inputs_type_b)).setSelection(1); // red, 2 V
        CalcScreen.idle();
        host.type(3, milliamps);
        host.type(4, leds);
        host.click(R.id.bt_calculate_lyt_frag_calculator);
    }

    @Test
    public void resistorForTwoRedLeds() {
        calculate("12", "20", "2");
        assertFalse(fragment.inputEditTexts[1].isEnabled());
        // R = (12 − 2·2) V / 20 mA = 400 Ω.
        assertEquals("400", fragment.resultValueViews[0].getText().toString());
        assertEquals("Ω", fragment.resultUnitSpinners[0].getSelectedItem().toString());
        // The resistor drops 12 - 2 x 2 = 8 V at 20 mA.
        assertEquals("160", fragment.resultValueViews[1].getText().toString());
        assertEquals("mW", fragment.resultUnitSpinners[1].getSelectedItem().toString());
        // Row 2 holds only a note, and it stays empty when the source covers the drop of the LEDs.
        assertEquals("", fragment.resultValueViews[2].getText().toString());
    }

    @Test
    public void sourceBelowTheLedsGivesANote() {
        // 3 V is below the 4 V that two red LEDs need, so row 2 shows the error text instead of
        // staying blank.
        calculate("3", "20", "2");
        assertEquals(host.activity.getString(R.string.message_error_led), fragment.resultValueViews[2].getText().toString());
    }

    @Test
    public void missingCurrentIsRefused() {
        calculate("12", "", "2");
        // An empty current row is refused with a snackbar rather than computed as zero.
        assertEquals(host.activity.getString(R.string.message_error_empty_input), host.snackbar());
    }
}
