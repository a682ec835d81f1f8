/*
 * Exercises the inductor calculator in each mode opened from the calculator menu, and holds the
 * static helpers the other calculator tests import. Rows are found by child index in the input or
 * result layout. type fills a row's text field and picks its unit spinner position, and result
 * joins a result row's text with its selected unit. pick clicks an anchor and fires the chosen
 * item on the newest popup menu. Every UI action is followed by idle so posted work runs before
 * the view tree is read.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.calc.ui.CalcScreen.idle;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.reference.webview.SearchWebFragment;

/** The inductor screen: each of its six jobs, as the calculator menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class InductorFragmentTest {

    private FragmentActivity activity;
    private View root;

    /** Starts the app past the privacy screen and opens the inductor screen as the calculator menu does. */
    private CalcScreen host;

    /**
     * Builds a fresh host for each test and keeps the activity and container view that every
     * helper below searches.
     */
    private void open(String mode) {
        host = new CalcScreen();
        host.open(InductorFragment.newInstance(mode));
        activity = host.activity;
        root = activity.findViewById(R.id.activity_main_frag_container);
    }

    /** Clicks the view, then picks the item with that id in the popup menu it opened. */
    static void pick(View anchor, int itemId) {
        anchor.performClick();
        // Only the most recent popup is taken, so the click on anchor must be the one that opened
        // it. The item listener is called directly through the shadow rather than by tapping a
        // drawn menu.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    static View row(View root, int containerId, int index) {
        // getChildAt returns null when index is past the last child, so callers must ask only for
        // rows the current mode has laid out.
        return ((ViewGroup) root.findViewById(containerId)).getChildAt(index);
    }

    static void type(View row, String text, int unit) {
        ((EditText) row.findViewById(R.id.editText_calc_inputs_type_a)).setText(text);
        ((Spinner) row.findViewById(R.id.spinner_calc_inputs_type_a)).setSelection(unit);
    }

    static String result(View root, int index) {
        View r = row(root, R.id.lyt_results_frag_calculator, index);
        Spinner unit = r.findViewById(R.id.spinner_value_calc_results_type_a);
        // The unit comes from the spinner rather than the text, so a value of 4.7 with mH selected
        // reads "4.7 mH".
        return ((TextView) r.findViewById(R.id.textView_value_calc_results_type_a)).getText() + " " + unit.getSelectedItem();
    }

    private void calculate() {
        root.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        idle();
    }

    @Test
    public void colourBandsGiveInductanceAndTolerance() {
        open("ColorCode");
        pick(root.findViewById(R.id.imageButton_input_B1_inductors_colorcode), R.id.colorCodeL_yellow);
        pick(root.findViewById(R.id.imageButton_input_B2_inductors_colorcode), R.id.colorCodeL_violet);
        pick(root.findViewById(R.id.imageButton_input_Mul_inductors_colorcode), R.id.colorCodeL_red);
        // Yellow 4, violet 7 and a red multiplier of 100 give 4700 µH. Gold gives the 5 %
        // tolerance, which is read as raw text from result row 1.
        pick(root.findViewById(R.id.imageButton_input_Tol_inductors_colorcode), R.id.colorCodeL_gold);
        // 47 x 100 uH, shown without pressing Calculate
        assertEquals("4.7 mH", result(root, 0));
        assertEquals("5%", ((TextView) row(root, R.id.lyt_results_frag_calculator, 1).findViewById(R.id.textView_value_calc_results_type_a)).getText().toString());
    }

    @Test
    public void printedCodesWithRAndN() {
        open("StandardValues");
        Spinner[] code = {root.findViewById(R.id.spinner_input_digit_1_inductors_standardvalues),
                root.findViewById(R.id.spinner_input_digit_2_inductors_standardvalues),
                root.findViewById(R.id.spinner_input_digit_3_inductors_standardvalues)};
        // Selections 4, 10 and 7 give 4.7 μH, with the letter in the middle acting as the decimal
        // point. Selections 4, 7 and 10 move the letter to the end and yield 47 nH, shown as 0.047
        // μH.
        code[0].setSelection(4); code[1].setSelection(10); code[2].setSelection(7);
        calculate();
        assertEquals("4.7 \u03bcH", ((TextView) row(root, R.id.lyt_results_frag_calculator, 0).findViewById(R.id.textView_value_calc_results_type_a)).getText().toString());
        code[1].setSelection(7); code[2].setSelection(10);
        calculate();
        assertEquals("0.047 \u03bcH", ((TextView) row(root, R.id.lyt_results_frag_calculator, 0).findViewById(R.id.textView_value_calc_results_type_a)).getText().toString());
    }

    @Test
    public void seriesThenParallelFromTheModeMenu() {
        open("Series");
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), "10", 3);
        type(row(root, R.id.lyt_inputs_frag_calculator, 2), "10", 3);
        calculate();
        // Two 10 mH inductors in series add to 20 mH.
        assertEquals("20 mH", result(root, 0));
        // A unit picked on the result keeps the result, shown in that unit
        ((Spinner) row(root, R.id.lyt_results_frag_calculator, 0).findViewById(R.id.spinner_value_calc_results_type_a)).setSelection(4);
        idle();
        // 20 mH is 20000 µH, the same result redrawn under the newly picked unit.
        assertEquals("20000 \u00b5H", result(root, 0));
        // The mode menu is matched by position: item 3 is Parallel
        root.findViewById(R.id.lyt_spinner_toolbar_calculator).performClick();
        PopupMenu modes = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(modes).getOnMenuItemClickListener().onMenuItemClick(modes.getMenu().getItem(3));
        idle();
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), "10", 3);
        type(row(root, R.id.lyt_inputs_frag_calculator, 2), "10", 3);
        calculate();
        // 10 mH in parallel with 10 mH is 10 × 10 / 20 = 5 mH.
        assertEquals("5 mH", result(root, 0));
    }

    @Test
    public void inductiveReactance() {
        open("Reactance");
        type(row(root, R.id.lyt_inputs_frag_calculator, 0), "1", 3);
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), "1", 1);
        calculate();
        // XL = 2π f L, and 6.283 Ω is 2π × 1, so the two inputs after their units multiply to 1,
        // as 1 kHz with 1 mH does.
        assertEquals("6.283 \u03a9", result(root, 0));
        // Reset also empties the text that Share would send
        root.findViewById(R.id.bt_reset_lyt_frag_calculator).performClick();
        // The check runs straight after the click with no idle, so reset must clear shareText
        // within the click itself.
        assertEquals("", ((InductorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container)).shareText);
    }

    @Test
    public void resonanceSolvesTheTickedValue() {
        open("Resonance");
        ((CheckBox) row(root, R.id.lyt_inputs_frag_calculator, 0).findViewById(R.id.checkBox_sub_calc_inputs_type_a)).setChecked(true);
        type(row(root, R.id.lyt_inputs_frag_calculator, 1), "1", 3);
        type(row(root, R.id.lyt_inputs_frag_calculator, 2), "1", 4);
        calculate();
        assertEquals("5.033 kHz", result(root, 0));
        assertEquals("31.623 \u03a9", result(root, 3));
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
    public void theoryButtonOpensTheTheoryPage() {
        open("ColorCode");
        // The floating theory button swaps the container to a web search page fragment.
        root.findViewById(R.id.fab_theory_lyt_frag_calculator).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container) instanceof SearchWebFragment);
    }
}
