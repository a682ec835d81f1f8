/*
 * Robolectric tests that open the trace resistance calculator through CalcScreen, type into its
 * input rows, and read the first result row and its unit spinner back.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PCB trace resistance calculator. */
@RunWith(RobolectricTestRunner.class)
public class CalcFragmentTest {

    private CalcScreen host;
    private CalcFragment fragment;

    @Before
    public void setUp() {
        host = new CalcScreen();
        // The key passed to newInstance picks the calculator to build, and @Before gives each test
        // a fresh activity and fragment.
        fragment = host.open(CalcFragment.newInstance("PCB"));
    }

    @Test
    public void traceResistanceFromItsSize() {
        host.type(0, "10");
        host.type(1, "1");
        host.unit(1, 1);
        host.type(2, "1.4");
        host.type(3, "25");
        host.click(R.id.bt_calculate_lyt_frag_calculator);
        assertEquals("47.807", fragment.resultValues[0].getText().toString());
        // The result is scaled into a unit that suits its size, so 47.807 is shown with mΩ picked
        // in the result spinner.
        assertEquals("mΩ", fragment.resultSpinners[0].getSelectedItem().toString());
        assertTrue(fragment.shareText, fragment.shareText.startsWith(host.activity.getString(R.string.string_PCB_Traces) + "\n"));
    }

    @Test
    public void missingTemperatureIsRefused() {
        host.type(0, "10");
        host.type(1, "1000");
        host.type(2, "1.4");
        host.click(R.id.bt_calculate_lyt_frag_calculator);
        // Row 3 is left empty, so the snackbar appears and no result is written to row 0.
        assertEquals(host.activity.getString(R.string.message_error_enter_values_for_all_parameter), host.snackbar());
        assertEquals("", fragment.resultValues[0].getText().toString());
    }
}
