/*
 * Unit tests that call the op-amp solver directly, with no Android involved, and check each solved
 * row against hand-worked values.
 */
package app.calc.core.units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rules behind the op-amp calculator. */
public class CalcSolverTest {

    private final CalcSolver solver = new CalcSolver();

    @Test
    public void invertingAndNonInvertingSolveEachRowWithTheRightSign() {
        // {Vi, Ri, Rf, Vout}; results {Vi, Ri, Rf, Vout, |gain|, dB}
        Double[] in = {1.0, 1000.0, 10000.0, 10.0};
        // In mode 0, solving row 0 from Vout 10, Ri 1 kΩ and Rf 10 kΩ gives Vi = −10·1000/10000 =
        // −1, which carries the inverting sign.
        assertEquals(-1.0, solver.calculateInverting(0, 0, in)[0], 1e-12);
        assertEquals(1000.0, solver.calculateInverting(1, 0, in)[1], 1e-9);
        // Solving Ri also rewrites the Vout entry from the other values, giving −10000/1000·1 =
        // −10, while Ri itself comes back positive.
        assertEquals(-10.0, solver.calculateInverting(1, 0, in)[3], 1e-12);
        // Mode 1 is non-inverting: Vout = 1·(1 + 10000/1000) = 11.
        assertEquals(11.0, solver.calculateInverting(3, 1, in)[3], 1e-12);
        Double[] nonInverting = solver.calculateInverting(1, 1, new Double[]{1.0, 0.0, 10000.0, 11.0});
        // Ri = 10000/(11/1 − 1) = 1000, and entry 5 holds 20·log10(11) dB; with Rf as the unknown,
        // Rf = 1000·(10/1 − 1) = 9000.
        assertEquals(1000.0, nonInverting[1], 1e-9);
        assertEquals(20 * Math.log10(11), nonInverting[5], 1e-12);
        assertEquals(9000.0, solver.calculateInverting(2, 1, new Double[]{1.0, 1000.0, 0.0, 10.0})[2], 1e-9);
    }

    @Test
    public void summingAndDifferential() {
        // {V1, R1, V2, R2, Rf, R4}
        assertEquals(-30.0, solver.calculate(0, new Double[]{1.0, 1000.0, 2.0, 1000.0, 10000.0, 0.0})[0], 1e-12);
        // The summing case above gives −(10000/1000·1 + 10000/1000·2) = −30; here R4/R2 equals
        // Rf/R1, so the output is 10·(2 − 1) = 10, and entry 1 also reads 10.
        Double[] differential = solver.calculate(1, new Double[]{1.0, 1000.0, 2.0, 1000.0, 10000.0, 10000.0});
        assertEquals(10.0, differential[0], 1e-9);
        assertEquals(10.0, differential[1], 1e-9);
    }
}
