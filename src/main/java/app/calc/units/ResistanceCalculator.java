/*
 * Computes a conductor's resistance from three dimensions and a temperature, each in a unit picked
 * on an Android Spinner. The dimensions pass through toCentimeters and the temperature through
 * convertTemperature to Celsius, and then one formula combines them.
 */
package app.calc.units;

import android.widget.Spinner;

public class ResistanceCalculator {

    /**
     * Multiplies by the factor for the spinner index; an index outside 0 to 4 returns 0. For
     * example 10 at index 1 gives 25.4.
     */
    private Double toCentimeters(Double value, int index) {
        Double result = 0d;
        switch (index) {
            case 0:
                result = value * 0.00254;
                break;
            case 1:
                result = value * 2.54;
                break;
            case 2:
                result = value * 1e-4;
                break;
            case 3:
                result = value * 1e-1;
                break;
            case 4:
                result = value * 1.0;
                break;
        }
        return result;
    }

    /*
       units[] = celsius, fahrenheit, kelvin
       */
    private Double[] convertTemperature(Double temperature, int index) {
        // All three scales are filled in; an index outside 0 to 2 gives zeros. For example 212 at
        // index 1 gives 100, 212 and 373.15.
        Double celsius = 0d, fahrenheit = 0d, kelvin = 0d;
        switch (index) {
            case 0:
                celsius = temperature;
                fahrenheit = temperature * (9.0 / 5) + 32;
                kelvin = temperature + 273.15;
                break;
            case 1:

                celsius = (temperature - 32) * (5.0 / 9);
                fahrenheit = temperature;
                kelvin = celsius + 273.15;
                break;
            case 2:

                celsius = temperature - 273.15;
                fahrenheit = celsius * (9.0 / 5) + 32;
                kelvin = temperature;
                break;
        }
        return new Double[] {celsius, fahrenheit, kelvin};
    }

    /*
       values[] = three dimensions and the temperature, spinners[] = the unit selection of each
       resistivity of copper = 17e-7 ohm-centimeter, temperature coefficient 0.0039 per degree from 25C
       */
    public Double resistanceAtTemperature(Double[] values, Spinner spinners[]) {
        Double diam = toCentimeters(values[0], spinners[0].getSelectedItemPosition());
        Double len = toCentimeters(values[1], spinners[1].getSelectedItemPosition());
        Double num = toCentimeters(values[2], spinners[2].getSelectedItemPosition());
        Double temperature = convertTemperature(values[3],
                spinners[3].getSelectedItemPosition())[0];
        // Length over the product of the other two, times resistivity, times a linear temperature
        // factor. 1000 over 0.1 times 0.1 gives 100000, times 17e-7 is 0.17, and at 35 degrees the
        // factor 1.039 makes it about 0.1766.
        return 17.0d * Math.pow(10, -7) * (len / (diam * num)) * (1 + .0039d * (temperature - 25));
    }
}
