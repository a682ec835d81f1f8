/*
 * Drives the AWG wire calculator in three of its modes: characteristics, conversion and voltage
 * drop. A new fragment is hosted before each test. pickMode() switches mode through the toolbar's
 * popup menu. calculate() idles the main looper, taps Calculate, idles again and reads one result
 * row, so the spinner selections made just before it take effect first. The voltage drop tests
 * fill every input row through voltageDropInputs() and then compare the percentage result.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The AWG wire calculator, opened as the calculators menu opens it; modes picked from its menu. */
@RunWith(RobolectricTestRunner.class)
public class WireCalculatorFragmentTest {

    /**
     * Recreated in setUp before every test, so a mode picked in one test does not leak into the
     * next.
     */
    private WireCalculatorFragment fragment;

    @Before
    public void setUp() {
        // Starts in the characteristics mode, as the calculators menu does.
        fragment = new CalcScreen().open(WireCalculatorFragment.newInstance("Characteristics"));
    }

    /**
     * Clicking the toolbar spinner layout shows a popup menu. Robolectric's latest popup is the
     * one just shown, and running its item by id switches the mode. The idle at the end lets the
     * fragment rebuild its input rows before the test fills them.
     */
    private void pickMode(int menuId) {
        fragment.getView().findViewById(R.id.lyt_spinner_toolbar_calculator).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(menuId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String calculate(int row) {
        shadowOf(Looper.getMainLooper()).idle(); // selections settle before the tap
        fragment.getView().findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        // Idles a second time so the results written after the click are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // resultValues is indexed by result row, so row 1 in the characteristics mode and row 4 in
        // the voltage drop mode are different quantities.
        return fragment.resultValues[row].getText().toString();
    }

    /** Sets the inputs of the voltage drop mode: gauge mode, typed diameter, 10 m, 12 V, 10 A. */
    private void voltageDropInputs(int gaugeMode, String diameter) {
        // Children 2, 5 and 6 of this container are the length, voltage and current rows, each
        // holding a plain type_a text field.
        ViewGroup rows = fragment.getView().findViewById(R.id.lyt_inputs_frag_calculator);
        ((Spinner) rows.findViewById(R.id.spinner_calc_inputs_1_type_e)).setSelection(14);
        ((Spinner) rows.findViewById(R.id.spinner_calc_inputs_2_type_e)).setSelection(gaugeMode);
        ((EditText) rows.findViewById(R.id.editText_calc_inputs_type_e)).setText(diameter);
        ((EditText) rows.getChildAt(2).findViewById(R.id.editText_calc_inputs_type_a)).setText("10");
        ((EditText) rows.getChildAt(5).findViewById(R.id.editText_calc_inputs_type_a)).setText("12");
        ((EditText) rows.getChildAt(6).findViewById(R.id.editText_calc_inputs_type_a)).setText("10");
    }

    @Test
    public void characteristicsOfGaugeTen() {
        ((Spinner) fragment.getView().findViewById(R.id.spinner_calc_inputs_type_b)).setSelection(14);
        // Gauge selection 14 is AWG 10, whose diameter is 2.588 mm.
        assertEquals("2.588", calculate(1));
    }

    @Test
    public void conversionOfGaugeTen() {
        pickMode(R.id.menu_calc_sub_awg_conversion);
        ((Spinner) fragment.getView().findViewById(R.id.spinner_calc_inputs_type_b)).setSelection(14);
        assertEquals("2.588 mm", calculate(0));
        // Share starts a chooser activity; the wrapped send intent travels in its EXTRA_INTENT
        // extra, and the shared text holds the gauge line.
        fragment.getView().findViewById(R.id.bt_share_lyt_frag_calculator).performClick();
        Intent send = shadowOf(fragment.getActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("AWG : 10\n"));
    }

    @Test
    public void voltageDropOverCopperGaugeTen() {
        pickMode(R.id.menu_calc_sub_awg_voltage_drop);
        voltageDropInputs(0, "");
        assertEquals("2.724 %", calculate(4));
    }

    @Test
    public void typedDiameterInInchesMatchesMillimetres() {
        pickMode(R.id.menu_calc_sub_awg_voltage_drop);
        // Second spinner values 1 and 2 select inches and millimetres for the typed diameter. 0.1
        // inch is 2.54 mm, so both calls must give the same drop.
        voltageDropInputs(1, "0.1");
        assertEquals("2.829 %", calculate(4));
        // Reuses the same fragment and overwrites every input, so only the unit and the diameter
        // change between the two runs.
        voltageDropInputs(2, "2.54");
        assertEquals("2.829 %", calculate(4));
    }
}
