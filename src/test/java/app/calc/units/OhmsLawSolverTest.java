package app.calc.units;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Ohm's law from each pair of known quantities, as OhmsLawFragment passes them in. */
public class OhmsLawSolverTest {

    private final OhmsLawSolver solver = new OhmsLawSolver();

    /**
     * assertArrayEquals takes a delta only for double[], not Double[].
     */
    private static double[] unbox(Double[] values) {
        double[] out = new double[values.length];
        for (int i = 0; i < values.length; i++) out[i] = values[i];
        return out;
    }

    @Test
    public void dcSolvesEveryPairToTheSameCircuit() {
        // 12 V, 2 A, 6 Ohm, 24 W: any two rows give back all four.
        double[] circuit = {12, 2, 6, 24};
        // All six pairs of V, I, R and P: 12 / 2 = 6 ohm and 12 * 2 = 24 W.
        int[][] pairs = {{0, 1}, {0, 2}, {0, 3}, {1, 2}, {1, 3}, {2, 3}};
        for (int[] pair : pairs) {
            // Fresh zeros for each pair, so unknown slots never carry values from the previous
            // pair.
            Double[] in = {0.0, 0.0, 0.0, 0.0};
            in[pair[0]] = circuit[pair[0]];
            in[pair[1]] = circuit[pair[1]];
            assertArrayEquals(circuit, unbox(solver.solveDc(pair[0], pair[1], in)), 1e-9);
        }
    }

    @Test
    public void acSolvesEveryPairWithPhases() {
        // V 10 at 30°, I 2 at -30°: Z 5 at 60°, S 20 at 60°, PF 0.5, P 10 W, Q 17.32 VAR.
        double[] expected = {10, 2, 5, 20, 30, -30, 60, 60, 0.5, 10, 20 * Math.sin(Math.PI / 3)};
        // The Z and S pair is checked below, since the angles it yields differ.
        int[][] pairs = {{0, 1}, {0, 2}, {0, 3}, {1, 2}, {1, 3}};
        for (int[] pair : pairs) {
            Double[] out = solver.solveAc(pair[0], pair[1], expected[pair[0]], expected[pair[1]],
                    expected[pair[0] + 4], expected[pair[1] + 4]);
            assertArrayEquals(expected, unbox(out), 1e-9);
        }
        // From Z and S alone the current is the 0° reference, so V takes the angle of Z.
        double[] fromZs = {10, 2, 5, 20, 60, 0, 60, 60, 0.5, 10, 20 * Math.sin(Math.PI / 3)};
        assertArrayEquals(fromZs, unbox(solver.solveAc(2, 3, 5.0, 20.0, 60.0, 60.0)), 1e-9);
    }
}
