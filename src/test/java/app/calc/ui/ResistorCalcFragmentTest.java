/*
 * Exercises every resistor mode by opening the screen in colour-code mode and, where needed,
 * choosing another mode from the toolbar popup through InductorFragmentTest.pick. Inputs go in
 * through the host's type helper or straight into the fragment's valueInputs, valueSpinners and
 * checkBoxes arrays. Results are read from resultValueViews and resultSpinners, so the tests
 * depend on those fields being reachable from this package. Refusals are checked through the
 * host's snackbar text.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seven resistor calculators, fed as a user does, read back on screen. */
@RunWith(RobolectricTestRunner.class)
public class ResistorCalcFragmentTest {

    private CalcScreen host;

    @Before
    public void setUp() {
        host = new CalcScreen();
    }

    /** Opens the resistors screen as the calculators menu does, then picks a mode from its toolbar popup. */
    private ResistorCalcFragment open(int modeItem) {
        ResistorCalcFragment fragment = host.open(ResistorCalcFragment.newInstance("ColorCode"));
        // 0 keeps the colour-code mode the screen opens in, and any other value is a menu item id.
        if (modeItem != 0) {
            InductorFragmentTest.pick(host.activity.findViewById(R.id.lyt_spinner_toolbar_calculator), modeItem);
        }
        return fragment;
    }

    private void calculate() {
        host.click(R.id.bt_calculate_lyt_frag_calculator);
    }

    private void pickBand(ResistorCalcFragment fragment, int band, int colour) {
        InductorFragmentTest.pick(fragment.bandButtons[band], colour);
    }

    private void select(int position) {
        ((Spinner) host.activity.findViewById(R.id.spinner_calc_inputs_type_b)).setSelection(position);
    }

    private String result(ResistorCalcFragment fragment, int i) {
        return fragment.resultValueViews[i].getText().toString();
    }

    @Test
    public void colorCodeFiveBandsGivesTheValue() {
        ResistorCalcFragment fragment = open(0);
        pickBand(fragment, 0, R.id.colorCodeR_yellow);
        pickBand(fragment, 1, R.id.colorCodeR_violet);
        pickBand(fragment, 2, R.id.colorCodeR_green);
        pickBand(fragment, 3, R.id.colorCodeR_brown);
        pickBand(fragment, 4, R.id.colorCodeR_brown);
        calculate();
        // Yellow 4, violet 7, green 5, a brown multiplier of 10 and a brown 1 % tolerance give 475
        // × 10 = 4750 Ω, shown as 4.75 kΩ. 475 is a value of the E96 series.
        assertEquals("4.75", result(fragment, 0));
        assertEquals("kΩ", fragment.resultSpinners[0].getSelectedItem().toString());
        assertEquals("1%", result(fragment, 1));
        assertEquals("E_96", result(fragment, 2));
    }

    @Test
    public void colorCodeWithABandMissingAsksForIt() {
        ResistorCalcFragment fragment = open(0);
        pickBand(fragment, 0, R.id.colorCodeR_yellow);
        calculate();
        // With only the first band picked, Calculate shows a snackbar asking for every band
        // instead of a value.
        assertEquals(host.activity.getString(R.string.message_error_pick_color_for_all_bands), host.snackbar());
    }

    @Test
    public void byValueDrawsTheBands() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_byvalue);
        host.type(0, "4.7");
        // Unit position 1 makes 4.7 mean 4.7 kΩ, which appears in the band text.
        fragment.valueSpinners[0].setSelection(1);
        calculate();
        assertTrue(result(fragment, 0), result(fragment, 0).contains("4.7 kΩ"));
        // Digits are rounded, not truncated: 5.1 × 100 is 509.99999999999994 in double.
        fragment.valueSpinners[0].setSelection(2);
        fragment.valueSpinners[2].setSelection(1);
        // Idle lets the change to spinner 2 settle before spinner 1 is set.
        CalcScreen.idle();
        fragment.valueSpinners[1].setSelection(4);
        host.type(0, "5.1");
        calculate();
        // 509.99999999999994 rounds to 510, which gives green 5, brown 1 and black 0.
        assertTrue(result(fragment, 0), result(fragment, 0).contains("[ Green | Brown | Black |"));
        fragment.valueSpinners[2].setSelection(0);
        CalcScreen.idle();
        fragment.valueSpinners[1].setSelection(1);
        host.type(0, "0.57");
        calculate();
        // 0.57 leads with green 5 and violet 7.
        assertTrue(result(fragment, 0), result(fragment, 0).contains("[ Green | Violet |"));
    }

    @Test
    public void smdCodeIsDecoded() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_smdresistor);
        fragment.valueInputs[0].setText("472");
        calculate();
        // 472 is 47 × 10^2 = 4.7 kΩ, reported at ± 5 %.
        assertEquals("4.7 kΩ", result(fragment, 0));
        assertEquals("± 5%", result(fragment, 1));
        String[][] codes = {{"4R7", "4.7 Ω", " "}, {"68X", "49.9 Ω", "± 1%"}, {"228", "2.2 GΩ", "± 5%"}, {"4707", "4.7 GΩ", "± 1%"}};
        // 4R7 puts the decimal point at R and shows no tolerance. 68X is an EIA-96 code, with 68
        // meaning 499 and X a multiplier of 0.1, so 49.9 Ω at 1 %. 228 is 22 × 10^8 = 2.2 GΩ, and
        // the four-digit 4707 is 470 × 10^7 = 4.7 GΩ at 1 %.
        for (String[] code : codes) {
            fragment.valueInputs[0].setText(code[0]);
            calculate();
            // The code is passed as the assertion message, so a failure names the code that broke.
            assertEquals(code[0], code[1], result(fragment, 0));
            assertEquals(code[0], code[2], result(fragment, 1));
        }
    }

    @Test
    public void seriesAndParallelAddTheUsedRows() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_series);
        host.type(1, "100");
        host.type(2, "220");
        calculate();
        // 100 + 220 = 320.
        assertEquals("320", result(fragment, 0));

        fragment = open(R.id.menu_calc_sub_resistors_parallel);
        // Idle after the spinner lets its listener run before rows 1 to 3 are filled. Three 300 Ω
        // resistors in parallel give 300 / 3 = 100.
        select(1);
        CalcScreen.idle();
        host.type(1, "300");
        host.type(2, "300");
        host.type(3, "300");
        calculate();
        assertEquals("100", result(fragment, 0));
    }

    @Test
    public void voltageDividerSolvesTheCheckedRow() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_voltagedivider);
        // Checking row 0 disables its input as the unknown. The result is 5 × (1000 + 1000) / 1000
        // = 10.
        fragment.checkBoxes[0].setChecked(true);
        assertFalse(fragment.valueInputs[0].isEnabled());
        host.type(1, "1000");
        host.type(2, "1000");
        host.type(3, "5");
        calculate();
        assertEquals("10", result(fragment, 0));
    }

    @Test
    public void voltageDividerSolvesANewUnknownAfterAnEarlierRun() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_voltagedivider);
        // The first run solves row 1 from 10, 1000 and 5. The second run unticks it, ticks row 3
        // and retypes rows 0 and 1, so 2 × 1000 / (1000 + 1000) = 1 shows that the new unknown is
        // the one solved.
        fragment.checkBoxes[1].setChecked(true);
        host.type(0, "10");
        host.type(2, "1000");
        host.type(3, "5");
        calculate();
        fragment.checkBoxes[1].setChecked(false);
        fragment.checkBoxes[3].setChecked(true);
        host.type(0, "2");
        host.type(1, "1000");
        calculate();
        assertEquals("1", result(fragment, 3));
    }

    @Test
    public void voltageDividerTakesOneUnknownOnly() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_voltagedivider);
        fragment.checkBoxes[1].setChecked(true);
        fragment.checkBoxes[0].setChecked(true);
        // The second tick, made while row 1 is the unknown, is undone, selectionState stays 1 and
        // row 0's input stays enabled.
        assertFalse(fragment.checkBoxes[0].isChecked());
        assertTrue(fragment.checkBoxes[1].isChecked());
        assertEquals(1, fragment.selectionState);
        assertTrue(fragment.valueInputs[0].isEnabled());
    }

    @Test
    public void currentDividerSplitsTheTotal() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_currentdivider);
        select(1);
        CalcScreen.idle();
        host.type(1, "1");
        host.type(4, "100");
        host.type(5, "300");
        calculate();
        // A total of 1 A across branches of 100 Ω and 300 Ω sends 1 × 300 / 400 = 0.75 A through
        // the 100 Ω branch, shown as 750 mA.
        assertEquals("750", result(fragment, 1));
        assertEquals("mA", fragment.resultSpinners[1].getSelectedItem().toString());
    }

    @Test
    public void currentDividerRefusesABranchAboveTheTotal() {
        ResistorCalcFragment fragment = open(R.id.menu_calc_sub_resistors_currentdivider);
        select(3);
        CalcScreen.idle();
        host.type(1, "1");
        host.type(3, "2");
        host.type(5, "100");
        calculate();
        // A branch current of 2 above the total of 1 makes Calculate show the divider error
        // snackbar instead of results.
        assertEquals(host.activity.getString(R.string.message_error_resistance_current_divider_i_total), host.snackbar());
    }
}
