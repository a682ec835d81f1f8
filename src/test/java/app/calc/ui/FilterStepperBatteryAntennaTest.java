package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** Filter, stepper motor, battery and antenna calculators, opened as the calculators menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class FilterStepperBatteryAntennaTest {

    private CalcScreenHost activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CalcScreenHost.class).setup().get();
    }

    private String result(int row) {
        ViewGroup rows = activity.findViewById(R.id.lyt_results_frag_calculator);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.textView_value_calc_results_type_a)).getText().toString();
    }

    private void calculate() {
        CalcScreenHost.idle();
        activity.click(R.id.bt_calculate_lyt_frag_calculator);
    }

    @Test
    public void rcLowPassCutOffAndOutputThenConfigurationChangeAsksForTheUnknownAgain() {
        FilterCalcFragment filter = activity.open(FilterCalcFragment.newInstance("Passive"));
        filter.typeSpinners[0].setSelection(1);
        CalcScreenHost.idle();
        filter.checkBoxes[0].setChecked(true);
        filter.checkBoxes[1].setChecked(true);
        // rows: type, configuration, V(in), note, f, R, C
        activity.type(2, "10");
        activity.type(5, "1");
        activity.unit(5, 1);
        activity.type(6, "1");
        activity.unit(6, 4);
        calculate();
        assertEquals("159.155", result(2));
        assertEquals(2, filter.resultUnitSpinners[2].getSelectedItemPosition());
        assertEquals("7.071", result(1));

        filter.typeSpinners[1].setSelection(1);
        calculate();
        assertEquals("", result(2));
        assertEquals(activity.getString(R.string.message_error_select_1_parameter_solve), activity.snackbar());
    }

    @Test
    public void backLeavesTheFilterScreen() {
        activity.open(FilterCalcFragment.newInstance("Passive"));
        activity.click(R.id.lyt_back_toolbar_calculator);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container));
    }

    @Test
    public void stepperMaxSpeedStepTimeAndPower() {
        StepperMotorFragment stepper = activity.open(StepperMotorFragment.newInstance("StepperMotor"));
        activity.type(0, "12");
        activity.type(1, "1");
        activity.type(2, "10");
        activity.unit(2, 3);
        activity.type(3, "200");
        calculate();
        assertEquals("3", result(0));
        assertEquals("1.667", result(1));
        assertEquals(1, stepper.resultUnitSpinners[1].getSelectedItemPosition());
        assertEquals("12", result(2));
        stepper.resultUnitSpinners[0].setSelection(1);
        CalcScreenHost.idle();
        assertEquals("180", result(0));

        activity.click(R.id.bt_share_lyt_frag_calculator);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Maximum speed : 3rps"));
    }

    @Test
    public void batteryLifeAndCapacity() {
        activity.open(BatteryCalcFragment.newInstance("BatteryLife"));
        activity.type(0, "2500");
        activity.type(1, "1000");
        calculate();
        assertEquals("2h 30min 0s", result(0));

        activity.click(R.id.lyt_spinner_toolbar_calculator);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_calc_sub_battery_capacity, 0);
        CalcScreenHost.idle();
        ViewGroup rows = activity.findViewById(R.id.lyt_inputs_frag_calculator);
        rows.getChildAt(0).findViewById(R.id.checkBox_sub_calc_inputs_type_a).performClick();
        activity.type(0, "24");
        activity.type(2, "12");
        calculate();
        assertEquals("24 W/h", result(0));
        assertEquals("2 A/h", result(1));
        assertEquals("2.5 A/h", result(2));
        // With no capacity ticked there is nothing to solve from: the results are cleared.
        rows.getChildAt(0).findViewById(R.id.checkBox_sub_calc_inputs_type_a).performClick();
        calculate();
        assertEquals("", result(1));
        assertEquals(activity.getString(R.string.message_error_select_1_parameter_input), activity.snackbar());
    }

    @Test
    public void antennaPowerDensity() {
        activity.open(AntennaPowerDensityFragment.newInstance("AntennaPowerDensity"));
        activity.type(0, "100");
        activity.unit(0, 2);
        activity.type(1, "10");
        activity.type(2, "2");
        calculate();
        assertEquals("0.16 Watts/m2", result(0));
        activity.type(1, "1");
        activity.unit(1, 0);
        calculate();
        assertEquals("15.92 \u00b5 Watts/m2", result(0));
    }
}
