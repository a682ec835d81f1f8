/*
 * Two small numeric helpers: a divider formula over a four-element input and a fixed ratio lookup
 * by index.
 */
package app.calc.units;

public class CodeValueTable {

    public Double[] calculateDivider(Double[] inputValues) {
        Double[] calculatedValues = new Double[2];

        // Both outputs share (in0 - in1*in3); e.g. {12, 2, 4, 1} gives 10/4 = 2.5 and 10*4 = 40.
        calculatedValues[0] = (inputValues[0] - (inputValues[1] * inputValues[3])) / inputValues[2];
        calculatedValues[1] = (inputValues[0] - (inputValues[1] * inputValues[3])) * inputValues[2];

        return calculatedValues;
    }

    public Double getRatio(int i) {
        Double ratio = 0d;
        // Indexes 1 to 9 map to fixed ratios; any other index returns 0.
        switch (i) {
            case 1:
                ratio = 2d;
                break;
            case 2:
                ratio = 2.1d;
                break;
            case 3:
                ratio = 3.6d;
                break;
            case 4:
                ratio = 3.6d;
                break;
            case 5:
                ratio = 2.1d;
                break;
            case 6:
                ratio = 2.2d;
                break;
            case 7:
                ratio = 2.1d;
                break;
            case 8:
                ratio = 1.7d;
                break;
            case 9:
                ratio = 2d;
                break;
        }

        return ratio;
    }
}
