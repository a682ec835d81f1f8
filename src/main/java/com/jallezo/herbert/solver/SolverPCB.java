/*
 * Estimates the resistance of a printed-circuit trace. ResistanceCalc reads width, length,
 * thickness and temperature from an array. It converts the three lengths to centimeters and the
 * temperature to Celsius through the two private converters, each driven by the selected index of
 * the matching spinner. It then applies a fixed resistivity with a linear temperature correction
 * around 25 ºC.
 */
package com.jallezo.herbert.solver;

import android.widget.Spinner;

public class SolverPCB {
    /**
     * Returns {Celsius, Fahrenheit, Kelvin} for an input whose scale is chosen by position; an
     * unknown position returns all zeros.
     */
    @SuppressWarnings({"UnnecessaryLocalVariable", "SameParameterValue"})
    private Double[] converterTemperature(Double temperature, int position) {
        double Tc, Tk, Tf;

        switch (position) {
            case 0: // Celsius
                Tc = temperature;
                Tf = Tc * 1.8 + 32;
                Tk = Tc + 273.15;
                break;
            case 1: // Fahrenheit
                Tf = temperature;
                Tc = (Tf - 32) * (5.0 / 9.0);
                Tk = Tc + 273.15;
                break;
            case 2: // Kelvin
                Tk = temperature;
                Tc = Tk - 273.15;
                Tf = Tc * 1.8 + 32;
                break;
            default:
                Tc = 0.0;
                Tf = 0.0;
                Tk = 0.0;
        }

        Double[] result = new Double[]{Tc, Tf, Tk};

        return result;
    }

    /**
     * Multiplies by centimeters per unit for the given index, from 0.00254 at index 0 to unchanged
     * at index 4. An unknown index returns 0.0, and a zero width or thickness makes the resistance
     * Infinity.
     */
    private Double converterTrace(Double trace, int position) {
        switch (position) {
            case 0: // Thousands of an inch - 1/1000 inch
                trace = trace * 0.00254;
                break;
            case 1: // Inch
                trace = trace * 2.54;
                break;
            case 2:
                trace = trace * 0.0001;
                break;
            case 3: // Millimeter
                trace = trace * 0.1;
                break;
            case 4: // Centimeter
                break;
            default:
                trace = 0.0;
        }

        return trace;
    }

    /**
     * Computes K·l/(w·t)·(1 + m(T − 25)) with K = 17e-7. For example, width 0.01, length 1 and
     * thickness 0.0035, all in centimeters, at 25 ºC give about 0.0486. The variable a holds the
     * thickness first and is then reused for the result. The unit array must supply four spinners
     * in the order width, length, thickness, temperature.
     */
    public Double ResistanceCalc(Double[] variables, @SuppressWarnings("SameParameterValue") Spinner[] unit) {
        Double l, K, a, T, m, Ro, b, w;
        w = variables[0];
        l = variables[1];
        a = variables[2];
        T = variables[3];

        // all units converted to centímeters
        w = converterTrace(w, unit[0].getSelectedItemPosition());
        l = converterTrace(l, unit[1].getSelectedItemPosition());
        a = converterTrace(a, unit[2].getSelectedItemPosition());

        // all temperatures converted to Celsius
        Double[] temperatures = converterTemperature(T, unit[3].getSelectedItemPosition());
        // now we use only Celsius value
        T = temperatures[0];

        m = 0.0039; //m = 0.393 %/ºC = 0.0039 ºC^(-1)
        Ro = 17.0; // resistivite at 25ºC

        K = Ro * Math.pow(10.0, -7.0);
        a = K * (l / (w * a));

        // The basic multiplier i.e. (1+mT) transforms resistivite at ºC (Celsius)
        b = (1 + (m * (T - 25)));
        a = a * b;

        return a;
    }
}
