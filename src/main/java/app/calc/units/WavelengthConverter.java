/*
 * Solves c = f·λ for whichever array slot mode selects, dividing the speed of light by the other
 * slot; modes other than 0 and 1 zero both slots.
 */
package app.calc.units;

public class WavelengthConverter {

    public Double[] convertFrequencyWavelength(int mode, Double[] values) {
        //process entree
        Double value1 = values[0];
        Double value2 = values[1];

        final Double c = 299792458.0;
        //convertFrequencyWavelength
        if (mode == 0) {  // c = f . λ
            value1 = c / value2;
        } else if (mode == 1) {
            value2 = c / value1;
        } else {
            value1 = 0.0;
            value2 = 0.0;
        }
        return new Double[]{value1, value2};
    }
}
