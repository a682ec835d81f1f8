/*
 * Opens the op-amp, 555 timer, voltage regulator and transformer calculators through one
 * CalcScreen per test instance and checks their results, shared text and menus. Inputs go through
 * the host's type and unit helpers. Check boxes are clicked rather than set, so their click
 * listeners enable and disable rows as a user tap would. Results are read as bare text from the
 * result layout by row index, without their unit spinners. calculate idles before clicking so
 * pending spinner or text work has settled first.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** Op-amp, IC 555, voltage regulator and transformer calculators, opened as the calculators menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class OpAmpIc555RegulatorTransformerTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own host and
     * activity.
     */
    private final CalcScreen screen = new CalcScreen();

    private <F extends Fragment> F open(F fragment) {
        return screen.open(fragment);
    }

    private static void idle() {
        CalcScreen.idle();
    }

    private View inputRow(int row) {
        return ((ViewGroup) screen.activity.findViewById(R.id.lyt_inputs_frag_calculator)).getChildAt(row);
    }

    /** Types a value in input row i and picks its unit position (-1 keeps the unit). */
    private void input(int row, String value, int unit) {
        screen.type(row, value);
        // A negative unit leaves the row's spinner at whatever position the mode gave it.
        if (unit >= 0) screen.unit(row, unit);
    }

    private void tick(int row) {
        // performClick fires the check box's click listener, which setChecked alone would not.
        inputRow(row).findViewById(R.id.checkBox_sub_calc_inputs_type_a).performClick();
    }

    private String result(int row) {
        View r = ((ViewGroup) screen.activity.findViewById(R.id.lyt_results_frag_calculator)).getChildAt(row);
        return ((TextView) r.findViewById(R.id.textView_value_calc_results_type_a)).getText().toString();
    }

    private void calculate() {
        idle();
        screen.click(R.id.bt_calculate_lyt_frag_calculator);
    }

    private void menu(int itemId) {
        screen.click(R.id.lyt_spinner_toolbar_calculator);
        // performIdentifierAction runs the item's action by its id, so the item is found by id
        // rather than by its position.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private int shownPinout() {
        Fragment top = screen.activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container);
        // The pinout page receives the raw resource it shows as its "param1_content" argument, so
        // reading that argument tells which pinout is on top.
        return top.getArguments().getInt("param1_content");
    }

    @Test
    public void opAmpInvertingOutputVoltageAndGainThenPinout() {
        open(OpAmpCalculatorFragment.newInstance("Inverting"));
        tick(3);
        input(0, "0.5", -1);
        input(1, "1", 1);
        input(2, "10", 1);
        calculate();
        // Row 3 is ticked as the unknown, so Vout = -0.5 × 10 k / 1 k = -5. The gain magnitude of
        // 10 is 20 × log10(10) = 20 dB.
        assertEquals("-5", result(3));
        assertEquals("10 ~ 20 dB", result(4));

        menu(R.id.menu_calc_sub_op_amp_lm741_pinout);
        assertEquals(R.raw.pinout_741, shownPinout());
    }

    @Test
    public void opAmpInvertingWithAnEmptyInputSharesNoResults() {
        open(OpAmpCalculatorFragment.newInstance("Inverting"));
        // Row 1 is the unknown, but row 3 is never typed into, so with an input missing nothing is
        // computed or shared.
        tick(1);
        input(0, "0.5", -1);
        input(2, "10", 1);
        calculate();
        assertEquals("", screen.shared());
    }

    @Test
    public void ic555AstableFrequencyAndDutyCycle() {
        open(Ic555CalculatorFragment.newInstance("Astable"));
        input(0, "9", -1);
        input(1, "1", 1);
        input(2, "10", 1);
        input(3, "1", -1);
        calculate();
        // f = 1 / (ln2 * 1 uF * (1 k + 2 * 10 k)); rows: Vout, f, T, duty, T high, T low
        assertEquals("7.5", result(0));
        assertEquals("68.7", result(1));
        assertEquals("52.381 %", result(3));
    }

    /** A first-commit slip: the monostable unit spinners redrew the result one row below their own. */
    @Test
    public void ic555MonostableTimeAndItsUnitSpinner() {
        Ic555CalculatorFragment ic555 = open(Ic555CalculatorFragment.newInstance("Monostable"));
        tick(3);
        input(0, "9", -1);
        input(1, "100", 1);
        input(2, "10", -1);
        calculate();
        // T = ln3 * 100 k * 10 uF
        assertEquals("1.099", result(3));
        // ln3 × 100 kΩ × 10 µF ≈ 1.0986 rounds to 1.099. Unit position 1 redraws it as 1098.612, a
        // thousand times larger, while row 0 keeps 7.5, showing that the spinner redrew only its
        // own row.
        ic555.resultUnitSpinners[3].setSelection(1);
        idle();
        assertEquals("1098.612", result(3));
        assertEquals("7.5", result(0));
    }

    @Test
    public void ic555FrequencyShareHoldsInputAndMatches() {
        open(Ic555CalculatorFragment.newInstance("Frequency"));
        input(1, "481", -1);
        calculate();
        // f = 1.443 / (1 uF * (1 k + 2 * 1 k)) = 481 Hz
        String shared = screen.shared();
        // The duty in the shared text is (1 k + 1 k) / (1 k + 2 × 1 k) = 2/3, shown as 66.7 %. The
        // asserted pieces cover the result line, the input values and the computed values.
        assertTrue(shared, shared.contains("Frequency (ƒ) : 481 Hz") && shared.contains("\n1 µF | 1 kΩ | 1 kΩ | ") && shared.contains(" | 481 Hz | 66.7 %"));
    }

    @Test
    public void lm317SecondResistorInputRangeAndOutputLimits() {
        VoltageRegulatorFragment regulator = open(VoltageRegulatorFragment.newInstance("LM317"));
        tick(0);
        TypedValue enabledHint = new TypedValue();
        screen.activity.getTheme().resolveAttribute(R.attr.colorEditTextColorEnabled, enabledHint, true);
        // After row 0 is ticked, its hint takes the theme's enabled colour. The colour is resolved
        // from the same attribute, so the check holds under either theme.
        assertEquals(enabledHint.data, regulator.textInputLayouts[0].getDefaultHintTextColor().getDefaultColor());
        tick(1);
        input(0, "5", -1);
        input(1, "240", -1);
        calculate();
        // With 5 V out and 240 Ω, R2 = 240 × (5 / 1.25 − 1) = 720 Ω. Row 1 gives the input range,
        // and row 8 carries the note that this output is allowed.
        assertEquals("720", result(4));
        assertEquals("min: 8  V\nmax: 45  V", result(1));
        assertEquals(screen.activity.getString(R.string.message_note_voltage_regulator_lm3xx_v_out_ok), result(8));

        tick(0);
        tick(2);
        input(2, "10", 1);
        calculate();
        // Re-ticking moves the unknown to the output: 1.25 × (1 + 10000 / 240) ≈ 53.333 V, which
        // row 8 reports with the out-of-range message.
        assertEquals("53.333 V", result(2));
        assertEquals(screen.activity.getString(R.string.message_error_voltage_regulator_lm3xx_v_out), result(8));

        tick(2);
        calculate();
        // Unticking row 2 leaves no unknown, and calculating then leaves row 2 empty.
        assertEquals("", result(2));
    }

    @Test
    public void idealTransformerFromPrimaryPowerVoltageAndTurns() {
        open(TransformerCalcFragment.newInstance("Ideal"));
        View boxes = inputRow(0);
        ((CheckBox) boxes.findViewById(R.id.checkBox_sub_calc_inputs_1_type_transformers)).performClick();
        ((CheckBox) boxes.findViewById(R.id.checkBox_sub_calc_inputs_2_type_transformers)).performClick();
        ((CheckBox) boxes.findViewById(R.id.checkBox_sub_calc_inputs_7_type_transformers)).performClick();
        // Boxes 1, 2 and 7 form a combination the calculator accepts, and the label confirms this
        // before any numbers go in.
        assertEquals(screen.activity.getString(R.string.string_combination_ok),
                ((TextView) boxes.findViewById(R.id.textView_combination_transIdeal)).getText().toString());
        // rows: check boxes, turns, Ppri, Vpri, Ipri, Psec, Vsec, Isec
        ((EditText) inputRow(1).findViewById(R.id.editText_calc_inputs_1_type_f)).setText("230");
        ((EditText) inputRow(1).findViewById(R.id.editText_calc_inputs_2_type_f)).setText("12");
        input(2, "100", -1);
        input(3, "230", -1);
        calculate();
        // 100 W / 230 V ≈ 0.434783 A, shown as 434.783 under its unit. The power passes through
        // unchanged at 100, the secondary gets 230 × 12 / 230 = 12 V, and its current is 100 / 12
        // ≈ 8.333 A.
        assertEquals("434.783", result(2));
        assertEquals("100", result(3));
        assertEquals("12", result(4));
        assertEquals("8.333", result(5));
        String shared = screen.shared();
        assertTrue(shared, shared.contains("Voltage (PRI-RMS) : 230 V") && shared.contains("Current (SEC) : 8.333 A"));
    }
}
