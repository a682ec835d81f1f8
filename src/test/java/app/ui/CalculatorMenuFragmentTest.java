/*
 * Opens the calculators menu from the main screen's floating button and taps every card in turn.
 * It checks the fragment class shown against CALCULATORS, then presses Back and checks that the
 * toolbar is visible again. The menu must be back before the next card is tapped, so each pass
 * ends with Back and an idle.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.MainActivityTest;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.ui.*;

/** Each card of the calculators menu opens its calculator; Back shows the menu with its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorMenuFragmentTest {

    /**
     * Listed in card order. It must line up, entry for entry, with array_calc_category_title,
     * which the count check below enforces.
     */
    private static final Class<?>[] CALCULATORS = {
            OhmsLawFragment.class, ResistorCalcFragment.class, InductorFragment.class, CapacitorFragment.class,
            RlcCalculatorFragment.class, VoltageRegulatorFragment.class, OpAmpCalculatorFragment.class,
            Ic555CalculatorFragment.class, DeltaStarFragment.class, BatteryCalcFragment.class,
            CalculatorFragment.class, CalcFragment.class, StepperMotorFragment.class,
            AntennaPowerDensityFragment.class, CalculatorFragment2.class, TransformerCalcFragment.class,
            ZenerFragment.class, WireCalculatorFragment.class, KarnaughFragment.class, FilterCalcFragment.class};

    @Test
    public void everyCardOpensItsCalculator() {
        MainActivity activity = MainActivityTest.startAccepted();
        activity.findViewById(R.id.float_bt_calcs_frag_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A card added to the menu without a class here would fail this check, rather than be
        // skipped by the loop.
        assertEquals(CALCULATORS.length, activity.getResources().getStringArray(R.array.array_calc_category_title).length);

        for (int position = 0; position < CALCULATORS.length; position++) {
            // Looked up afresh each pass, after Back has brought the menu back.
            RecyclerView menu = activity.findViewById(R.id.recyclerView_frag_calc_menu);
            // Robolectric does no real layout, so the list is scrolled, measured and laid out at a
            // phone-sized frame. Otherwise the view holder at that position may not exist.
            menu.scrollToPosition(position);
            menu.measure(0, 0);
            menu.layout(0, 0, 1080, 1920);
            // The ripple layout hands its click listener to its child.
            ((ViewGroup) menu.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.lyt_parent_item_calc_category_card)).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container);
            assertEquals("position " + position, CALCULATORS[position], shown.getClass());
            // Returning to the menu is what lets the next pass find the list again.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_MainActivity).getVisibility());
        }
    }
}
