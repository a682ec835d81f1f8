/*
 * Provides stateless helpers for circuit calculators: reactance, polar and rectangular conversion,
 * a complex reciprocal, SI-prefix and time formatting, and rounding to significant figures. The
 * four best*UnitSelection methods share one pattern. A get*SpinnerPosition method picks a unit
 * index from the magnitude of a value, and the matching get*Factor method gives the size of that
 * unit. The value is divided by that size, formatted with preciseRounding and written to a
 * TextView. Each position table and its factor table must list units in the same order as the
 * items of the spinner they drive.
 */
package com.jallezo.herbert.solver;

import android.widget.Spinner;
import android.widget.TextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class SolverMaths {
    /**
     * Mode 1 returns the inductive reactance 2πf·L and mode 2 the capacitive reactance 1/(2πf·C),
     * where variable0 is L or C and variable1 is the frequency; any other mode returns 0. For
     * example, f 50 and C 100e-6 give about 31.83, and a zero capacitance gives Infinity.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    public Double ReactanceCalc(int mode, Double variable0, Double variable1) {
        double frequency = variable1;
        double angular_speed = 2 * Math.PI * frequency;
        double reactance = 0;
        switch (mode) {
            case 1:
                double Xl = angular_speed * variable0;
                reactance = Xl;
                break;
            case 2:
                double Xc = 1 / (angular_speed * variable0);
                reactance = Xc;
                break;
        }
        return reactance;
    }

    /**
     * The value is in meters, the unit with factor 1. Mode 0 moves the spinner to the best unit,
     * so 2500 selects index 0 and shows "2.5". Mode 1 keeps the selected unit, and any other mode
     * does nothing.
     */
    public void bestDistUnitSelection(int mode, Double value, Spinner unit, TextView result) {
        if (mode == 0) { // automatic
            unit.setSelection(getDistanceSpinnerPosition(value));
            result.setText(preciseRounding(value / getDistanceFactor(getDistanceSpinnerPosition(value))));
        } else if (mode == 1) { // constant
            result.setText(preciseRounding(value / getDistanceFactor(unit.getSelectedItemPosition())));
        }
    }

    /**
     * Mode 0 resets the spinner to index 0 and shows the value as given. Mode 1 shows it as is for
     * index 0 or multiplied by 60 for index 1, and writes an empty string for any other selection.
     */
    public void bestRevUnitSelection(int mode, Double value, Spinner unit, TextView result) {
        if (mode == 0) {
            unit.setSelection(0);
            result.setText(preciseRounding(value));
        } else if (mode == 1) {
            String converted = "";
            switch (unit.getSelectedItemPosition()) {
                case 0:
                    converted = preciseRounding(value);
                    break;
                case 1:
                    converted = preciseRounding(value * 60);
                    break;
            }
            result.setText(converted);
        }
    }

    /**
     * The value is in seconds; in mode 0, 0.0042 selects index 1 with factor 1e-3 and shows "4.2".
     */
    public void bestTimeUnitSelection(int mode, Double value, Spinner unit, TextView result) {
        if (mode == 0) { // automatic
            unit.setSelection(getTimeSpinnerPosition(value));
            result.setText(preciseRounding(value / getTimeFactor(getTimeSpinnerPosition(value))));
        } else if (mode == 1) { // constant
            result.setText(preciseRounding(value / getTimeFactor(unit.getSelectedItemPosition())));
        }
    }

    /**
     * In mode 0, 4700 selects index 1 with factor 1e3 and shows "4.7"; mode 1 divides by the
     * factor of the current selection instead.
     */
    public void bestUnitSelection(int mode, Double value, Spinner unit, TextView result) {
        if (mode == 0) { // automatic
            unit.setSelection(getNotationSpinnerPosition(value));
            result.setText(preciseRounding(value / getNotationFactor(getNotationSpinnerPosition(value))));
        } else if (mode == 1) { // constant
            result.setText(preciseRounding(value / getNotationFactor(unit.getSelectedItemPosition())));
        }
    }

    /**
     * Returns {magnitude, angle in degrees}, with the angle taken from atan(j/x) and so lying
     * between -90 and 90; x 3 and j 4 give {5, 53.13…}.
     */
    public Double[] convertToPolar(Double x, Double j) {
        Double r, p;
        r = Math.sqrt(Math.pow(x, 2) + Math.pow(j, 2));
        p = Math.toDegrees(Math.atan(j / x));

        return new Double[]{r, p};
    }

    /**
     * Modes 1 to 3 fix the angle at 0, 90 or -90 degrees and ignore variable1, and mode 4 takes
     * variable1 as the angle in degrees; any other mode returns {0, 0}. Because cos of 90 degrees
     * in floating point is about 6.1e-16 rather than 0, the 90 and -90 presets give a tiny nonzero
     * x. For example, r 10 at 60 degrees gives about {5, 8.66}.
     */
    public Double[] convertToRectangular(int mode, Double variable0, Double variable1) {
        double r, p, x, y;
        switch (mode) {
            case 1: // 0º preset
                r = variable0;
                p = 0;
                x = r * Math.cos(Math.toRadians(p));
                y = r * Math.sin(Math.toRadians(p));
                break;
            case 2: // 90º preset
                r = variable0;
                p = 90;
                x = r * Math.cos(Math.toRadians(p));
                y = r * Math.sin(Math.toRadians(p));
                break;
            case 3: // -90º preset
                r = variable0;
                p = -90;
                x = r * Math.cos(Math.toRadians(p));
                y = r * Math.sin(Math.toRadians(p));
                break;
            case 4: // custom variable1
                r = variable0;
                p = variable1;
                x = r * Math.cos(Math.toRadians(p));
                y = r * Math.sin(Math.toRadians(p));
                break;
            default: {
                r = 0;
                p = 0;
                x = 0;
                y = 0;
            }
        }
        return new Double[]{x, y};
    }

    /**
     * Splits decimal hours into whole hours, minutes and seconds, each truncated toward zero by
     * the int casts; 2.25 gives {2, 15, 0}.
     */
    public int[] decimalTo_hhmmss(double time) {
        int hours = (int) time;
        int remaining = (int) (time * 60) % 60; // remaining minutes as hours/60
        int seconds = (int) (time * 3600) % 60; // remaining seconds as hours/3600

        int[] hhmmss = new int[3];
        hhmmss[0] = hours;
        hhmmss[1] = remaining;
        hhmmss[2] = seconds;

        return hhmmss;
    }

    /**
     * Gives meters per unit for each spinner index; an unknown index is treated as meters.
     */
    public Double getDistanceFactor(int position) {
        double x;
        switch (position) {
            case 0: // kilometers
                x = 1000;
                break;
            case 1: // meters
                x = 1;
                break;
            case 2: // centimeters
                x = 1d / 100d;
                break;
            case 3: // milimeters
                x = 1d / 1000d;
                break;
            default:
                x = 1;
        }
        return x;
    }

    /**
     * Thresholds of 1000, 1 and 0.1 on the magnitude pick kilometers, meters, centimeters or
     * millimeters, so 0.25 gives index 2 and zero gives index 3. NaN fails every comparison and
     * falls to index 0.
     */
    public int getDistanceSpinnerPosition(Double result) {
        int position;

        if (Math.abs(result) >= 1e3) {
            position = 0;  // kilometer
        } else if ((Math.abs(result) < 1e3) && (Math.abs(result) >= 1)) {
            position = 1; // meter
        } else if ((Math.abs(result) < 1) && (Math.abs(result) >= 0.1)) {
            position = 2; // centimeters
        } else if (Math.abs(result) < 0.1) {
            position = 3; // milimeters
        } else {
            position = 0;
        }
        return position;
    }

    /**
     * Indexes run from mega down to pico, matching getNotationSpinnerPosition. An unknown index
     * returns 0.0, so a caller dividing by it gets Infinity or NaN.
     */
    public Double getNotationFactor(int position) {
        Double x = 0.0;
        switch (position) {
            case 0: // Mega
                x = 1e6;
                break;
            case 1: // kilo
                x = 1e3;
                break;
            case 2: // unit
                x = 1d;
                break;
            case 3: // mili
                x = 1d / 1000d;
                break;
            case 4: // micro
                x = 1d / 1000000d;
                break;
            case 5: // nano
                x = 1d / 1000000000d;
                break;
            case 6: // pico
                x = 1d / 1000000000000d;
                break;
        }
        return x;
    }

    /**
     * Each step down is a factor of 1000 in magnitude. Zero satisfies the first below-1e-9 test
     * and so maps to index 6, while NaN fails every test and maps to index 2.
     */
    public int getNotationSpinnerPosition(Double result) {
        int position;

        if (Math.abs(result) >= 1e6) { // M
            position = 0;
        } else if ((Math.abs(result) >= 1e3) && (Math.abs(result) < 1e6)) { // k
            position = 1;
        } else if ((Math.abs(result) >= 1) && (Math.abs(result) < 1e3)) { // unit
            position = 2;
        } else if ((Math.abs(result) >= 1e-3) && (Math.abs(result) < 1)) { // m
            position = 3;
        } else if ((Math.abs(result) >= 1e-6) && (Math.abs(result) < 1e-3)) { // µ
            position = 4;
        } else if ((Math.abs(result) >= 1e-9) && (Math.abs(result) < 1e-6)) { // n
            position = 5;
        } else if (Math.abs(result) < 1e-9) { // p
            position = 6;
        } else if (Math.abs(result) == 0) { // 0
            position = 2;
        } else {
            position = 2;
        }
        return position;
    }

    /**
     * Gives seconds per unit for each index; an unknown index is treated as seconds.
     */
    public Double getTimeFactor(int position) {
        double x;
        switch (position) {
            case 0: // seconds
                x = 1;
                break;
            case 1: // mili
                x = 1d / 1000d;
                break;
            case 2: // micro
                x = 1d / 1000000d;
                break;
            case 3: // nano
                x = 1d / 1000000000d;
                break;
            default:
                x = 1;
        }
        return x;
    }

    /**
     * Any magnitude below 1e-6, including zero, maps to the nano index 3, and NaN falls through to
     * index 0.
     */
    public int getTimeSpinnerPosition(Double result) {
        int position;

        if (Math.abs(result) >= 1) {
            // seconds
            position = 0;
        } else if ((Math.abs(result) < 1) && (Math.abs(result) >= 1e-3)) { // milli
            position = 1;
        } else if ((Math.abs(result) < 1e-3) && (Math.abs(result) >= 1e-6)) { // micro
            position = 2;
        } else if ((Math.abs(result) < 1e-6) || (Math.abs(result) < 1e-9)) { // nano
            position = 3;
        } else {
            position = 0;
        }
        return position;
    }

    /**
     * Formats the magnitude with an SI prefix and the ohm symbol, then the angle rounded by
     * preciseRounding in degrees; 1500 and 30 give "1.5 kΩ ∠ 30º ".
     */
    public String polarToString(Double r, Double p) {
        String polar = (resolveNotationString(r, "\u03a9")) + " \u2220 " + (preciseRounding(p)) + "\u00ba ";
        return polar;
    }

    /**
     * The number of decimal places grows as the magnitude shrinks: 3 down to 1e-3, then 6, 9 and
     * 12. For example, 0.00012345 gives "0.000123". Below 1e-9 the rounding mode is UP, away from
     * zero, so a tiny nonzero value shows its last digit instead of rounding to 0. Zero still
     * formats as "0".
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    public String preciseRounding(Double number) {
        DecimalFormat precise = new DecimalFormat("#0.###");
        if (Math.abs(number) >= 1) {
            precise = new DecimalFormat("#0.###");
        } else if ((Math.abs(number) >= 1e-3) && (Math.abs(number) < 1)) {
            precise = new DecimalFormat("#0.###");
        } else if ((Math.abs(number) >= 1e-6) && (Math.abs(number) < 1e-3)) {
            precise = new DecimalFormat("#0.######");
        } else if ((Math.abs(number) >= 1e-9) && (Math.abs(number) < 1e-6)) {
            precise = new DecimalFormat("#0.#########");
        } else if (Math.abs(number) < 1e-9) {
            precise = new DecimalFormat("#0.############");
            precise.setRoundingMode(RoundingMode.UP);
        }

        String result = precise.format(number);

        return result;
    }

    /**
     * Returns the reciprocal 1/(r + jj) as (r − jj)/(r² + j²), with aux holding r² + j². For
     * example, 3 + 4j gives 0.12 − 0.16j, and 0 + 0j gives NaN for both parts.
     */
    public Double[] rectangularConjugate(Double r, Double j) {
        Double r_conjugated = r;
        Double j_conjugated = -j;

        Double aux = Math.pow(Math.sqrt(Math.pow(r_conjugated, 2) + Math.pow(j_conjugated, 2)), 2);

        r_conjugated = r_conjugated / aux;
        j_conjugated = j_conjugated / aux;

        return new Double[]{r_conjugated, j_conjugated};
    }

    /**
     * The real part is formatted with an SI prefix but no unit symbol; 1000, -500 and "Ω" give "1
     * k - j500 Ω".
     */
    public String rectangularToString(Double r, Double j, String symbol) {
        String rectangular;
        // The minus sign is written literally, so only the magnitude of a negative j is passed
        // on to be formatted.
        if (j >= 0) {
            rectangular = (resolveNotationString(r, "")) + " + j" + (resolveNotationString(j, symbol));
        } else { // j<0
            rectangular = (resolveNotationString(r, "")) + " - j" + (resolveNotationString(-j, symbol));
        }
        return rectangular;
    }

    /**
     * Chooses the SI prefix from the magnitude, scales the value, keeps its sign, formats it to at
     * most 3 decimals and appends the prefix and symbol, so 4700 with "Ω" gives "4.7 kΩ". Any
     * magnitude below 1e-9, zero included, is written as " ~0 " plus the symbol.
     */
    @SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
    public String resolveNotationString(Double result, String RESISTANCE_SYMBOL_RESOURCE) {
        // correct units and power of 10
        DecimalFormat decimalFormat = new DecimalFormat("#0.###");
        String notationString;

        if (Math.abs(result) >= 1e6) { // M
            double notation = result / 1e6;
            notationString = (decimalFormat.format(notation)) + " M" + RESISTANCE_SYMBOL_RESOURCE;
        } else if ((Math.abs(result) >= 1e3) && (Math.abs(result) < 1e6)) { // k
            double notation = result / 1e3;
            notationString = (decimalFormat.format(notation)) + " k" + RESISTANCE_SYMBOL_RESOURCE;
        } else if ((Math.abs(result) >= 1) && (Math.abs(result) < 1e3)) { // unit
            double notation = result / 1;
            notationString = (decimalFormat.format(notation)) + " " + RESISTANCE_SYMBOL_RESOURCE;
        } else if ((Math.abs(result) >= 1e-3) && (Math.abs(result) < 1)) { // m
            double notation = result / 1e-3;
            notationString = (decimalFormat.format(notation)) + " m" + RESISTANCE_SYMBOL_RESOURCE;
        } else if ((Math.abs(result) >= 1e-6) && (Math.abs(result) < 1e-3)) { // µ
            double notation = result / 1e-6;
            notationString = (decimalFormat.format(notation)) + " \u00b5" + RESISTANCE_SYMBOL_RESOURCE;
        } else if ((Math.abs(result) >= 1e-9) && (Math.abs(result) < 1e-6)) { // n
            double notation = result / 1e-9;
            notationString = (decimalFormat.format(notation)) + " n" + RESISTANCE_SYMBOL_RESOURCE;
        } else if (Math.abs(result) < 1e-9) { // approximately zero
            notationString = " ~0 " + RESISTANCE_SYMBOL_RESOURCE;
        } else if (Math.abs(result) == 0) { // 0
            notationString = (decimalFormat.format(result)) + " " + RESISTANCE_SYMBOL_RESOURCE;
        } else {
            notationString = (decimalFormat.format(result)) + " " + RESISTANCE_SYMBOL_RESOURCE;
        }

        return notationString;
    }

    /**
     * The input is in seconds. From one second upward, the text is built from truncated whole
     * hours, minutes and seconds, so 3725 gives "1 h 2 m 5 s " and 59.9 gives "59 s ". Below one
     * second, the value is scaled to ms, µs or ns, so 0.0025 gives "2.5 ms ".
     */
    @SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
    public String resolveTimeNotationString(Double result) {
        // correct units and power of 10
        DecimalFormat decimalFormat = new DecimalFormat("#0.###");
        String notationString;

        int hour = (int) (result / 3600);
        int minute = (int) (result % 3600 / 60);
        int second = (int) (result % 60);

        if (Math.abs(result) >= 3600) { // Hours
            notationString = String.valueOf(hour) + " h "
                    + String.valueOf(minute) + " m "
                    + String.valueOf(second) + " s ";
        } else if ((Math.abs(result) < 3600) && (Math.abs(result) >= 60)) { // Minutes
            notationString = String.valueOf(minute) + " m "
                    + String.valueOf(second) + " s ";
        } else if ((Math.abs(result) < 60) && (Math.abs(result) >= 1)) { // Seconds
            notationString = String.valueOf(second) + " s ";
        } else if ((Math.abs(result) < 1) && (Math.abs(result) >= 1e-3)) { // ms
            double notation = result / 1e-3;
            notationString = (decimalFormat.format(notation)) + " ms ";
        } else if ((Math.abs(result) < 1e-3) && (Math.abs(result) >= 1e-6)) { // µs
            double notation = result / 1e-6;
            notationString = (decimalFormat.format(notation)) + " \u00b5s ";
        } else if ((Math.abs(result) < 1e-6) && (Math.abs(result) >= 1e-9)) { // ns
            double notation = result / 1e-9;
            notationString = (decimalFormat.format(notation)) + " ns ";
        } else if (Math.abs(result) < 1e-9) { // approximately zero
            notationString = " ~0  s ";
        } else if (Math.abs(result) == 0) { // 0
            notationString = (decimalFormat.format(result)) + "  s ";
        } else {
            notationString = (decimalFormat.format(result)) + "  s ";
        }

        return notationString;
    }

    /**
     * Formats to at most 12 decimals, dropping trailing zeros, with DecimalFormat's default
     * half-even rounding.
     */
    public String rounding12decimalPoints(Double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.############");
        return decimalFormat.format(value);
    }

    /**
     * Formats to at most 6 decimals, dropping trailing zeros, with half-even rounding.
     */
    public String rounding6decimalPoints(Double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.######");
        return decimalFormat.format(value);
    }

    /**
     * Rounds to a number of significant figures. With exponent e = floor(log10|value|) and shift s
     * = e − precision + 1, it divides or multiplies by 10^|s| around Math.round. For example,
     * 1234.5 at precision 2 has e 3 and s 2, so it gives round(12.345)·100 = 1200. Likewise,
     * 0.012345 has e -2 and s -3, so it gives round(12.345)/1000 = 0.012.
     */
    public Double toPrecision(Double value, Double precision) {

        // exit if value is 0
        if (value == 0) {
            // Returns early because log10 of zero is -Infinity, which would break the exponent
            // step.
            return 0.0d;
        }

        // get the exponent of the value
        Double exp = Math.floor(Math.log10(Math.abs(value)));

        // make power of 10
        // where e is the exponent and nb is your number:
        // y = n*10^-e and y = n*10^(p-1-e), do the math
        // y = n*10^(p-1-e)
        double y = Math.round(Math.exp(Math.abs(exp - precision + 1) * Math.log(10)));

        // if negative: y = n/10^(p-1-e)
        if ((exp - precision + 1) < 0)
            value = Math.round(value * y) / y;
        else // positive: y = n*10^(p-1-e)
            value = Math.round(value / y) * y;

        // returns the rounded number
        return value;
    }
}
