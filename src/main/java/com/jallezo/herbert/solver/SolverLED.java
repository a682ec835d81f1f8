/*
 * Computes the series resistor and its power for a string of LEDs, and supplies a forward voltage
 * for each numbered LED choice.
 */
package com.jallezo.herbert.solver;

public class SolverLED {
    /**
     * solverParameter holds supply voltage, LED voltage, current and LED count in that order, and
     * the result is {resistance, power}. Example: 12, 2, 0.02 and 3 leave 6 across the resistor,
     * giving 300 and 0.12. A supply below the LEDs' total gives negative results, and zero current
     * yields Infinity or NaN.
     */
    public Double[] LEDCalc(Double[] solverParameter) {
        Double[] solverValues = {0.0, 0.0};
        Double supplyVoltage = solverParameter[0];
        Double ledVoltage = solverParameter[1];
        Double current = solverParameter[2];
        Double numberOfLEDs = solverParameter[3];
        Double VoltageRange = supplyVoltage - ledVoltage * numberOfLEDs;
        solverValues[0] = VoltageRange / current;
        // The power uses the resistor's voltage across all LEDs in series.
        solverValues[1] = VoltageRange * current;
        return solverValues;
    }

    /**
     * Indices 1 to 9 return fixed voltages, several of them shared; any other index returns 0.0.
     */
    public Double getLEDVoltageFromColor(int color) {
        Double ledVoltage = 0.0;
        switch (color) {
            case 1:
                ledVoltage = 2.0;
                break;
            case 2:
                ledVoltage = 2.1;
                break;
            case 3:
                ledVoltage = 3.6;
                break;
            case 4:
                ledVoltage = 3.6;
                break;
            case 5:
                ledVoltage = 2.1;
                break;
            case 6:
                ledVoltage = 2.2;
                break;
            case 7:
                ledVoltage = 2.1;
                break;
            case 8:
                ledVoltage = 1.7;
                break;
            case 9:
                ledVoltage = 2.0;
                break;
        }
        return ledVoltage;
    }
}
