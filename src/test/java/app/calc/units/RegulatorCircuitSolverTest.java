/*
 * Checks the regulator rules and the ideal transformer solver with fixed numbers. The adjustable
 * regulator case is checked in both directions, and the LM337 case comes back with negated values.
 * The transformer test feeds CircuitSolver every listed pattern of known values. It expects the
 * same six values and turns ratio each time.
 */
package app.calc.units;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rules behind the voltage regulator and transformer calculators. */
public class RegulatorCircuitSolverTest {

    private final RegulatorCalc regulator = new RegulatorCalc();

    @Test
    public void adjustableRegulatorSolvesR1AndNegatesForLm337() {
        // Vout 5 V with R2 = 720 Ω gives R1 = 240 Ω, matching 1.25 · (1 + 720 / 240) = 5.
        assertEquals(240.0, regulator.computeValues(0, 2, 0, new Double[]{5.0, 0.0, 720.0})[3], 1e-9);
        // The LM337 index makes every returned voltage negative.
        Double[] vout = regulator.computeValues(1, 2, 1, new Double[]{0.0, 240.0, 720.0});
        assertEquals(-5.0, vout[2], 1e-9);
        assertEquals(-8.0, vout[0], 1e-9);
        assertEquals(-45.0, vout[1], 1e-9);
    }

    @Test
    public void fixedRegulatorPartLabels() {
        assertArrayEquals(new String[]{"78L12", "min: 14.0  V\nmax: 30.0  V", "470.0  \u03BCF", "220.0  nF", "100.0  nF"},
                regulator.buildPartLabels("7800", 5, 0));
        assertEquals("7905", regulator.buildPartLabels("7900", 0, 2)[0]);
    }

    /** 100 W, 230 V to 12 V, 230:12 turns: every pattern of three known values gives back the rest. */
    @Test
    public void idealTransformerEveryPatternRecoversTheOtherValues() {
        // Each literal is a seven-flag pattern read left to right. The first six flags mark known
        // primary and secondary values, and the last marks a known turns ratio. The leading zeros
        // that int literals drop are restored by the %07d format, so 111 becomes 0000111.
        int[] patterns = {1100100, 1100010, 1100001, 1010100, 1010010, 1010001, 1000101, 1000011, 110100, 110010, 110001,
                101100, 101010, 101001, 100110, 11100, 11010, 11001, 10110, 1101, 1011, 111};
        double[] expected = {100, 230, 100 / 230.0, 100, 12, 100 / 12.0};
        for (int pattern : patterns) {
            String digits = String.format("%07d", pattern);
            Double[] in = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
            for (int i = 0; i < 6; i++) if (digits.charAt(i) == '1') in[i] = expected[i];
            // A known ratio is passed as 230 and 12 turns in the last two slots, not as one
            // number.
            if (digits.charAt(6) == '1') { in[6] = 230.0; in[7] = 12.0; }
            Double[] out = new CircuitSolver().solve(pattern, in);
            // Uses a relative tolerance, because the expected values range from about 0.43 A to
            // 230 V.
            for (int i = 0; i < 6; i++) assertEquals(digits + " output " + i, expected[i], out[i], 1e-9 * expected[i]);
            assertEquals(digits + " ratio", 12 / 230.0, out[6], 1e-12);
        }
        // With pattern 0001110, output 3 stays at 0 even though every input is 1.
        assertEquals(0.0, new CircuitSolver().solve(1110, new Double[]{1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0})[3], 0.0);
    }
}
