/*
 * Converts between frequency and wavelength using the speed of light in m/s. Mode 0 computes
 * frequency from wavelength, mode 1 does the reverse, and any other mode returns zeros. The result
 * is [frequency, wavelength], and a zero divisor gives Infinity.
 */
package com.jallezo.herbert.solver;

public class SolverWavelength { //Wavelength_Converter

    public SolverWavelength() {
        super();
    }

    public Double[] ConverterCalc(final int mode, final Double[] dArVal) {
        Double Frequency = dArVal[0];
        Double wavelength = dArVal[1];
        Double speedoflight = 2.99792458E8; //m/s
        switch (mode) {
            case 0:
                //Frequency
                Frequency = speedoflight/wavelength;
                break;
            case 1:
                //wavelength
                wavelength = speedoflight/Frequency;
                break;
            default:
                Frequency = 0.0;
                wavelength = 0.0;
                break;
        }
        Double[] dArVal_buf = {Frequency, wavelength};
        return dArVal_buf;
    }
}
