/*
 * Robolectric tests that open each converter by index through ToolsNavigator, as the converters
 * menu does, then set an input, tap calculate and read every result row as text. The values
 * checked show indexes 0 to 10 as numbers, temperature, notation, AWG, SWG, voltage, current,
 * power, degrees, horsepower and bits. Shared text is read from the chooser intent that the share
 * button starts. The main looper is idled after each action because fragment transactions and
 * spinner selections reach the screen through it.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.MainActivityTest;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feedback.ui.ToolsNavigator;
import app.reference.webview.SearchWebFragment;

/** Each converter opened from the converters menu, fed one value, read back on screen. */
@RunWith(RobolectricTestRunner.class)
public class ConverterFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = MainActivityTest.startAccepted();
    }

    /**
     * The converter is looked up in the main container, so the cast fails if the index opens
     * another kind of screen.
     */
    private ConverterFragment open(int index) {
        ToolsNavigator.openToolsFragment(activity, "fragment_tools_menu_converters", index);
        shadowOf(Looper.getMainLooper()).idle();
        return (ConverterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container);
    }

    private Spinner inputSpinner(ConverterFragment fragment) {
        return fragment.getView().findViewById(R.id.spinner_calc_inputs_type_b);
    }

    /**
     * Returns the text of every result row, in row order, once the calculate tap has been
     * processed.
     */
    private String[] calculate(ConverterFragment fragment) {
        shadowOf(Looper.getMainLooper()).idle(); // selections settle before the tap
        fragment.getView().findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] texts = new String[fragment.resultValues.length];
        for (int i = 0; i < texts.length; i++) texts[i] = fragment.resultValues[i].getText().toString();
        return texts;
    }

    /**
     * The share button starts a chooser whose EXTRA_INTENT is the send intent that carries the
     * report text.
     */
    private String shared(ConverterFragment fragment) {
        fragment.getView().findViewById(R.id.bt_share_lyt_frag_calculator).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * This overload types into inputEdit; the numbers converter is filled through inputEdits
     * instead, so its test types there directly.
     */
    private String[] calculate(ConverterFragment fragment, String input) {
        fragment.inputEdit.setText(input);
        return calculate(fragment);
    }

    @Test
    public void numbersConvertsDecimalToEveryBase() {
        ConverterFragment fragment = open(0);
        fragment.inputEdits[0].setText("255");
        String[] results = calculate(fragment);
        // startsWith allows extra text after the digits: 255 is 11111111 in binary, FF in hex and
        // 377 in octal.
        assertTrue(results[1], results[1].startsWith("11111111"));
        assertTrue(results[2], results[2].startsWith("FF"));
        assertTrue(results[3], results[3].startsWith("377"));
        assertTrue(fragment.reportText.contains("255"));
    }

    @Test
    public void temperatureConvertsCelsius() {
        String[] results = calculate(open(1), "100");
        assertEquals("100 °C", results[0]);
        // 100·9/5 + 32 = 212 °F, and 100 + 273.15 = 373.15 K.
        assertEquals("212 °F", results[1]);
        assertEquals("373.15 K", results[2]);
    }

    @Test
    public void notationScalesByTheChosenPrefix() {
        String[] results = calculate(open(2), "1");
        // The same quantity appears as 1000 k and as the plain number 1000000.
        assertEquals("1000 k", results[1]);
        assertEquals("1000000", results[2]);
    }

    @Test
    public void awgGaugeGivesDiameterAndArea() {
        ConverterFragment fragment = open(3);
        inputSpinner(fragment).setSelection(14); // gauge 10
        String[] results = calculate(fragment);
        // d = 0.127 mm · 92^((36 − 10)/39) = 2.588 mm, and π·d²/4 = 5.261 mm².
        assertEquals("2.588 mm", results[0]);
        assertEquals("5.261 mm²", results[1]);
        assertTrue(shared(fragment).contains("AWG : 10\n"));
    }

    @Test
    public void swgGaugeReadsItsTableRow() {
        ConverterFragment fragment = open(4);
        inputSpinner(fragment).setSelection(5);
        String[] results = calculate(fragment);
        // SWG diameters come straight from the array_list_swg_d_mm resource at the chosen
        // position, and position 5 is shared as 3/0.
        assertEquals(activity.getResources().getStringArray(R.array.array_list_swg_d_mm)[5] + " mm", results[0]);
        assertTrue(shared(fragment).contains("SWG # : 3/0\n"));
    }

    @Test
    public void voltageResultUnitSpinnerRedrawsItsOwnRow() {
        ConverterFragment fragment = open(5);
        String[] results = calculate(fragment, "10");
        // An input of 10 gives 20 (twice the value) and 7.071 (10/√2).
        assertEquals("20", results[1]);
        assertEquals("7.071", results[2]);
        // Row 0 in millivolts: it is redrawn, and the other rows and the input stay.
        fragment.resultUnitSpinners[0].setSelection(3);
        // The new selection arrives through the looper, so the row is read only after idling; in
        // position 3, 10 becomes 10000.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10000", fragment.resultValues[0].getText().toString());
        assertEquals("7.071", fragment.resultValues[2].getText().toString());
        assertEquals("10", fragment.inputEdit.getText().toString());
    }

    @Test
    public void currentPicksTheResultUnit() {
        ConverterFragment fragment = open(6);
        String[] results = calculate(fragment, "1");
        // 1/√2 = 0.707107, shown as 707.107 with mA picked for it.
        assertEquals("707.107", results[2]);
        assertEquals("mA", fragment.resultUnitSpinners[2].getSelectedItem().toString());
    }

    @Test
    public void powerConvertsMilliwatts() {
        String[] results = calculate(open(7), "1000");
        // 1000 mW is 1 W, 10·log10(1000) = 30 dBm and 10·log10(1) = 0 dBW.
        assertEquals("1 W", results[1]);
        assertEquals("30 dBm", results[2]);
        assertEquals("0 dBW", results[3]);
    }

    @Test
    public void degreesConvertToRadians() {
        String[] results = calculate(open(8), "180");
        // 180° is π = 3.142 rad; the text after "or 1" is not checked.
        assertTrue(results[1], results[1].startsWith("3.142 rads or 1"));
    }

    @Test
    public void horsepowerConvertsToKilowatts() {
        String[] results = calculate(open(9), "1");
        assertEquals("0.7457 kW", results[3]);
    }

    @Test
    public void bitsConvertToBytes() {
        String[] results = calculate(open(10), "8");
        assertEquals("1 B", results[1]);
    }

    @Test
    public void theoryPageOpensAndTheBackButtonLeaves() {
        ConverterFragment fragment = open(1);
        fragment.getView().findViewById(R.id.fab_theory_lyt_frag_calculator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof SearchWebFragment);
        // onBackPressed pops one back stack entry while more than one is stacked, which returns to
        // the converter; the toolbar back layout then leaves it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        shown().getView().findViewById(R.id.lyt_back_toolbar_calculator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown() instanceof ConverterFragment);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container);
    }
}
