package app.calc.units;

/**
 * Solves Ohm's law from any two known quantities. Rows follow OhmsLawFragment: 0 voltage, 1
 * current, 2 resistance (impedance in AC), 3 power (apparent power in AC); i1 < i2 are the two
 * checked rows. The given values are returned unchanged in their slots.
 */
public class OhmsLawSolver {

    /**
     * Returns {V, I, R, P} from the two known entries of values (base units).
     */
    public Double[] solveDc(int i1, int i2, Double[] values) {
        double v = 0, i = 0;
        // The key is the two row numbers as digits, so only the pairs 01, 02, 03, 12, 13 and 23
        // match. Any other pair leaves v and i at 0, so R is NaN.
        switch (i1 * 10 + i2) {
            case 1: v = values[0]; i = values[1]; break;
            case 2: v = values[0]; i = values[0] / values[2]; break;
            case 3: v = values[0]; i = values[3] / values[0]; break;
            case 12: v = values[1] * values[2]; i = values[1]; break;
            case 13: v = values[3] / values[1]; i = values[1]; break;
            // From P = V²/R: 10 W across 10 Ω gives 10 V and 1 A.
            case 23: v = Math.sqrt(values[3] * values[2]); i = Math.sqrt(values[3] / values[2]); break;
        }
        // R and P are rebuilt from v and i, and then the given slots are put back so the inputs
        // come back exactly as typed.
        Double[] result = {v, i, v / i, v * i};
        result[i1] = values[i1];
        result[i2] = values[i2];
        return result;
    }

    /**
     * Returns the 11 AC slots: magnitudes of V, I, Z and S (0..3), their phases in degrees (4..7),
     * power factor (8), active power P (9) and reactive power Q (10). m1/ph1 and m2/ph2 are the
     * magnitude and phase of rows i1 and i2. Z = V / I and S = V * conj(I); with Z and S given, the
     * current is taken as the 0° reference.
     */
    public Double[] solveAc(int i1, int i2, Double m1, Double m2, Double ph1, Double ph2) {
        double v = 0, i = 0, phV = 0, phI = 0;
        switch (i1 * 10 + i2) {
            case 1: v = m1; phV = ph1; i = m2; phI = ph2; break;
            case 2: v = m1; phV = ph1; i = m1 / m2; phI = ph1 - ph2; break;
            case 3: v = m1; phV = ph1; i = m2 / m1; phI = ph1 - ph2; break;
            case 12: i = m1; phI = ph1; v = m1 * m2; phV = ph1 + ph2; break;
            case 13: i = m1; phI = ph1; v = m2 / m1; phV = ph1 + ph2; break;
            // phI stays 0, so V takes the phase of Z. The phase given for S is only copied back
            // into its slot.
            case 23: v = Math.sqrt(m1 * m2); phV = ph1; i = Math.sqrt(m2 / m1); break;
        }
        Double[] result = {v, i, v / i, v * i, phV, phI, phV - phI, phV - phI, 0.0, 0.0, 0.0};
        result[i1] = m1;
        result[i2] = m2;
        result[i1 + 4] = ph1;
        result[i2 + 4] = ph2;
        // Slot 7 is read after the given phases are restored, so a given S phase wins. For
        // example, S of 10 at 60° gives PF 0.5, P 5 and Q 8.66.
        double phS = Math.toRadians(result[7]);
        result[8] = Math.cos(phS);
        result[9] = result[3] * Math.cos(phS);
        result[10] = result[3] * Math.sin(phS);
        return result;
    }
}
