/*
 * Checks the shared number rules in app.calc.units against fixed values. These cover base and data
 * size conversion, temperature, engineering prefixes and significant digits, and complex number
 * text. It also covers nearest E-series resistor lookup, SMD code decoding and LC resonance. The
 * resistor tests need an Activity for views and strings, so the class runs under Robolectric.
 */
package app.calc.units;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules in app.calc.units that the calculator screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UnitsRulesTest {

    /**
     * One converter does the unit and base conversions; the other formats values as text.
     */
    private final UnitConverter converter = new UnitConverter();
    private final UnitConverter2 format = new UnitConverter2();

    @Test
    public void numberBasesConvertAndRejectForeignDigits() {
        // Index 2 reads hex input, so "A" comes back as decimal 10, binary 1010, hex a and octal
        // 12, in that order.
        assertArrayEquals(new String[]{"10", "1010", "a", "12"}, converter.convertBase(2, "A"));
        try {
            // Index 1 reads binary, so the digit 2 makes the conversion throw.
            converter.convertBase(1, "12");
            fail("2 is no binary digit");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void dataSizesUseBinaryMultiples() {
        // Index 3 is one MiB, so entry 1 is 1024 · 1024 = 1048576 bytes and entry 3 converts back
        // to 1.
        Double[] oneMiB = converter.convertDataSize(1.0, 3);
        assertEquals(1048576.0, oneMiB[1], 0);
        assertEquals(1.0, oneMiB[3], 0);
        assertEquals(1.0, converter.convertDataSize(1.0, 5)[5], 0);
    }

    @Test
    public void temperaturesGoThroughCelsius() {
        // 212 °F is (212 − 32) · 5 / 9 = 100 °C, and 100 + 273.15 = 373.15 K.
        Double[] boiling = converter.convertTemperature(212.0, 1);
        assertEquals(100.0, boiling[0], 1e-9);
        assertEquals(373.15, boiling[2], 1e-9);
    }

    @Test
    public void valuesGetTheirEngineeringPrefix() {
        assertEquals("4.7 k\u03a9", format.formatWithUnit(4700.0, "\u03a9"));
        // 0.05 is written without a prefix, while 0.0047 takes milli; a zero value is written as "
        // ~0".
        assertEquals("0.05 \u03a9", format.formatWithUnit(0.05, "\u03a9"));
        assertEquals("4.7 m\u03a9", format.formatWithUnit(0.0047, "\u03a9"));
        assertEquals(" ~0 \u03a9", format.formatWithUnit(0.0, "\u03a9"));
        assertEquals(12300.0, format.roundSignificant(12345.0, 3.0), 0);
        assertEquals(0.0123, format.roundSignificant(0.012345, 3.0), 1e-12);
    }

    @Test
    public void negativeImaginaryPartIsWrittenOnceAsMinus() {
        assertEquals("1  - j5 \u03a9", format.formatComplex(1.0, -5.0, "\u03a9"));
        assertEquals("1  + j5 \u03a9", format.formatComplex(1.0, 5.0, "\u03a9"));
    }

    @Test
    public void resistorByValueShowsTheNearestValueOfTheChosenSeries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageButton[] bands = new ImageButton[5], seriesBands = new ImageButton[5];
        for (int i = 0; i < 5; i++) {
            bands[i] = new ImageButton(activity);
            seriesBands[i] = new ImageButton(activity);
        }
        TextView entered = new TextView(activity), nearest = new TextView(activity);
        ResistorCalculator2 resistors = new ResistorCalculator2();

        // 5000 Ω in series index 0 (E-6) rounds to 4.7 kΩ, while index 2 (E-24) has 5.1 kΩ.
        resistors.showResistorResult(bands, seriesBands, 5000.0, 0, 0, entered, nearest, activity);
        assertTrue(nearest.getText().toString(), nearest.getText().toString().startsWith("R : 4.7 k\u03a9 - E series E-6"));
        resistors.showResistorResult(bands, seriesBands, 5000.0, 2, 0, entered, nearest, activity);
        assertTrue(nearest.getText().toString(), nearest.getText().toString().startsWith("R : 5.1 k\u03a9 - E series E-24"));
    }

    @Test
    public void smdCodesDecodeOrExplainTheError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView tolerance = new TextView(activity);
        ResistorCalculator2 resistors = new ResistorCalculator2();
        // "4701" is 470 × 10¹ = 4700 Ω, and the four-digit code sets the ±1% tolerance text.
        assertEquals("4.7 k\u03a9", resistors.formatSmdCode("4701", tolerance, activity));
        assertEquals("\u00B1 1%", tolerance.getText().toString());
        // A two-digit code is too short, so the method returns the error text in place of a value.
        assertEquals(activity.getString(R.string.message_error_resistance_smd_between_two_and_three),
                resistors.formatSmdCode("47", tolerance, activity));
    }

    @Test
    public void lcResonanceSolvesTheCapacitance() {
        // 1 mH resonating at 5.0329212 kHz
        assertEquals(1e-6, new CapacitorCalculator().calculateValues(2, new Double[]{5032.9212, 1e-3, 0.0})[2], 1e-12);
    }
}
