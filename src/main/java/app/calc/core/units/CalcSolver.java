/*
 * Solves operational-amplifier circuits. calculateInverting takes one of four quantities as the
 * unknown and solves it from the other three, for an inverting or a non-inverting stage. calculate
 * gives the output of a two-input summing or differential stage. Both read their inputs by
 * position from a Double array and return a new array that ends with the linear gain and the gain
 * in decibels, 20·log10(gain). Neither keeps state between calls.
 */
package app.calc.core.units;

public class CalcSolver {
    /**
     * variables must hold {Vi, Ri, Rf, Vo}, and type picks the unknown: 0 for Vi, 1 for Ri, 2 for
     * Rf, 3 for Vo. The result is {Vi, Ri, Rf, vout, gain, gain in dB}. An unknown type or
     * topology zeroes Vi, Ri and Rf and leaves vout and gain at 0, so the dB entry becomes
     * -Infinity.
     */
    public Double[] calculateInverting(int type, int topology, Double[] variables) {
        Double Vi = variables[0];
        Double Ri = variables[1];
        Double Rf = variables[2];
        Double Vo = variables[3];
        Double gain = 0.0;
        Double vout = 0.0;

        // topology 0: inverting amplifier, topology 1: non-inverting amplifier
        switch (type) {
            case 0: // input voltage
                switch (topology) {
                    case 0:
                        // Rearranges Vo = -Vi·Rf/Ri; Vo 5, Ri 1000 and Rf 10000 give Vi -0.5 and
                        // gain 10.
                        Vi = -(Vo / (Rf / Ri));
                        gain = Math.abs(Rf / Ri);
                        vout = Vo;
                        break;
                    case 1:
                        // Rearranges Vo = Vi·(1 + Rf/Ri); Vo 11, Ri 1000 and Rf 10000 give Vi 1
                        // and gain 11.
                        Vi = (Vo / ((Rf / Ri) + 1));

                        gain = ((Rf / Ri) + 1);
                        vout = Vo;
                        break;
                    default:
                        Vi = 0.0;
                        Ri = 0.0;
                        Rf = 0.0;
                        break;
                }
                break;
            case 1: // input resistor
                switch (topology) {
                    case 0:
                        // Takes the magnitude, so Ri is positive whatever the signs; Vi 1, Vo 5
                        // and Rf 10000 give Ri 2000 and gain 5, and the returned output becomes
                        // -5.
                        Ri = Math.abs(Vi / Vo * Rf);
                        gain = Math.abs(Vo / Vi);

                        // result must have a negative sign
                        if ((Vi > 0 && Vo > 0) || (Vi < 0 && Vo < 0)) {
                            Vo = -1d * Vo;
                        }

                        // When Vi or Vo is zero, neither sign test matches, so Vo is returned
                        // unchanged.
                        vout = Vo;
                        break;
                    case 1:
                        gain = Math.abs(Vo / Vi);

                        // Comes from gain = 1 + Rf/Ri; Vi 1, Vo 11 and Rf 10000 give gain 11 and
                        // Ri 1000. A gain of exactly 1 divides by zero, giving Infinity for a
                        // positive Rf.
                        Ri = Rf / (gain - 1);

                        // result must have the input's sign
                        if (!((Vi > 0 && Vo > 0) || (Vi < 0 && Vo < 0))) {
                            Vo = -1d * Vo;
                        }

                        // A zero Vi or Vo fails the same-sign test above, so Vo has been negated
                        // in that case.
                        vout = Vo;
                        break;
                    default:
                        Vi = 0.0;
                        Ri = 0.0;
                        Rf = 0.0;
                        break;
                }
                break;
            case 2: // feedback resistor
                switch (topology) {
                    case 0:
                        // Vi 0.5, Vo -5 and Ri 1000 give Rf 10000 and gain 10; the signs already
                        // differ, so Vo is kept.
                        Rf = Math.abs(Vo / Vi * Ri);
                        gain = Math.abs(Vo / Vi);

                        // result must have a negative sign
                        if ((Vi > 0 && Vo > 0) || (Vi < 0 && Vo < 0)) {
                            Vo = -1d * Vo;
                        }

                        vout = Vo;
                        break;
                    case 1:
                        gain = Math.abs(Vo / Vi);

                        // The inverse of the Ri case: Vi 1, Vo 11 and Ri 1000 give Rf 10000, and a
                        // gain of 1 gives Rf 0.
                        Rf = (Ri * (gain - 1));

                        // result must have the input's sign
                        if (!((Vi > 0 && Vo > 0) || (Vi < 0 && Vo < 0))) {
                            Vo = -1d * Vo;
                        }

                        vout = Vo;
                        break;
                    default:
                        Vi = 0.0;
                        Ri = 0.0;
                        Rf = 0.0;
                        break;
                }
                break;
            case 3: // output voltage
                switch (topology) {
                    case 0:
                        // Vi 0.5, Ri 1000 and Rf 4000 give -2.0 here with gain 4, and 2.5 in the
                        // non-inverting case below with gain 5.
                        vout = -(Vi * (Rf / Ri));
                        gain = Math.abs(Rf / Ri);
                        break;
                    case 1:
                        vout = Vi * ((Rf / Ri) + 1);
                        gain = ((Rf / Ri) + 1);
                        break;
                    default:
                        Vi = 0.0;
                        Ri = 0.0;
                        Rf = 0.0;
                        break;
                }
                break;
            default:
                Vi = 0.0;
                Ri = 0.0;
                Rf = 0.0;
                break;
        }

        // Keeps the logarithm below from seeing a negative gain, which would produce NaN instead
        // of a decibel figure.
        gain = Math.abs(gain);

        // A gain of 10 gives 20 dB, a gain of 1 gives 0 dB and a gain of 0 gives -Infinity.
        Double[] result = new Double[]{Vi, Ri, Rf, vout, gain, Math.log10(gain) * 20d};

        return result;
    }

    /**
     * Returns {Vo, |gain|, gain in dB}. Gain is measured against V1 + V2 when summing and V2 - V1
     * when differential, so inputs that sum to zero, or are equal, give Infinity or NaN.
     */
    public Double[] calculate(int topology, Double[] variables) {
        Double V1 = variables[0];
        Double R1 = variables[1];
        Double V2 = variables[2];
        Double R2 = variables[3];
        Double Rf = variables[4];
        Double Ri = variables[5];
        Double gain = 0d;
        Double Vo = 0d;

        // A topology other than 0 or 1 leaves Vo and gain at 0, so the dB entry is -Infinity.
        switch (topology) {
            case 0: // inverting summing amplifier
                // Each input is weighted by Rf over its own resistor; V1 1 and V2 2 with every
                // resistor 10000 give Vo -3 and gain 1.
                Vo = -1d * ((V1 * (Rf / R1)) + (V2 * (Rf / R2)));
                gain = Math.abs(Vo / (V1 + V2));
                break;
            case 1: // differential amplifier
                // An inverting term on V1 plus V2, divided by the R2/Ri network and amplified by
                // (1 + Rf/R1). With every resistor 10000, V1 1 and V2 2 give Vo 1 and gain 1. Ri
                // is read only in this case.
                Vo = (-V1 * (Rf / R1)) + V2 * (Ri / (R2 + Ri)) * ((R1 + Rf) / R1);
                gain = Math.abs(Vo / (V2 - V1));

                break;
        }

        gain = Math.abs(gain);

        Double[] result = new Double[]{Vo, gain, Math.log10(gain) * 20};

        return result;
    }
}
