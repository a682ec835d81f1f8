/*
 * Drives the capacitor calculator through a CalcScreen host in its four modes and its toolbar
 * menu, typing into input rows, pressing Calculate and reading the result rows back. Each test
 * calls open first, which builds a fresh host and stores the activity and the fragment container
 * that every later lookup searches. calculate then clicks and idles so the results are drawn
 * before any assertion. The helpers row, type, result and pick come from InductorFragmentTest,
 * where rows are addressed by their child index in the input or result layout.
 */
package app.calc.ui;

import static app.calc.ui.CalcScreen.idle;
import static app.calc.ui.InductorFragmentTest.result;
import static app.calc.ui.InductorFragmentTest.row;
import static app.calc.ui.InductorFragmentTest.type;
import static app.calc.ui.InductorFragmentTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reference.webview.NoNavWebFragment;

/** The capacitor screen: marking code, series, reactance and resonance. */
@RunWith(RobolectricTestRunner.class)
public class CapacitorFragmentTest {

    private FragmentActivity activity;
    private View root;
    private CalcScreen host;

    private void open(String mode) {
        host = new CalcScreen();
        host.open(CapacitorFragment.newInstance(mode));
        activity = host.activity;
        root = activity.findViewById(R.id.activity_main_frag_container);
    }

    private void calculate() {
        root.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        idle();
    }

    /**
     * Returns the raw text of a result row without its unit spinner, unlike result, because the
     * marking-code rows carry their unit in the text itself.
     */
    private String value(int index) {
        return ((TextView) row(root, R.id.lyt_results_frag_calculator, index).findViewById(R.id.textView_value_calc_results_type_a)).getText().toString();
    }

    @Test
    public void markingCodeWithToleranceLetter() {
        open("StandardValues");
        // The image button switches the input to the digit code. Digits 1, 0 and 4 then mean 10
        // followed by four zeros, 10 × 10^4 pF = 100000 pF, which the next rows restate as 100 nF
        // and 0.1 μF.
        root.findViewById(R.id.imageButton_input_type_2_capacitors_standardvalues).performClick();
        ((EditText) root.findViewById(R.id.editText_input_2_capacitors_standardvalues)).setText("1");
        ((EditText) root.findViewById(R.id.editText_input_3_capacitors_standardvalues)).setText("0");
        ((EditText) root.findViewById(R.id.editText_input_4_capacitors_standardvalues)).setText("4");
        ((Spinner) root.findViewById(R.id.spinner_input_5_capacitors_standardvalues)).setSelection(4);
        calculate();
        assertEquals("100000 pF", value(0));
        assertEquals("100 nF", value(1));
        assertEquals("0.1 \u03bcF", value(2));
        // F is 1 pF below 10 pF and 1 % from there on: 100 nF is 1 %
        assertEquals("1%", value(3));
    }

    @Test
    public void seriesCapacitors() {
        open("Series");
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), "10", 4);
        type(row(root, R.id.lyt_inputs_frag_calculator, 2), "10", 4);
        calculate();
        // Two equal 10 µF capacitors in series give 10 × 10 / (10 + 10) = 5 µF.
        assertEquals("5 \u00b5F", result(root, 0));
    }

    @Test
    public void capacitiveReactance() {
        open("Reactance");
        type(row(root, R.id.lyt_inputs_frag_calculator, 0), "1", 4);
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), "1", 1);
        calculate();
        // Xc = 1 / (2π f C), and 159.155 Ω is 1 / (2π × 10^-3), so the two inputs after their
        // units multiply to 10^-3, as 1 kHz with 1 µF does.
        assertEquals("159.155 \u03a9", result(root, 0));
    }

    @Test
    public void resonanceSolvesInductance() {
        open("Resonance");
        ((CheckBox) row(root, R.id.lyt_inputs_frag_calculator, 1).findViewById(R.id.checkBox_sub_calc_inputs_type_a)).setChecked(true);
        type(row(root, R.id.lyt_inputs_frag_calculator, 0), "5.0329212", 1);
        type(row(root, R.id.lyt_inputs_frag_calculator, 2), "1", 4);
        calculate();
        assertEquals("1 mH", result(root, 1));
    }

    @Test
    public void resonanceWithAnEmptyInputSharesNoResults() {
        open("Resonance");
        ((CheckBox) row(root, R.id.lyt_inputs_frag_calculator, 0).findViewById(R.id.checkBox_sub_calc_inputs_type_a)).setChecked(true);
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), "1", 3);
        calculate();
        assertEquals("", host.shared());
    }

    @Test
    public void markingCodeMenuOpensTheMarkingList() {
        open("StandardValues");
        // Picking the marking-code item from the toolbar popup replaces the calculator in the
        // container with a web page fragment.
        pick(root.findViewById(R.id.lyt_spinner_toolbar_calculator), R.id.menu_calc_sub_capacitors_markingcode);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container) instanceof NoNavWebFragment);
    }
}
