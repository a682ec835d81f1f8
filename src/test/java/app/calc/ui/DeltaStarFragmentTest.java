/*
 * Robolectric test of delta-to-star conversion: three delta resistances typed into the input rows
 * give the three star arms.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delta to star conversion. */
@RunWith(RobolectricTestRunner.class)
public class DeltaStarFragmentTest {

    @Test
    public void deltaToStarDividesPairProductsBySum() {
        DeltaStarFragment fragment = DeltaStarFragment.newInstance("DeltaStar");
        MainActivity activity = OhmsLawFragmentTest.open(fragment);
        ViewGroup inputs = activity.findViewById(R.id.lyt_inputs_frag_calculator);
        String[] values = {"10", "20", "30"};
        // The values go into children 1 to 3 of the inputs layout; child 0 is not a value row and
        // is skipped.
        for (int i = 0; i < 3; i++) {
            ((EditText) inputs.getChildAt(i + 1).findViewById(R.id.editText_calc_inputs_type_a)).setText(values[i]);
        }
        activity.findViewById(R.id.bt_calculate_lyt_frag_calculator).performClick();

        // Result row 0 names the direction of the conversion.
        assertEquals("Δ - Y", fragment.resultValueViews[0].getText().toString());
        // With 10, 20 and 30 the sum is 60, giving 10·30/60 = 5, 20·30/60 = 10 and 10·20/60 =
        // 3.333 in that row order.
        assertEquals("5", fragment.resultValueViews[1].getText().toString());
        assertEquals("10", fragment.resultValueViews[2].getText().toString());
        assertEquals("3.333", fragment.resultValueViews[3].getText().toString());
    }
}
