/*
 * Converts one value into every unit of a family: number bases, data sizes, angles, AC amplitudes,
 * temperatures, horsepower kinds, linear and decibel power, AWG sizes and metric prefixes. Each
 * method takes the value plus an index naming its unit and fills every output from it. Where a
 * family has such an index, the positions in the returned array follow the same index order. The
 * power-decibel and prefix methods format their results through SolverMaths.preciseRounding and
 * return strings.
 */
package com.jallezo.herbert.solver;

public class SolverConverters {

    /**
     * Notation 0 to 3 selects radix 10, 2, 16 or 8. The text is parsed once per output and
     * reprinted in each radix, so "ff" with notation 2 gives "255", "11111111", "ff" and "377".
     * Invalid digits or a value outside int range throw NumberFormatException. Negative values
     * print with a minus sign, and any other notation returns four empty strings.
     */
    public String[] converterNumber(int notation, String number){

        String decNumber = "";
        String binNumber = "";
        String hexNumber = "";
        String octNumber = "";

        switch(notation){
            case 0:

                decNumber = Integer.toString(Integer.parseInt(number, 10), 10);
                binNumber = Integer.toString(Integer.parseInt(number, 10), 2);
                hexNumber = Integer.toString(Integer.parseInt(number, 10), 16);
                octNumber = Integer.toString(Integer.parseInt(number, 10), 8);

                break;
            case 1:

                decNumber = Integer.toString(Integer.parseInt(number, 2), 10);
                binNumber = Integer.toString(Integer.parseInt(number, 2), 2);
                hexNumber = Integer.toString(Integer.parseInt(number, 2), 16);
                octNumber = Integer.toString(Integer.parseInt(number, 2), 8);

                break;
            case 2:

                decNumber = Integer.toString(Integer.parseInt(number, 16), 10);
                binNumber = Integer.toString(Integer.parseInt(number, 16), 2);
                hexNumber = Integer.toString(Integer.parseInt(number, 16), 16);
                octNumber = Integer.toString(Integer.parseInt(number, 16), 8);

                break;
            case 3:

                decNumber = Integer.toString(Integer.parseInt(number, 8), 10);
                binNumber = Integer.toString(Integer.parseInt(number, 8), 2);
                hexNumber = Integer.toString(Integer.parseInt(number, 8), 16);
                octNumber = Integer.toString(Integer.parseInt(number, 8), 8);

                break;
        }

        return new String[] {decNumber, binNumber, hexNumber, octNumber};

    }

    /**
     * Notation 0 treats the input as bits and 1 as bytes, while 2 to 5 multiply by a fixed factor
     * to reach bytes. Any other notation leaves the value at 0.
     */
    public Double[] converterBitByte(Double value, int notation){

        Double localValue = 0.0;

        switch (notation){

            case 0:
                localValue = 0.125*value;
                break;
            case 1:
                localValue = value;
                break;
            case 2:
                localValue = 1024*value;
                break;
            case 3:
                localValue = value*1.049*Math.pow(10, 6);
                break;
            case 4:
                localValue = value*1.074*Math.pow(10, 9);
                break;
            case 5:
                localValue = value*1.1*Math.pow(10, 12);
                break;

        }

        // Outputs bits, then bytes, then bytes over 1024, 1024², 1024³ and 1024⁴. An input of 1 in
        // notation 2 is 1024 bytes, giving 8192, 1024, 1, then about 0.000977.
        Double[] byteValues = {localValue*(Math.pow(2, 3)), localValue*(Math.pow(2, 0)),
                localValue/Math.pow(Math.pow(2.0, 10), 1), localValue/Math.pow(Math.pow(2.0, 10), 2),
                localValue/Math.pow(Math.pow(2.0, 10), 3), localValue/Math.pow(Math.pow(2.0, 10), 4)};
        return byteValues;

    }

    /**
     * Notation 0 takes degrees and 1 takes radians. The third value is the angle as a multiple of
     * π, so 180 degrees gives π radians and 1.0. Other notations return zeros.
     */
    public Double[] converterDegreesRad(Double value, int notation){

        Double degValue = 0.0;
        Double radValue = 0.0;
        Double piValue = 0.0;

        switch (notation){

            case 0:

                radValue = Math.toRadians(value);
                degValue = value;
                piValue = radValue/Math.PI;

                break;

            case 1:

                degValue = Math.toDegrees(value);
                radValue = value;
                piValue = value/Math.PI;

                break;

        }

        return new Double[] {degValue, radValue, piValue};

    }

    /**
     * Notation 0 takes peak, 1 peak-to-peak and 2 RMS, using peak = RMS × √2 and peak-to-peak = 2
     * × peak. An RMS of 230 gives about 325.3 peak and 650.5 peak-to-peak.
     */
    public Double[] converterRMS(Double value, int notation){

        Double peakValue = 0.0;
        Double peakToPeakValue = 0.0;
        Double rmsValue = 0.0;

        switch (notation){

            case 0:

                peakToPeakValue = 2*value;
                rmsValue = (1/Math.sqrt(2))*value;
                peakValue = value;

                break;

            case 1:

                peakValue = value/2;
                rmsValue = (value/(2*Math.sqrt(2)));
                peakToPeakValue = value;

                break;

            case 2:

                peakValue = value/(1/Math.sqrt(2));
                peakToPeakValue = value*(Math.sqrt(2)*2);
                rmsValue = value;

                break;

        }

        return new Double[] {peakValue, peakToPeakValue, rmsValue};

    }

    /**
     * Notation 0 is Celsius, 1 Fahrenheit and 2 Kelvin. Non-Celsius inputs go through Celsius
     * first, so 212 °F gives 100 °C and then 373.15 K. Other notations return zeros.
     */
    public Double[] converterTemperature(Double value, int notation){

        Double celsValue = 0.0;
        Double ferhValue = 0.0;
        Double kelvValue = 0.0;

        switch(notation){

            case 0:

                ferhValue = value*1.8+32;
                kelvValue = value+273.15;
                celsValue = value;

                break;

            case 1:

                // The 5.0 keeps the ratio in floating point; 5/9 as integers would be 0.
                celsValue = (value-32)*(5.0/9);
                kelvValue = celsValue+273.15;
                ferhValue = value;

                break;

            case 2:

                celsValue = value-273.15;
                ferhValue = celsValue*1.8+32;
                kelvValue = value;

                break;

        }

        return new Double[] {celsValue, ferhValue, kelvValue};

    }

    /**
     * Each input is first turned into kilowatts with its own factor (0.745699872, 0.746 or
     * 0.73549875 per unit), and each other unit is kilowatts over its factor. Notation 3 takes
     * kilowatts, so 1 kW gives about 1.3410, 1.3405 and 1.3596.
     */
    public Double[] converterPowerHPkW(Double value, int notation){

        Double powerkwValue = 0.0;
        Double powerHPValue = 0.0;
        Double powerHPeValue = 0.0;
        Double powerHPmValue = 0.0;

        switch(notation){

            case 0:

                powerkwValue = value*0.745699872;
                powerHPValue = powerkwValue/0.746;
                powerHPeValue = powerkwValue/0.73549875;
                powerHPmValue = value;

                break;

            case 1:

                powerkwValue = value*0.746;
                powerHPmValue = powerkwValue/0.745699872;
                powerHPeValue = powerkwValue/0.73549875;
                powerHPValue = value;

                break;

            case 2:

                powerkwValue = value*0.73549875;
                powerHPValue = powerkwValue/0.746;
                powerHPmValue = powerkwValue/0.745699872;
                powerHPeValue = value;

                break;

            case 3:

                powerHPmValue = value/0.745699872;
                powerHPValue = value/0.746;
                powerHPeValue = value/0.73549875;
                powerkwValue = value;

                break;

        }

        return new Double[] {powerHPmValue, powerHPValue, powerHPeValue, powerkwValue};

    }

    /**
     * Notation 0 takes mW, 1 W, 2 dBm and 3 dBW, using dB = 10·log10 of the linear power and the
     * 30 dB gap between dBm and dBW. For example, 1 W gives 1000 mW, 30 dBm and 0 dBW. A zero
     * linear input gives negative infinity and a negative one gives NaN before rounding.
     */
    public String[] converterPowerdB(Double value, int notation){

        Double mWValue = 0.0;
        Double dBmValue = 0.0;
        Double dBWValue = 0.0;
        Double WValue = 0.0;

        SolverMaths maths = new SolverMaths();

        switch(notation){

            case 0:

                WValue = value/1000;
                dBmValue = 10*Math.log10(value);
                dBWValue = 10*Math.log10(value/1000);
                mWValue = value;

                break;

            case 1:

                WValue = value;
                dBWValue = 10*Math.log10(value);
                dBmValue = 10*Math.log10(value*1000);
                mWValue = value*1000;

                break;

            case 2:

                WValue = Math.pow(10, (value/10))/1000;
                dBWValue = value-30;
                dBmValue = value;
                mWValue = Math.pow(10, (value/10));

                break;

            case 3:

                WValue = Math.pow(10, (value/10));
                dBWValue = value;
                dBmValue = value+30;
                mWValue = Math.pow(10, (value/10))*1000;

                break;

        }

        String mWValueS = maths.preciseRounding(mWValue);
        String WValueS = maths.preciseRounding(WValue);
        String dBWValueS = maths.preciseRounding(dBWValue);
        String dBmValueS = maths.preciseRounding(dBmValue);

        return new String[] {mWValueS+" mW", WValueS+" W", dBmValueS+" dBm", dBWValueS+" dBW" };

    }

    /**
     * Uses the same formula as SolverAWG.converterAWG. The area comes from the millimetre
     * diameter, so it is in square millimetres; position 14 gives about 2.588 mm and 5.26 mm².
     */
    public Double[] converterAWG(int awg){

        Double awgNumber = awg-4.0;

        Double awgDiameter = 1.27E-1*Math.pow(92, (36-awgNumber)/39);

        Double areaIn2 = awgDiameter*awgDiameter*(Math.PI/4);

        return new Double[] {awgDiameter, areaIn2};

    }

    /**
     * Divides the value by each prefix factor from mega down to pico and appends the symbol, so
     * 2500 becomes 0.0025 before the M suffix and 2.5 before k. The base entry has no suffix.
     */
    public String[] converterNotation(Double number){

        String mValue;
        String kValue;
        String baseValue;
        String mmValue;
        String muValue;
        String nValue;
        String pValue;

        SolverMaths maths = new SolverMaths();

        Double  megaValue = number/1000000;
        mValue = maths.preciseRounding(megaValue)+" M";
        Double  kiloValue = number/1000;
        kValue = maths.preciseRounding(kiloValue)+" k";
        baseValue = String.valueOf(maths.preciseRounding(number/1));
        Double  milliValue = number/0.001;
        mmValue = maths.preciseRounding(milliValue)+" m";
        Double  microValue = number/0.000001;
        muValue = maths.preciseRounding(microValue)+" \u00B5";
        Double  nanoValue = number/0.000000001;
        nValue = maths.preciseRounding(nanoValue)+" n";
        Double  picoValue = number/0.000000000001;
        pValue = maths.preciseRounding(picoValue)+" p";

        String returnValue[] = new String[] {mValue, kValue, baseValue, mmValue, muValue, nValue, pValue};
        return returnValue;

    }

}
