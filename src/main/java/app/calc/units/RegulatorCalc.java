/*
 * Two stateless calculations for regulator circuits. computeValues solves the adjustable-regulator
 * resistor equation around a 1.25 reference and derives an input-voltage range plus fixed
 * capacitor values. buildPartLabels assembles a fixed-regulator part reference and its display
 * labels from selector indices.
 */
package app.calc.units;

public class RegulatorCalc {

    public Double[] computeValues(int mode, int calcTarget, int complementary, Double[] values) {
        //process entree
        Double current = values[0];
        // When mode is 1 and calcTarget is 2, the output value is rebuilt from the resistor ratio:
        // 240 and 720 give 1.25 × (1 + 3) = 5.0. Any other mode and target pair leaves all three
        // inputs as passed.
        Double resistor1 = values[1];
        // When mode is 0 and calcTarget is 1, this is replaced. An output of 5.0 with resistor1 of
        // 240 gives (3.75 × 240) / 1.25 = 720. An output of exactly 1.25 makes the divisor zero in
        // the resistor1 case, which Double arithmetic turns into an infinite or NaN result rather
        // than an exception.
        Double resistor2 = values[2];
        //process by the target
        if (mode == 0 && calcTarget == 1) {
            //calculate by the 2 resistor in regulated circuit //Second Resistor Value to calculate
            resistor2 = ((current - 1.25) * resistor1) / 1.25;
        } else if (mode == 0 && calcTarget == 2) {
            //calculate by the 2 resistor in regulated circuit //First Resistor Value to calculate
            resistor1 = (1.25 * resistor2) / (current - 1.25);
        } else if (mode == 1 && calcTarget == 2) {
            //calculate voltage by the resistors ratio
            current = (1.25 * (1.0 + (resistor2 / resistor1)));
        }

        //min and max input voltage
        Double resultMin5v = current + 3.0;
        // Limits derive from the output value: 5.0 gives a minimum of 8.0 and a maximum of 45.0.
        Double resultMax = current + 40.0;
        //capacitor values
        Double value30 = 100.0;
        Double value100 = 220.0;
        Double value100sup = 100.0;
        //negate for regulator 79
        if (complementary == 1) {
            // Only positive values are flipped, so an input that is already negative stays
            // negative instead of turning positive. The resistors and capacitor values are never
            // negated.
            if (current > 0) {
                current = -current;
            }
            if (resultMin5v > 0) {
                resultMin5v = -resultMin5v;
            }
            if (resultMax > 0) {
                resultMax = -resultMax;
            }
        }
        // The order is: minimum input, maximum input, output value, both resistors, then the three
        // constant capacitor values.
        return new Double[]{resultMin5v, resultMax, current, resistor1, resistor2, value30, value100, value100sup};
    }

    /**
     * Each argument is resolved independently by its own switch, and the results are combined only
     * in the final reference string.
     */
    public String[] buildPartLabels(String prefix, int gammeIndex, int structureIndex) {
        //get voltage
        String number = "";
        String voltMin = "";
        // A gammeIndex outside 0 to 8 leaves both the voltage code and the minimum label empty.
        switch (gammeIndex) {
            case 0:
                number = "05";
                voltMin = "7.0  V";
                break;
            case 1:
                number = "06";
                voltMin = "8.0  V";
                break;
            case 2:
                number = "08";
                voltMin = "10.0  V";
                break;
            case 3:
                number = "09";
                voltMin = "11.0  V";
                break;
            case 4:
                number = "10";
                voltMin = "12.0  V";
                break;
            case 5:
                number = "12";
                voltMin = "14.0  V";
                break;
            case 6:
                number = "15";
                voltMin = "17.0  V";
                break;
            case 7:
                number = "18";
                voltMin = "20.0  V";
                break;
            case 8:
                number = "24";
                voltMin = "26.0  V";
                break;
        }
        //get structure
        String gamme = "";
        String voltMax = "35.0  V";
        String capacity = "1000.0  \u03BCF";
        // Indices 1 to 3 keep the 35 V and 1000 μF defaults set above. Index 2 adds no letter, and
        // anything outside 0 to 5 blanks all three.
        switch (structureIndex) {
            case 0:
                gamme = "L";
                voltMax = "30.0  V";
                capacity = "470.0  \u03BCF";
                break;
            case 1:
                gamme = "M";
                break;
            case 2:
                gamme = "";
                break;
            case 3:
                gamme = "S";
                break;
            case 4:
                gamme = "T";
                voltMax = "40.0  V";
                capacity = "22000.0  \u03BCF";
                break;
            case 5:
                gamme = "H";
                voltMax = "40.0  V";
                capacity = "22000.0  \u03BCF";
                break;
            default:
                gamme = "";
                capacity = "";
                voltMax = "";
                break;
        }
        //get prefix
        String ref = "";
        // Any prefix other than these two leaves the reference empty. For example, "7800" with
        // structure 0 and gamme 4 yields "78L10".
        switch (prefix) {
            case "7800":
                ref = "78" + gamme + number;
                break;
            case "7900":
                ref = "79" + gamme + number;
                break;
        }

        // The second entry joins the minimum and maximum labels on two lines with a newline. The
        // last two capacitor labels are fixed.
        return new String[]{ref, "min: " + voltMin + "\nmax: " + voltMax, capacity, "220.0  nF", "100.0  nF"};
    }
}
