/*
 * Robolectric tests of the Ohm's law screen in DC and AC modes, plus two static helpers that other
 * tests reuse: open puts any fragment into a fresh activity past consent, and pickMode switches
 * the calculator mode from its toolbar menu.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ohm's law screen, opened in the main container as the calculator menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class OhmsLawFragmentTest {

    /**
     * Each call builds a new CalcScreen, and with it a new activity, and hands back the activity
     * rather than the helper.
     */
    static MainActivity open(androidx.fragment.app.Fragment fragment) {
        CalcScreen host = new CalcScreen();
        host.open(fragment);
        return host.activity;
    }

    static void pickMode(MainActivity activity, int itemId) {
        InductorFragmentTest.pick(activity.findViewById(R.id.lyt_spinner_toolbar_calculator), itemId);
    }

    @Test
    public void dcSolvesResistanceAndPowerFromVoltageAndCurrent() {
        OhmsLawFragment fragment = OhmsLawFragment.newInstance("DC");
        MainActivity activity = open(fragment);
        // Ticking rows 0 and 1 makes them the knowns: 12 / 2 = 6 Ω and 12·2 = 24 W.
        fragment.checkBoxes[0].setChecked(true);
        fragment.checkBoxes[1].setChecked(true);
        fragment.valueInputs[0].setText("12");
        fragment.valueInputs[1].setText("2");
        activity.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("6", fragment.resultValueViews[2].getText().toString());
        assertEquals("24", fragment.resultValueViews[3].getText().toString());
        assertEquals("W", fragment.resultUnitSpinners[3].getSelectedItem().toString());
    }

    @Test
    public void acApparentPowerUnitRedrawsOnlyItsOwnRow() {
        OhmsLawFragment fragment = OhmsLawFragment.newInstance("DC");
        MainActivity activity = open(fragment);
        pickMode(activity, R.id.menu_calculators_sub_ohmslaw_ac);
        // Magnitudes go in valueInputs and angles in secondaryInputs; row 3 then shows 10·2 = 20,
        // and its extra view shows 20·cos(30° − (−30°)) = 10.
        fragment.checkBoxes[0].setChecked(true);
        fragment.checkBoxes[1].setChecked(true);
        fragment.valueInputs[0].setText("10");
        fragment.secondaryInputs[0].setText("30");
        fragment.valueInputs[1].setText("2");
        fragment.secondaryInputs[1].setText("-30");
        activity.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20", fragment.resultValueViews[3].getText().toString());
        assertEquals("10", fragment.extraResultViews[3].getText().toString());

        // Unit position 1 divides the shown value by 1000 (20 becomes 0.02), while the extra view
        // keeps 10.
        fragment.resultUnitSpinners[3].setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.02", fragment.resultValueViews[3].getText().toString());
        assertEquals("10", fragment.extraResultViews[3].getText().toString());
    }
}
