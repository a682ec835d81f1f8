/*
 * Opens the RLC impedance screen in a test host and types one circuit per test, with the R, L, C
 * and f values chosen so the expected impedance comes out round. Each test calls open() first,
 * which sets the shared root view that enter() and totalPolar() read from. enter() picks the
 * sub-type, fills the four value rows, taps Calculate and idles, so totalPolar() then reads the
 * finished result. The parallel test switches mode from the toolbar menu before entering values.
 */
package app.calc.ui;

import static app.calc.ui.CalcScreen.idle;
import static app.calc.ui.InductorFragmentTest.pick;
import static app.calc.ui.InductorFragmentTest.row;
import static app.calc.ui.InductorFragmentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The RLC impedance screen: series and parallel circuits and their RL / RC / LC variants. */
@RunWith(RobolectricTestRunner.class)
public class RlcCalculatorFragmentTest {

    /**
     * Fragment container view of the host activity; null until open() runs, so every helper below
     * depends on open() having been called first.
     */
    private View root;

    /**
     * Hosts a fresh fragment created with the "Series" argument; each test calls this once, so no
     * state carries over between tests.
     */
    private void open() {
        CalcScreen host = new CalcScreen();
        host.open(RlcCalculatorFragment.newInstance("Series"));
        root = host.activity.findViewById(R.id.activity_main_frag_container);
    }

    /** Sub-type, then R (ohm), L (uH), C (uF) and f (Hz) in the default units. */
    private void enter(int circuit, String r, String l, String c, String f) {
        ((Spinner) row(root, R.id.lyt_inputs_frag_calculator, 0).findViewById(R.id.spinner_calc_inputs_type_b)).setSelection(circuit);
        // Lets the fragment react to the new sub-type before the value rows are typed into, since
        // the choice decides which rows are shown.
        idle();
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), r, 2);
        type(row(root, R.id.lyt_inputs_frag_calculator, 2), l, 4);
        type(row(root, R.id.lyt_inputs_frag_calculator, 3), c, 4);
        type(row(root, R.id.lyt_inputs_frag_calculator, 4), f, 2);
        root.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        idle();
    }

    /**
     * The total impedance in polar form is the second value of the fourth result row (index 3).
     */
    private String totalPolar() {
        return ((TextView) row(root, R.id.lyt_results_frag_calculator, 3).findViewById(R.id.textView_value_2_calc_results_type_d)).getText().toString();
    }

    @Test
    public void seriesRlcAddsImpedances() {
        open();
        // XL = 200 ohm and XC = 100 ohm at 1 kHz: Z = 100 + j100
        enter(0, "100", "31830.989", "1.5915494", "1000");
        // |Z| = sqrt(100² + 100²) = 141.42 Ω and the angle is atan(100 / 100) = 45°.
        assertTrue(totalPolar(), totalPolar().startsWith("141.42 \u03a9 \u2220 45"));
    }

    @Test
    public void seriesLcHidesTheResistor() {
        open();
        // Sub-type 3 is LC, so R is left empty; with XL = 200 Ω and XC = 100 Ω the total is j100,
        // written 100 Ω ∠ 90.
        enter(3, "", "31830.989", "1.5915494", "1000");
        assertEquals(View.GONE, row(root, R.id.lyt_inputs_frag_calculator, 1).getVisibility());
        assertTrue(totalPolar(), totalPolar().startsWith("100 \u03a9 \u2220 90"));
    }

    @Test
    public void parallelRlShowsTheImpedanceNotTheAdmittance() {
        open();
        // Switches the screen to the parallel circuits through the toolbar menu before any value
        // is entered.
        pick(root.findViewById(R.id.lyt_spinner_toolbar_calculator), R.id.menu_calc_sub_rlc_parallel);
        // R = XL = 100 ohm in parallel: Z = 50 + j50
        enter(1, "100", "15915.494", "", "1000");
        // |Z| = sqrt(50² + 50²) = 70.71 Ω at 45°; the admittance would instead be 1 / 70.71 ≈
        // 0.01414 S.
        assertTrue(totalPolar(), totalPolar().startsWith("70.71 \u03a9 \u2220 45"));
    }
}
