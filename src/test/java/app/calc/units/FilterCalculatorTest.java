package app.calc.units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The passive filter rules: cut-off, solved component, and V(out) at the frequency. */
public class FilterCalculatorTest {

    private final FilterCalculator filter = new FilterCalculator();
    /**
     * About 0.7071, the amplitude ratio at the cut-off frequency.
     */
    private static final double HALF_POWER = 1 / Math.sqrt(2);

    @Test
    public void eachCircuitSolvesTheUnknownFromTheOtherTwo() {
        // RC, C unknown: 1 kOhm at 159.155 Hz gives 1 uF
        assertEquals(1e-6, filter.calculateFilter(1, 0, 2, false, new Double[]{0.0, 159.155, 1000.0, 0.0})[4], 1e-10);
        // RL, R unknown: 2 pi f L
        assertEquals(62.832, filter.calculateFilter(0, 1, 1, false, new Double[]{0.0, 1000.0, 0.0, 0.01})[3], 1e-3);
        // LC, f from L and C; then L back from f
        Double f = filter.calculateFilter(1, 2, 0, false, new Double[]{0.0, 0.0, 1e-3, 1e-6})[2];
        // f = 1 / (2 pi sqrt(1e-3 * 1e-6)) = 1 / (2 pi * 3.1623e-5), about 5032.9 Hz.
        assertEquals(5032.9, f, 0.1);
        // Feeding the computed f back must recover L within 1e-9 H.
        assertEquals(1e-3, filter.calculateFilter(1, 2, 1, false, new Double[]{0.0, f, 0.0, 1e-6})[3], 1e-9);
    }

    @Test
    public void outputAtTheCutOffIsHalfPowerForRcAndRlBothWays() {
        // Circuit 0 is RC and 1 is RL, and pass covers both pass types.
        for (int circuit = 0; circuit < 2; circuit++) {
            for (int pass = 0; pass < 2; pass++) {
                // With f given as 0 and f as the unknown, the output is taken at the computed
                // cut-off, so every case yields 10 / sqrt(2).
                Double[] r = filter.calculateFilter(pass, circuit, 0, true, new Double[]{10.0, 0.0, 1000.0, 1e-3});
                assertEquals("pass " + pass + " circuit " + circuit, 10 * HALF_POWER, r[1], 1e-9);
            }
        }
        // Without the V(in) option no output is computed.
        assertEquals(0.0, filter.calculateFilter(1, 0, 0, false, new Double[]{10.0, 0.0, 1000.0, 1e-6})[1], 0);
    }
}
