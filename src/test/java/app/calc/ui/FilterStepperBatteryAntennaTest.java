/*
 * Robolectric tests of the passive filter, stepper motor, battery and antenna power density
 * calculators, each opened through CalcScreen. Every test types values by row, idles the looper,
 * taps calculate, and reads result rows by their position in the results layout. Some tests also
 * check unit spinners, shared text, the toolbar back button or the toolbar popup menu.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.MainFragment;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** Filter, stepper motor, battery and antenna calculators, opened as the calculators menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class FilterStepperBatteryAntennaTest {

    private CalcScreen host;

    @Before
    public void setUp() {
        host = new CalcScreen();
    }

    /**
     * Reads the value text of the given result row, not its unit.
     */
    private String result(int row) {
        ViewGroup rows = host.activity.findViewById(R.id.lyt_results_frag_calculator);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.textView_value_calc_results_type_a)).getText().toString();
    }

    /**
     * Idling first lets pending spinner selections reach the fragment before the tap.
     */
    private void calculate() {
        CalcScreen.idle();
        host.click(R.id.bt_calculate_lyt_frag_calculator);
    }

    @Test
    public void rcLowPassCutOffAndOutputThenConfigurationChangeAsksForTheUnknownAgain() {
        FilterCalcFragment filter = host.open(FilterCalcFragment.newInstance("Passive"));
        filter.typeSpinners[0].setSelection(1);
        CalcScreen.idle();
        filter.checkBoxes[0].setChecked(true);
        filter.checkBoxes[1].setChecked(true);
        // rows: type, configuration, V(in), note, f, R, C
        host.type(2, "10");
        host.type(5, "1");
        host.unit(5, 1);
        host.type(6, "1");
        host.unit(6, 4);
        calculate();
        // 159.155 Hz = 1/(2π·1 kΩ·1 µF), which matches unit positions 1 and 4, and 7.071 = 10/√2
        // is the output at cut-off.
        assertEquals("159.155", result(2));
        assertEquals(2, filter.resultUnitSpinners[2].getSelectedItemPosition());
        assertEquals("7.071", result(1));

        // After the configuration spinner changes, calculate leaves the frequency row blank and a
        // snackbar asks for the value to solve.
        filter.typeSpinners[1].setSelection(1);
        calculate();
        assertEquals("", result(2));
        assertEquals(host.activity.getString(R.string.message_error_select_1_parameter_solve), host.snackbar());
    }

    @Test
    public void lcHighPassAtResonanceIsUnboundedAndSharesItsValues() {
        FilterCalcFragment filter = host.open(FilterCalcFragment.newInstance("Passive"));
        filter.typeSpinners[1].setSelection(2);
        CalcScreen.idle();
        filter.checkBoxes[0].setChecked(true);
        filter.checkBoxes[1].setChecked(true);
        host.type(2, "1");
        host.type(5, "10");
        host.unit(5, 3);
        host.type(6, "1");
        host.unit(6, 4);
        calculate();
        // 1/(2π·√(10 mH·1 µF)) ≈ 1592 Hz, shown as 1.592 in row 2, while the output row reads ∞ at
        // that frequency.
        assertEquals("1.592", result(2));
        assertEquals("∞", result(1));
        String shared = host.shared();
        // The shared text puts no space between a result and its unit (1.592kHz) but keeps one
        // after an input value (10 mH).
        assertTrue(shared, shared.contains("Inductance (L) : 10 mH") && shared.contains("Frequency (ƒ) : 1.592kHz"));
    }

    @Test
    public void backLeavesTheFilterScreen() {
        host.open(FilterCalcFragment.newInstance("Passive"));
        host.click(R.id.lyt_back_toolbar_calculator);
        // The toolbar back layout returns the container to MainFragment.
        assertTrue(host.activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container) instanceof MainFragment);
    }

    @Test
    public void stepperMaxSpeedStepTimeAndPower() {
        StepperMotorFragment stepper = host.open(StepperMotorFragment.newInstance("StepperMotor"));
        host.type(0, "12");
        host.type(1, "1");
        host.type(2, "10");
        host.unit(2, 3);
        host.type(3, "200");
        calculate();
        // Consistent with 12/(2·0.01·1·200) = 3 rps, one step every 1/(3·200) s = 1.667 ms, and
        // 12·1 = 12 W.
        assertEquals("3", result(0));
        assertEquals("1.667", result(1));
        assertEquals(1, stepper.resultUnitSpinners[1].getSelectedItemPosition());
        assertEquals("12", result(2));
        stepper.resultUnitSpinners[0].setSelection(1);
        CalcScreen.idle();
        // Speed unit position 1 gives 3·60 = 180 per minute.
        assertEquals("180", result(0));

        assertTrue(host.shared().contains("Maximum speed : 3rps"));
    }

    @Test
    public void batteryLifeAndCapacity() {
        host.open(BatteryCalcFragment.newInstance("BatteryLife"));
        host.type(0, "2500");
        host.type(1, "1000");
        calculate();
        // 2500 / 1000 = 2.5 h, written as hours, minutes and seconds.
        assertEquals("2h 30min 0s", result(0));

        host.click(R.id.lyt_spinner_toolbar_calculator);
        // The toolbar spinner opens a popup menu, and picking the capacity item switches the
        // screen to battery capacity.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_calc_sub_battery_capacity, 0);
        CalcScreen.idle();
        ViewGroup rows = host.activity.findViewById(R.id.lyt_inputs_frag_calculator);
        rows.getChildAt(0).findViewById(R.id.checkBox_sub_calc_inputs_type_a).performClick();
        host.type(0, "24");
        host.type(2, "12");
        calculate();
        // 24 W/h divided by the 12 in row 2 gives the 2 A/h of row 1.
        assertEquals("24 W/h", result(0));
        assertEquals("2 A/h", result(1));
        assertEquals("2.5 A/h", result(2));
        // With no capacity ticked there is nothing to solve from: the results are cleared.
        rows.getChildAt(0).findViewById(R.id.checkBox_sub_calc_inputs_type_a).performClick();
        calculate();
        assertEquals("", result(1));
        assertEquals(host.activity.getString(R.string.message_error_select_1_parameter_input), host.snackbar());
    }

    @Test
    public void antennaPowerDensity() {
        host.open(AntennaPowerDensityFragment.newInstance("AntennaPowerDensity"));
        host.type(0, "100");
        host.unit(0, 2);
        host.type(1, "10");
        host.type(2, "2");
        calculate();
        // This calculator writes its unit into the value text itself.
        assertEquals("0.16 Watts/m2", result(0));
    }
}
