/*
 * Returns power density as power times gain spread over a sphere of area 4πd² at the given
 * distance; a zero distance divides by zero and gives Infinity or NaN.
 */
package com.jallezo.herbert.solver;

public class SolverAntennaPowerDensity {

    public Double PowerDensityCalc(Double[] values) {

        Double antennaPower = values[0];
        Double distance = values[1];
        Double antennaGain = values[2];

        Double area = (4*Math.PI*Math.pow(distance, 2));

        return antennaPower*antennaGain/area;

    }
}
