/*
 * Turns resistor inputs into values and colour displays for an Android calculator. It decodes SMD
 * resistor markings into a formatted resistance and tolerance, paints colour-band buttons and
 * their text for a resistance and for its nearest standard-series value, looks up band multipliers
 * by colour view id, and solves two small resistor-network formulas. formatSmdCode sends
 * three-character letter codes through computeSmdValue. showResistorResult passes the series
 * choice through nearestStandardValue before setBandColor paints each band. Nothing is kept
 * between calls: each method works only on its arguments and the views and Activity it is given,
 * and creates a UnitConverter2 when it needs rounding or unit formatting.
 */
package app.calc.units;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

import static java.lang.Math.abs;
import static java.lang.Math.floor;
import static java.lang.Math.log;
import static java.lang.Math.pow;

/**
 * The class has no fields, so one instance can be shared, or a new one made per call, without
 * changing any result.
 */
public class ResistorCalculator2 {

    // Two-digit EIA-96 code followed by a multiplier letter
    private Double computeSmdValue(String base, String letter) {

        // Both factors start at 0.0, so an unmatched code or letter makes the product 0.0 instead
        // of throwing; for example "01" with "Q" gives 100 × 0.0 = 0.0.
        Double b = 0.0;
        Double m = 0.0;
        Double valor;

        // Only the exact two-character strings "01" to "96" match, so "1" or "97" leave b at 0.0.
        // A null base throws NullPointerException, as any switch on a null String does.
        switch(base) {
            case "01": b = 100.0; break;
            case "02": b = 102.0; break;
            case "03": b = 105.0; break;
            case "04": b = 107.0; break;
            case "05": b = 110.0; break;
            case "06": b = 113.0; break;
            case "07": b = 115.0; break;
            case "08": b = 118.0; break;
            case "09": b = 121.0; break;
            case "10": b = 124.0; break;
            case "11": b = 127.0; break;
            case "12": b = 130.0; break;
            case "13": b = 133.0; break;
            case "14": b = 137.0; break;
            case "15": b = 140.0; break;
            case "16": b = 143.0; break;
            case "17": b = 147.0; break;
            case "18": b = 150.0; break;
            case "19": b = 154.0; break;
            case "20": b = 158.0; break;
            case "21": b = 162.0; break;
            case "22": b = 165.0; break;
            case "23": b = 169.0; break;
            case "24": b = 174.0; break;
            case "25": b = 178.0; break;
            case "26": b = 182.0; break;
            case "27": b = 187.0; break;
            case "28": b = 191.0; break;
            case "29": b = 196.0; break;
            case "30": b = 200.0; break;
            case "31": b = 205.0; break;
            case "32": b = 210.0; break;
            case "33": b = 215.0; break;
            case "34": b = 221.0; break;
            case "35": b = 226.0; break;
            case "36": b = 232.0; break;
            case "37": b = 237.0; break;
            case "38": b = 243.0; break;
            case "39": b = 249.0; break;
            case "40": b = 255.0; break;
            case "41": b = 261.0; break;
            case "42": b = 267.0; break;
            case "43": b = 274.0; break;
            case "44": b = 280.0; break;
            case "45": b = 287.0; break;
            case "46": b = 294.0; break;
            case "47": b = 301.0; break;
            case "48": b = 309.0; break;
            case "49": b = 316.0; break;
            case "50": b = 324.0; break;
            case "51": b = 332.0; break;
            case "52": b = 340.0; break;
            case "53": b = 348.0; break;
            case "54": b = 357.0; break;
            case "55": b = 365.0; break;
            case "56": b = 374.0; break;
            case "57": b = 383.0; break;
            case "58": b = 392.0; break;
            case "59": b = 402.0; break;
            case "60": b = 412.0; break;
            case "61": b = 422.0; break;
            case "62": b = 432.0; break;
            case "63": b = 442.0; break;
            case "64": b = 453.0; break;
            case "65": b = 464.0; break;
            case "66": b = 475.0; break;
            case "67": b = 487.0; break;
            case "68": b = 499.0; break;
            case "69": b = 511.0; break;
            case "70": b = 523.0; break;
            case "71": b = 536.0; break;
            case "72": b = 549.0; break;
            case "73": b = 562.0; break;
            case "74": b = 576.0; break;
            case "75": b = 590.0; break;
            case "76": b = 604.0; break;
            case "77": b = 619.0; break;
            case "78": b = 634.0; break;
            case "79": b = 649.0; break;
            case "80": b = 665.0; break;
            case "81": b = 681.0; break;
            case "82": b = 698.0; break;
            case "83": b = 715.0; break;
            case "84": b = 732.0; break;
            case "85": b = 750.0; break;
            case "86": b = 768.0; break;
            case "87": b = 787.0; break;
            case "88": b = 806.0; break;
            case "89": b = 825.0; break;
            case "90": b = 845.0; break;
            case "91": b = 866.0; break;
            case "92": b = 887.0; break;
            case "93": b = 909.0; break;
            case "94": b = 931.0; break;
            case "95": b = 953.0; break;
            case "96": b = 976.0; break;
        }

        // Each letter is matched in both cases, so "c" and "C" give the same factor. Several
        // letters share a factor: h and b give 10, r and y give 0.01, s and x give 0.1. Example:
        // "68" with "X" gives 499 × 0.1 = 49.9.
        switch(letter) {
            case "h": m = 10 / 1.0; break;
            case "H": m = 10 / 1.0; break;
            case "r": m = 1 / 100.0; break;
            case "R": m = 1 / 100.0; break;
            case "s": m = 1 / 10.0; break;
            case "S": m = 1 / 10.0; break;
            case "x": m = 1 / 10.0; break;
            case "X": m = 1 / 10.0; break;
            case "y": m = 1 / 100.0; break;
            case "Y": m = 1 / 100.0; break;
            case "z": m = 1 / 1000.0; break;
            case "Z": m = 1 / 1000.0; break;
            case "a": m = 1 / 1.0; break;
            case "A": m = 1 / 1.0; break;
            case "b": m = 10 / 1.0; break;
            case "B": m = 10 / 1.0; break;
            case "c": m = 100 / 1.0; break;
            case "C": m = 100 / 1.0; break;
            case "d": m = 1000 / 1.0; break;
            case "D": m = 1000 / 1.0; break;
            case "e": m = 10000 / 1.0; break;
            case "E": m = 10000 / 1.0; break;
            case "f": m = 100000 / 1.0; break;
            case "F": m = 100000 / 1.0; break;
        }

        // Worked example: base "01" with letter "C" is 100 × 100 = 10000.0, which formatSmdCode
        // later shows in kΩ.
        valor = b * m;

        return valor;
    }

    /**
     * Paints one band button for a colour index from 0 to 11 and returns that colour's localized
     * name; index 12 hides the button and returns "". showResistorResult passes digits from
     * Character.digit and multiplier counts from 0 to 11, where 10 and 11 follow a scaling of the
     * value by 10 or 100.
     */
    private String setBandColor(ImageButton button, int color, Activity activityInstance) {

        String result = "";

        final int BLACK = 0;
        final int BROWN = 1;
        final int RED = 2;
        final int ORANGE = 3;
        final int YELLOW = 4;
        final int GREEN = 5;
        final int BLUE = 6;
        final int VIOLET = 7;
        final int GREY = 8;
        final int WHITE = 9;
        final int GOLD = 10;
        final int SILVER = 11;

        // The button is made visible first, so a band hidden by an earlier index 12 reappears
        // whenever a real colour is set. Any index outside 0 to 12, such as -1 from
        // Character.digit on a non-digit, leaves the button visible with its old background and
        // returns "".
        button.setVisibility(View.VISIBLE);

        switch (color) {

            case BLACK:
                result = activityInstance.getString(R.string.string_color_black);
                button.setBackgroundColor(Color.BLACK);
                break;

            case BROWN:
                result = activityInstance.getString(R.string.string_color_brown);
                button.setBackgroundColor(Color.argb(255, 160, 82, 45));
                break;

            case RED:
                result = activityInstance.getString(R.string.string_color_red);
                button.setBackgroundColor(Color.RED);
                break;

            case ORANGE:
                result = activityInstance.getString(R.string.string_color_orange);
                button.setBackgroundColor(Color.argb(255, 255, 140, 0));
                break;

            case YELLOW:
                result = activityInstance.getString(R.string.string_color_yellow);
                button.setBackgroundColor(Color.YELLOW);
                break;

            case GREEN:
                result = activityInstance.getString(R.string.string_color_green);
                button.setBackgroundColor(Color.argb(255, 0, 128, 0));
                break;

            case BLUE:
                result = activityInstance.getString(R.string.string_color_blue);
                button.setBackgroundColor(Color.BLUE);
                break;

            case VIOLET:
                result = activityInstance.getString(R.string.string_color_violet);
                button.setBackgroundColor(Color.argb(255, 219, 112, 147));
                break;

            case GREY:
                result = activityInstance.getString(R.string.string_color_grey);
                button.setBackgroundColor(Color.GRAY);
                break;

            case WHITE:
                result = activityInstance.getString(R.string.string_color_white);
                button.setBackgroundColor(Color.WHITE);
                break;

            case GOLD:
                result = activityInstance.getString(R.string.string_color_gold);
                button.setBackgroundColor(Color.argb(255, 255, 215, 0));
                break;

            case SILVER:
                result = activityInstance.getString(R.string.string_color_silver);
                button.setBackgroundColor(Color.LTGRAY);
                break;

            // Index 12 removes the band from the layout (GONE, not INVISIBLE), which is how the
            // two-digit display drops the third digit band.
            case 12:
                button.setBackgroundColor(Color.TRANSPARENT);
                button.setVisibility(View.GONE);
                break;
        }

        return result;
    }


    /**
     * Rounds R to the nearest value of a series with eSeries values per decade (6, 12, 24, 48, 96
     * or 192). R must be positive: the logarithm of zero or of a negative number makes the decade
     * exponent infinite or NaN.
     */
    private Double nearestStandardValue(Double eSeries, Double R) {
        UnitConverter2 vf = new UnitConverter2();

        // Starts empty and is replaced by one of the tables below only for eSeries 6, 12 or 24.
        Double[] arrayBase8421 = new Double[]{};
        // Each table lists one decade's mantissas and ends with 10.0, so a mantissa near 10, such
        // as 9.9, can round up to the next decade. arrayBase12 holds six values and is the table
        // used for eSeries 6; arrayBase24 serves 12 and arrayBase48 serves 24.
        Double[] arrayBase12 = new Double[]{1.0, 1.5, 2.2, 3.3, 4.7, 6.8, 10.0};
        Double[] arrayBase24 = new Double[]{1.0, 1.2, 1.5, 1.8, 2.2, 2.7, 3.3, 3.9, 4.7, 5.6, 6.8, 8.2, 10.0};
        Double[] arrayBase48 = new Double[]{1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8, 2.0, 2.2, 2.4, 2.7, 3.0, 3.3, 3.6, 3.9, 4.3, 4.7, 5.1, 5.6, 6.2, 6.8, 7.5, 8.2, 9.1, 10.0};

        // The larger series are computed, not listed: value i of a decade is 10^(i / eSeries).
        if (eSeries == 48 || eSeries == 96 || eSeries == 192) {
            // exp10 is the decade, floor(log10 R), and dExp10 is the mantissa, normally from 1 up
            // to just under 10. Example: R = 4700 gives exp10 = 3 and dExp10 = 4.7.
            Double exp10 = floor(log(R) / log(10));

            Double dExp10 = R / pow(10, exp10);

            // Index of the series value just below the mantissa: floor(96 × log10 4.7) =
            // floor(64.52) = 64 for eSeries 96.
            Double closestExpoentSingleDecade = floor(eSeries * log(dExp10) / log(10));

            Double testNumber;
            Double expoentSingleDecade = 0.0;
            Double testError;
            // The starting error only has to exceed any real mantissa error, and those stay below
            // 10.
            Double closestError = 1.0E3; //really big value


            // Only the neighbours i − 1, i and i + 1 are tried, which is enough because the floor
            // lands next to the nearest index. The comparison is strict, so on a tie the lower
            // index wins. Trace for 4700 in the 96 series: 10^(63/96) ≈ 4.532, 10^(64/96) ≈ 4.642
            // and 10^(65/96) ≈ 4.754 give errors 0.168, 0.058 and 0.054, so i = 65 is kept.
            for (int i = (closestExpoentSingleDecade.intValue() - 1); i <= (closestExpoentSingleDecade.intValue() + 1); i++) {

                // i is an int but eSeries is a Double, so the division is done in double: 65 /
                // 96.0 ≈ 0.677, not the integer 0.
                testNumber = pow(10, ((i) / eSeries));
                testError = abs(dExp10 - testNumber);

                if (testError < closestError) {
                    closestError = testError;
                    expoentSingleDecade = (double) i;
                }
            }
            // The chosen mantissa is scaled back to the decade, about 4.754 × 1000 ≈ 4754 in the
            // trace above, and then handed to roundSignificant with 3.0.
            Double closestNumber = pow(10, ((expoentSingleDecade) / eSeries));
            Double freeExpoent = pow(10, exp10);
            Double closestRExp = closestNumber * freeExpoent;

            return vf.roundSignificant(closestRExp, 3.0);

        } else {
            // Any other eSeries, such as the 0.0 that showResistorResult keeps for an unmatched
            // index, leaves the table empty. The loop below then does not run, and reading element
            // 0 throws ArrayIndexOutOfBoundsException.
            if (eSeries == 6.0) {
                arrayBase8421 = arrayBase12;
            } else if (eSeries == 12.0) {
                arrayBase8421 = arrayBase24;
            } else if (eSeries == 24.0)
                arrayBase8421 = arrayBase48;

            int maxPosition = arrayBase8421.length;
            Double i;
            Double deRes;
            Double desError;
            Double closestPos = 0.0;
            Double closestError;
            Double exp10;
            Double dExp10;

            // Same decade split as the computed branch. In double arithmetic log(1000) / log(10)
            // comes out as 2.9999999999999996, so R = 1000 gets exp10 = 2 and mantissa 10.0, which
            // the trailing 10.0 in each table maps back to 1000.
            exp10 = floor(log(R) / log(10));

            dExp10 = R / pow(10, exp10);
            closestError = 1.0E3;

            // A linear scan that keeps the first table entry with the smallest absolute error, so
            // ties go to the lower entry. Example for R = 5000 with eSeries 12: mantissa 5.0 is
            // 0.3 from 4.7 and 0.6 from 5.6, so 4.7 × 1000 = 4700 is passed on for rounding.
            for (i = 0.0; i < maxPosition; ++i) {
                desError = abs(dExp10 - arrayBase8421[i.intValue()]);
                if (desError < closestError) {
                    closestError = desError;
                    closestPos = i;
                }
            }
            deRes = pow(10, exp10);

            Double closestRExp = arrayBase8421[closestPos.intValue()] * deRes;


            return vf.roundSignificant(closestRExp, 3.0);
        }
    }

    /**
     * Looks up a factor by three keys: Multiplier is a colour-button view id, BandMultiplier is 0
     * or 1, and ToleranceColor is 1 to 5. For a digit colour d, BandMultiplier 0 gives d × 100, d
     * × 10 or d for ToleranceColor 1, 2 or 3, and BandMultiplier 1 gives d × 10 or d for 1 or 2.
     * ToleranceColor 4 gives 10^d under both. Example: red with 0 and 1 gives 200.0; orange with
     * either and 4 gives 1000.0.
     */
    public Double bandMultiplier(int BandMultiplier, int ToleranceColor, int Multiplier) {
        // Every combination without a case below returns this 0.0. Examples are grey or white with
        // ToleranceColor 4, white with 5, ToleranceColor 3 with BandMultiplier 1, and any
        // BandMultiplier other than 0 or 1 for a digit colour.
        Double result = 0.0;

        switch (Multiplier) {

            // Black only has an entry for ToleranceColor 4, giving 10^0 = 1.0 for either
            // BandMultiplier. Its digit products would be 0 anyway, which matches the default.
            case R.id.colorCodeR_black:
                switch (ToleranceColor) {
                    case 4:
                        result = 1.0;
                        break;
                }
                break;

            // For ToleranceColor 5 the digit colours give fixed values under both BandMultiplier
            // values: 1.0 brown, 2.0 red, 0.5 green, 0.25 blue, 0.1 violet and 0.05 grey. Orange,
            // yellow and white have no entry for 5.
            case R.id.colorCodeR_brown:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 100.0;
                                break;

                            case 2:
                            case 4:
                                result = 10.0;
                                break;

                            case 3:
                            case 5:
                                result = 1.0;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                            case 4:
                                result = 10.0;
                                break;

                            case 2:
                            case 5:
                                result = 1.0;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_red:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 200.0;
                                break;

                            case 2:
                                result = 20.0;
                                break;

                            case 3:
                            case 5:
                                result = 2.0;
                                break;

                            case 4:
                                result = 100.0;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 20.0;
                                break;

                            case 2:
                            case 5:
                                result = 2.0;
                                break;

                            case 4:
                                result = 100.0;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_orange:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 300.0;
                                break;

                            case 2:
                                result = 30.0;
                                break;

                            case 3:
                                result = 3.0;
                                break;

                            case 4:
                                result = 1000.0;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 30.0;
                                break;

                            case 2:
                                result = 3.0;
                                break;

                            case 4:
                                result = 1000.0;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_yellow:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 400.0;
                                break;

                            case 2:
                                result = 40.0;
                                break;

                            case 3:
                                result = 4.0;
                                break;

                            case 4:
                                result = 1.0E4;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 40.0;
                                break;

                            case 2:
                                result = 4.0;
                                break;

                            case 4:
                                result = 1.0E4;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_green:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 500.0;
                                break;

                            case 2:
                                result = 50.0;
                                break;

                            case 3:
                                result = 5.0;
                                break;

                            case 4:
                                result = 1.0E5;
                                break;

                            case 5:
                                result = 0.5;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 50.0;
                                break;

                            case 2:
                                result = 5.0;
                                break;

                            case 4:
                                result = 1.0E5;
                                break;

                            case 5:
                                result = 0.5;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_blue:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 600.0;
                                break;

                            case 2:
                                result = 60.0;
                                break;

                            case 3:
                                result = 6.0;
                                break;

                            case 4:
                                result = 1.0E6;
                                break;

                            case 5:
                                result = 0.25;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 60.0;
                                break;

                            case 2:
                                result = 6.0;
                                break;

                            case 4:
                                result = 1.0E6;
                                break;

                            case 5:
                                result = 0.25;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_violet:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 700.0;
                                break;

                            case 2:
                                result = 70.0;
                                break;

                            case 3:
                                result = 7.0;
                                break;

                            case 4:
                                result = 1.0E7;
                                break;

                            case 5:
                                result = 0.1;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 70.0;
                                break;

                            case 2:
                                result = 7.0;
                                break;

                            case 4:
                                result = 1.0E7;
                                break;

                            case 5:
                                result = 0.1;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_grey:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 800.0;
                                break;

                            case 2:
                                result = 80.0;
                                break;

                            case 3:
                                result = 8.0;
                                break;

                            case 5:
                                result = 0.05;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 80.0;
                                break;

                            case 2:
                                result = 8.0;
                                break;

                            case 5:
                                result = 0.05;
                                break;
                        }
                        break;
                }
                break;

            case R.id.colorCodeR_white:
                switch (BandMultiplier) {
                    case 0:
                        switch (ToleranceColor) {
                            case 1:
                                result = 900.0;
                                break;

                            case 2:
                                result = 90.0;
                                break;

                            case 3:
                                result = 9.0;
                                break;
                        }
                        break;

                    case 1:
                        switch (ToleranceColor) {
                            case 1:
                                result = 90.0;
                                break;

                            case 2:
                                result = 9.0;
                                break;
                        }
                        break;
                }
                break;

            // Gold and silver ignore BandMultiplier: ToleranceColor 4 gives the fractional factors
            // 0.1 and 0.01, and 5 gives 5.0 and 10.0.
            case R.id.colorCodeR_gold:
                switch (ToleranceColor) {
                    case 4:
                        result = 0.1;
                        break;

                    case 5:
                        result = 5.0;
                        break;
                }
                break;

            case R.id.colorCodeR_silver:
                switch (ToleranceColor) {
                    case 4:
                        result = 0.01;
                        break;

                    case 5:
                        result = 10.0;
                        break;
                }
                break;
        }

        return result;
    }

    /**
     * Deviation as a percentage of nominalValue, positive when the measured value is lower:
     * nominal 100 with measured 95 gives 5.0, and measured 105 gives -5.0. A nominalValue of 0
     * yields an infinite or NaN result instead of an exception, because the arithmetic is done in
     * double.
     */
    public Double errorPercent(Double nominalValue, Double measuredValue) {
        return ((nominalValue - measuredValue) / nominalValue) * 100;
    }

    /**
     * Uses the same keys as eseriesNearestResistance (20, 10, 5, 2, 1, then anything else), so
     * keep the two in step when a key changes. Any other number, such as 0.5, falls to "E_192". A
     * null argument throws NullPointerException when it is unboxed for the comparison.
     */
    public String seriesName(Double seriesNumber) {
        return seriesNumber == 20.0 ? "E_16" : (seriesNumber == 10.0 ? "E_12" : (seriesNumber == 5.0 ? "E_24" : (seriesNumber == 2.0 ? "E_48" : (seriesNumber == 1.0 ? "E_96" : "E_192"))));
    }

    /**
     * Decodes an SMD marking into display text and writes its tolerance to the given TextView.
     * Branch order matters: an all-digit code is tried first, then "m", "M", an inner "R", an
     * inner "r", and only then the two-digits-plus-letter form. So "47R", with R last, reaches the
     * letter lookup as 301 × 0.01 = 3.01. Error cases return a localized message as the value
     * instead of throwing.
     */
    public String formatSmdCode(String cod, TextView textViewErrorMessageRsmd1, Activity activityInstance) {
        String tollerance = " ", unit = " \u03a9", value = "";

        if (cod.matches("^[0-9]+$")) {

            Double inicialValue = Double.parseDouble(cod);
            // The last digit is the power of ten and the leading digits are the significand: "472"
            // gives cod3 = 2, cod2 = 100 and 47 × 100 = 4700. With cod3 at most 9, cod2 reaches at
            // most 1000000000, which still fits in an int.
            Integer cod3 = (int) ((inicialValue) % 10);
            Integer cod2 = 1;

            for (int i = 1; i <= cod3; ++i) {
                cod2 *= 10;
            }

            // The multiplication is done in double, so a high exponent does not wrap around.
            inicialValue = cod2 * Math.floor(inicialValue / 10);

            // Codes of one or two digits give the error message and keep the blank tolerance.
            if (cod.length() < 3) {
                value = activityInstance.getString(R.string.message_error_resistance_smd_between_two_and_three);
            } else {
                // Values are scaled to kΩ from 1000, to MΩ from 1000000 and to GΩ from
                // 1000000000. Below 1000 they stay in Ω.
                if (inicialValue >= 1000 && inicialValue < 1000000) {
                    inicialValue /= 1000;
                    unit = " k\u03a9";
                } else if (inicialValue >= 1000000 && inicialValue < 1000000000) {
                    inicialValue /= 1000000;
                    unit = " M\u03a9";
                } else if (inicialValue >= 1000000000) {
                    inicialValue /= 1000000000;
                    unit = " G\u03a9";
                }

                // Tolerance follows the length: 3 digits give ±5% and 4 digits give ±1%. Five or
                // more digits still get a value, but with a blank tolerance. Example: "1002" gives
                // 100 × 100 = 10000, shown as 10.0 kΩ with ±1%.
                if (cod.length() == 3) {
                    tollerance = "\u00B1 5%";
                } else if (cod.length() == 4) {
                    tollerance = "\u00B1 1%";
                }

                // The number is joined using Double's own text form, without roundSignificant, so
                // 4700 shows as "4.7 kΩ" and 100 as "100.0 Ω".
                value = inicialValue + unit;
            }
        } else if (cod.contains("m")) {
            // A decimal point replaces the "m": "m50" becomes "0.50 mΩ", "50m" becomes "50.0 mΩ"
            // and "5m2" becomes "5.2 mΩ". Only the first "m" decides the branch, but replace
            // changes every "m" in the code.
            if (cod.indexOf("m") == 0) {
                cod = cod.replace("m", "0.");
            } else if (cod.indexOf("m") == (cod.length() - 1)) {
                cod = cod.replace("m", ".0");
            } else {
                cod = cod.replace("m", ".");
            }

            value = cod + " m\u03a9";
        } else if (cod.contains("M")) {
            // An upper-case "M" is refused with the wrong-convention message. The "m" test runs
            // first, so a code holding both letters is read as milliohms.
            value = activityInstance.getString(R.string.message_error_resistance_smd_wrong_convetion);
        } else if (cod.contains("R") && (cod.indexOf("R") != (cod.length() - 1))) {
            // Here the first "R" is not the last character: "R47" becomes "0.47 Ω" and "4R7"
            // becomes "4.7 Ω". This text is not rescaled to kΩ or MΩ.
            if (cod.indexOf("R") == 0) {
                cod = cod.replace("R", "0.");
            } else {
                cod = cod.replace("R", ".");
            }

            value = cod + " " + "\u03a9";
        } else if (cod.contains("r") && (cod.indexOf("r") != (cod.length() - 1))) {
            // A lower-case "r" inside the code is refused. A trailing "r" falls through to the
            // letter lookup below, just like a trailing "R".
            value = activityInstance.getString(R.string.message_error_resistance_smd_wrong_convetion);
        } else {
            String bool1 = "";
            String bool2 = "";
            String bool3 = "";
            boolean bool1b = false;
            boolean bool2b = false;
            boolean bool3b = false;
            String multiplierBase = "";
            Double multiplier = 0.0;

            // Only three characters are accepted here: two digits select the base value, and a
            // third, non-digit character selects the factor through computeSmdValue. Example:
            // "01C" gives 10000.0, which is scaled to 10.0 and shown with " kΩ" after
            // roundSignificant.
            if (cod.length() == 3) {
                bool1 = String.valueOf(cod.charAt(0));
                bool2 = String.valueOf(cod.charAt(1));
                bool3 = String.valueOf(cod.charAt(2));
                bool1b = bool1.matches("^[0-9]+$") ? true : false;
                bool2b = bool2.matches("^[0-9]+$") ? true : false;
                bool3b = bool3.matches("^[0-9]+$") ? true : false;

                multiplierBase = String.valueOf(cod.charAt(0)) + String.valueOf(cod.charAt(1));

                if (bool1b && bool2b && !bool3b) {
                    multiplier = computeSmdValue(multiplierBase, String.valueOf(cod.charAt(2)));

                    // Scaling stops at MΩ here, while the all-digit branch also has GΩ; the
                    // largest lookup, 976 × 100000 = 97600000, stays below 1000000000 anyway. An
                    // unmatched letter gives a product of 0.0, which stays in Ω and still gets
                    // ±1%.
                    if (multiplier >= 1000 && multiplier < 1000000) {
                        multiplier /= 1000;
                        unit = " k\u03a9";
                    } else if (multiplier >= 1000000) {
                        multiplier /= 1000000;
                        unit = " M\u03a9";
                    }

                    tollerance = "\u00B1 1%";
                    value = new UnitConverter2().roundSignificant(multiplier, 3.0) + unit;
                } else {
                    value = activityInstance.getString(R.string.message_error_invalid_digits);
                    tollerance = " ";
                }
            } else {
                value = activityInstance.getString(R.string.message_error_invalid_digits);
            }
        }

        // Every branch writes its tolerance, " " where the code gives none.
        textViewErrorMessageRsmd1.setText(tollerance);
        return value;

    }

    /**
     * Paints one band button for a colour view id and writes its label as colorLetter plus the
     * localized colour name. A bandColor of 0 means no colour is chosen: the button gets the
     * grey_300 resource colour and the label keeps only the letter and a space. A non-zero id with
     * no case returns at once and leaves both views unchanged.
     */
    public void showBandColor(ImageButton imageButton, int bandColor, String colorLetter, TextView TextViewResult, Activity activityInstance) {
        String bandName = "";

        if (bandColor != 0) {
            switch (bandColor) {

                case R.id.colorCodeR_black:

                    imageButton.setBackgroundColor(Color.BLACK);

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_black);

                    break;

                case R.id.colorCodeR_brown:

                    imageButton.setBackgroundColor(Color.argb(255, 160, 82, 45));

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_brown);

                    break;

                case R.id.colorCodeR_red:

                    imageButton.setBackgroundColor(Color.RED);

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_red);

                    break;

                case R.id.colorCodeR_orange:

                    imageButton.setBackgroundColor(Color.argb(255, 255, 140, 0));

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_orange);

                    break;

                case R.id.colorCodeR_yellow:

                    imageButton.setBackgroundColor(Color.YELLOW);

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_yellow);

                    break;

                case R.id.colorCodeR_green:

                    imageButton.setBackgroundColor(Color.argb(255, 0, 128, 0));

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_green);

                    break;

                case R.id.colorCodeR_blue:

                    imageButton.setBackgroundColor(Color.BLUE);

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_blue);

                    break;

                case R.id.colorCodeR_violet:

                    imageButton.setBackgroundColor(Color.argb(255, 219, 112, 147));

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_violet);

                    break;

                case R.id.colorCodeR_grey:

                    imageButton.setBackgroundColor(Color.GRAY);

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_grey);

                    break;

                case R.id.colorCodeR_white:

                    imageButton.setBackgroundColor(Color.WHITE);

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_white);

                    break;

                case R.id.colorCodeR_gold:

                    imageButton.setBackgroundColor(Color.argb(255, 255, 215, 0));

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_gold);

                    break;

                case R.id.colorCodeR_silver:

                    imageButton.setBackgroundColor(Color.LTGRAY);

                    bandName = colorLetter + " " + activityInstance.getString(R.string.string_color_silver);

                    break;

                default:
                    return;
            }
        } else {
            imageButton.setBackgroundColor(activityInstance.getResources().getColor(R.color.grey_300));

            bandName = colorLetter + " ";
        }

        TextViewResult.setText(bandName);
    }


    /**
     * Shows the resistance as bands on imageButtons, with text in bandColorResult, and its nearest
     * standard value on imageButtonsI, with text in bandColorResultI. eSeries is an index from 0
     * to 8 that picks both the fifth band and the series. numeralSys 0 gives two digit bands and 1
     * gives three. Both arrays need at least five buttons. Any other numeralSys value only updates
     * the fifth band.
     */
    public void showResistorResult(ImageButton[] imageButtons, ImageButton[] imageButtonsI, Double resistance, int eSeries, int numeralSys, TextView bandColorResult, TextView bandColorResultI, Activity activityInstance) {
        UnitConverter2 vf = new UnitConverter2();

        Double eSerieValue = 0.0, RB;
        int multiplier1, multiplier2, valor10;
        String msg = "", nomESerie = "", convR = "", aux1, aux2, seriesColor = "";

        // The fifth band is made visible first, because case 0 is the only case that hides it;
        // this keeps it from staying hidden after a later call.
        imageButtons[4].setVisibility(View.VISIBLE);
        imageButtonsI[4].setVisibility(View.VISIBLE);

        // The case number picks both the colour of the fifth band and the series size; cases 5 to
        // 8 all use 192 and differ only in colour. An index outside 0 to 8 keeps eSerieValue at
        // 0.0, and nearestStandardValue answers that with ArrayIndexOutOfBoundsException.
        switch (eSeries) {
            case 0:
                imageButtons[4].setBackgroundColor(Color.TRANSPARENT);
                imageButtons[4].setVisibility(View.GONE);

                imageButtonsI[4].setBackgroundColor(Color.TRANSPARENT);
                imageButtonsI[4].setVisibility(View.GONE);

                eSerieValue = 6.0;
                seriesColor = " - ";
                nomESerie = "E-6";
                break;

            case 1:
                imageButtons[4].setBackgroundColor(Color.LTGRAY);
                imageButtonsI[4].setBackgroundColor(Color.LTGRAY);

                seriesColor = activityInstance.getString(R.string.string_color_silver);
                eSerieValue = 12.0;
                nomESerie = "E-12";

                break;

            case 2:
                imageButtons[4].setBackgroundColor(Color.argb(255, 255, 215, 0));
                imageButtonsI[4].setBackgroundColor(Color.argb(255, 255, 215, 0));

                seriesColor = activityInstance.getString(R.string.string_color_gold);
                eSerieValue = 24.0;
                nomESerie = "E-24";
                break;

            case 3:
                imageButtons[4].setBackgroundColor(Color.RED);
                imageButtonsI[4].setBackgroundColor(Color.RED);

                seriesColor = activityInstance.getString(R.string.string_color_red);
                eSerieValue = 48.0;
                nomESerie = "E-48";

                break;

            case 4:
                imageButtons[4].setBackgroundColor(Color.argb(255, 160, 82, 45));
                imageButtonsI[4].setBackgroundColor(Color.argb(255, 160, 82, 45));

                seriesColor = activityInstance.getString(R.string.string_color_brown);
                eSerieValue = 96.0;
                nomESerie = "E-96";

                break;

            case 5:
                imageButtons[4].setBackgroundColor(Color.argb(255, 0, 128, 0));
                imageButtonsI[4].setBackgroundColor(Color.argb(255, 0, 128, 0));

                seriesColor = activityInstance.getString(R.string.string_color_green);
                eSerieValue = 192.0;
                nomESerie = "E-192";

                break;

            case 6:
                imageButtons[4].setBackgroundColor(Color.BLUE);
                imageButtonsI[4].setBackgroundColor(Color.BLUE);

                seriesColor = activityInstance.getString(R.string.string_color_blue);
                eSerieValue = 192.0;
                nomESerie = "E-192";

                break;

            case 7:
                imageButtons[4].setBackgroundColor(Color.argb(255, 219, 112, 147));
                imageButtonsI[4].setBackgroundColor(Color.argb(255, 219, 112, 147));

                seriesColor = activityInstance.getString(R.string.string_color_violet);
                eSerieValue = 192.0;
                nomESerie = "E-192";

                break;

            case 8:
                imageButtons[4].setBackgroundColor(Color.GRAY);
                imageButtonsI[4].setBackgroundColor(Color.GRAY);

                seriesColor = activityInstance.getString(R.string.string_color_grey);
                eSerieValue = 192.0;
                nomESerie = "E-192";

                break;
        }

        // The standard value is computed from the resistance before the band loops below divide
        // it, and convR keeps its formatted text for the second display.
        Double closestResistor = this.nearestStandardValue(eSerieValue, resistance);
        convR = vf.formatWithUnit(closestResistor, "\u03a9");


        switch (numeralSys) {
            case 0:

                RB = resistance;
                multiplier1 = 0;
                multiplier2 = 0;

                // Divides down to two significant digits, counting the tens in multiplier1. Only
                // the last division can bring the value under 100, so only a non-integer two-digit
                // result is rounded, and RB plus a notice then record the changed value. Example:
                // 4750 goes to 475 and then 47.5, which rounds to 48, so RB is 4800 and
                // multiplier1 is 2 (red).
                while (resistance >= 100) {
                    multiplier1++;
                    resistance /= 10;

                    if ((resistance < 100) && (Math.round(resistance) != resistance)) {
                        resistance = (double) Math.round(resistance);
                        RB = resistance * Math.pow(10, multiplier1);
                        msg += activityInstance.getString(R.string.message_error_resistance_byvalue_rounded) + "\n\n";
                    }
                }

                // The nearest series value is reduced the same way; the digit reads below round
                // both values.
                while (closestResistor >= 100) {
                    multiplier2++;
                    closestResistor /= 10;
                }

                // These cases only apply when the loop did not run, since a value at or above 100
                // always ends at 10 or more. Values under 10 are scaled up instead and get index
                // 10 after ×10 or index 11 after ×100, which setBandColor paints gold or silver:
                // 4.7 becomes 47 with gold, and 0.47 becomes 47 with silver.
                if (resistance < 1) {
                    resistance *= 100;
                    multiplier1 = 11;
                } else if (resistance < 10) {
                    resistance *= 10;
                    multiplier1 = 10;
                }

                if (closestResistor < 1) {
                    valor10 = 11;
                    closestResistor *= 100;
                    multiplier2 = valor10;
                } else if (closestResistor < 10) {
                    valor10 = 10;
                    closestResistor *= 10;
                    multiplier2 = valor10;
                }

                // Rounded first, so 5.1 × 100 = 509.99999999999994 reads as 510. Characters 0 and
                // 1 are the two digit bands only when the value is from 10 to 99.
                aux1 = String.valueOf(Math.round(resistance));
                aux2 = String.valueOf(Math.round(closestResistor));

                // A value that is still one digit, such as 0.05 × 100 = 5.0, is prefixed to the
                // raw double text, giving "05.0", whose first two characters are the digits 0 and
                // 5.
                if (aux1.length() < 2) {
                    aux1 = "0" + resistance;
                }

                if (aux2.length() < 2) {
                    aux2 = "0" + closestResistor;
                }

                // RB is the input, or the rounded value when the notice was added, so this line
                // may follow that notice in msg.
                msg += "R : " + vf.formatWithUnit(RB, "\u03a9") + "\n\n";
                msg += " [ " + setBandColor(imageButtons[0], Character.digit(aux1.charAt(0), 10), activityInstance);
                msg += " | " + setBandColor(imageButtons[1], Character.digit(aux1.charAt(1), 10), activityInstance);
                // The third digit band is hidden with index 12, so the two-digit layout shows
                // bands 0, 1 and 3 plus the series band.
                setBandColor(imageButtons[2], 12, activityInstance);
                // The msg += inside setText also stores the full text in msg. msg is then rebuilt
                // from scratch for the standard-value display.
                bandColorResult.setText(msg += " | " + setBandColor(imageButtons[3], multiplier1, activityInstance) + " | " + seriesColor + " ] ");

                // The second display starts from the formatted standard value and the series name,
                // without the rounding notice.
                msg = "R : " + convR;
                msg += " - " + activityInstance.getString(R.string.string_E_Series) + " " + nomESerie;
                msg += " \n\n  [ " + setBandColor(imageButtonsI[0], Character.digit(aux2.charAt(0), 10), activityInstance);
                msg += " | " + setBandColor(imageButtonsI[1], Character.digit(aux2.charAt(1), 10), activityInstance);
                setBandColor(imageButtonsI[2], 12, activityInstance);
                msg += " | " + setBandColor(imageButtonsI[3], multiplier2, activityInstance);
                bandColorResultI.setText(msg + " | " + seriesColor + " ] ");

                break;

            case 1:

                RB = resistance;
                multiplier1 = 0;
                multiplier2 = 0;

                // The three-digit form divides until the value is below 1000 instead of 100, which
                // keeps three significant digits. 4750 stops at 475 with multiplier1 = 1 (brown)
                // and bands yellow, violet and green, with no rounding notice because 475 is
                // whole.
                while (resistance >= 1000) {
                    multiplier1++;
                    resistance /= 10;

                    if ((resistance < 1000) && (Math.round(resistance) != resistance)) {
                        resistance = (double) Math.round(resistance);
                        RB = resistance * Math.pow(10, multiplier1);
                        msg += activityInstance.getString(R.string.message_error_resistance_byvalue_rounded) + "\n\n";
                    }
                }

                while (closestResistor >= 1000) {
                    multiplier2++;
                    closestResistor /= 10;
                }

                // The thresholds are ten times those of the two-digit form: 4.7 becomes 470 with
                // index 11, and 47 becomes 470 with index 10.
                if (resistance < 10) {
                    resistance *= 100;
                    multiplier1 = 11;
                } else if (resistance < 100) {
                    resistance *= 10;
                    multiplier1 = 10;
                }

                if (closestResistor < 10) {
                    valor10 = 11;
                    closestResistor *= 100;
                    multiplier2 = valor10;
                } else if (closestResistor < 100) {
                    valor10 = 10;
                    closestResistor *= 10;
                    multiplier2 = valor10;
                }

                aux1 = String.valueOf(Math.round(resistance));
                aux2 = String.valueOf(Math.round(closestResistor));

                // Left-pads to three characters. The values here are from 100 to 999, so this loop
                // does not change the string.
                while (aux1.length() < 3) {
                    aux1 = "0" + aux1;
                }

                while (aux2.length() < 3) {
                    aux2 = "0" + aux2;
                }

                msg += "R : " + vf.formatWithUnit(RB, "\u03a9") + "\n\n";
                msg += " [ " + setBandColor(imageButtons[0], Character.digit(aux1.charAt(0), 10), activityInstance);
                msg += " | " + setBandColor(imageButtons[1], Character.digit(aux1.charAt(1), 10), activityInstance);
                // setBandColor makes the third button visible again, undoing index 12 from an
                // earlier two-digit call.
                msg += " | " + setBandColor(imageButtons[2], Character.digit(aux1.charAt(2), 10), activityInstance);
                msg += " | " + setBandColor(imageButtons[3], multiplier1, activityInstance);
                bandColorResult.setText(msg += " | " + seriesColor + " ] ");

                msg = "R : " + convR;
                msg += " - " + activityInstance.getString(R.string.string_E_Series) + " " + nomESerie;
                msg += " \n\n  [ " + setBandColor(imageButtonsI[0], Character.digit(aux2.charAt(0), 10), activityInstance);
                msg += " | " + setBandColor(imageButtonsI[1], Character.digit(aux2.charAt(1), 10), activityInstance);
                msg += " | " + setBandColor(imageButtonsI[2], Character.digit(aux2.charAt(2), 10), activityInstance);
                msg += " | " + setBandColor(imageButtonsI[3], multiplier2, activityInstance);
                bandColorResultI.setText(msg += " | " + seriesColor + " ] ");
                break;
        }
    }

    /**
     * Solves five-resistor formulas. arr supplies r1 to r5 in order and needs at least five
     * elements. The network, and for network 0 the method, pick which values are recomputed; the
     * result is a new array in the same order, with the other values passed through. Values read
     * by a formula must be non-null because they are unboxed, and a zero denominator gives
     * Infinity or NaN rather than an exception.
     */
    public Double[] solveNetwork(int network, int method, Double[] arr) {
        Double r1 = arr[0];
        Double r2 = arr[1];
        Double r3 = arr[2];
        Double r4 = arr[3];
        Double r5 = arr[4];

        switch (network) {

            case 0:
                switch (method) {
                    case 1:
                        // Order matters: r3 uses the r1 just computed. Example: r2 = 8, r4 = 1000
                        // and r5 = 2000 give r1 = 8 × 3000 / 2000 = 12, then r3 = 1000 × 12 / 3000
                        // = 4.
                        r1 = r2 * (r4 + r5) / r5;
                        r3 = (r4 * r1) / (r4 + r5);
                        break;

                    case 2:
                        // Mirror of method 1, starting from r3: r3 = 4, r4 = 1000 and r5 = 2000
                        // give r1 = 12, then r2 = 8.
                        r1 = r3 * (r4 + r5) / r4;
                        r2 = (r5 * r1) / (r4 + r5);
                        break;
                    // An unknown method returns five nulls, while an unknown network returns
                    // zeros, so callers must check for null here.
                    default:
                        r1 = null;
                        r2 = null;
                        r3 = null;
                        r4 = null;
                        r5 = null;
                        break;
                }
                break;

            case 1:
                // Splits r1 in proportion to r5 and r4, so r2 + r3 = r1: r1 = 12, r4 = 1000 and r5
                // = 2000 give r2 = 8 and r3 = 4. Network 2 runs the same formulas.
                r2 = (r1 * r5) / (r4 + r5);
                r3 = (r1 * r4) / (r4 + r5);
                break;

            case 2:
                r2 = (r1 * r5) / (r4 + r5);
                r3 = (r1 * r4) / (r4 + r5);
                break;

            case 3:
                // r4 is computed first because r2 needs it: r1 = 12, r3 = 4 and r5 = 2000 give r4
                // = 8000 / 8 = 1000, then r2 = 8. If r1 equals r3, this divides by zero.
                r4 = (r5 * r3) / (r1 - r3);
                r2 = (r1 * r5) / (r4 + r5);
                break;

            case 4:
                // Same pattern for r5, starting from r2: r1 = 12, r2 = 8 and r4 = 1000 give r5 =
                // 8000 / 4 = 2000, then r3 = 4.
                r5 = (r4 * r2) / (r1 - r2);
                r3 = (r1 * r4) / (r4 + r5);
                break;

            default:
                r1 = 0.0;
                r2 = 0.0;
                r3 = 0.0;
                r4 = 0.0;
                r5 = 0.0;
                break;
        }

        return new Double[]{r1, r2, r3, r4, r5};
    }

    /**
     * Solves r4 = r1 × r3 / (r2 + r3) for whichever of the four values network names and passes
     * the others through. arr needs at least four elements, and the entries that formula reads
     * must be non-null. The default case returns zeros.
     */
    public Double[] solveSimpleNetwork(int network, Double[] arr) {
        Double r1 = arr[0];
        Double r2 = arr[1];
        Double r3 = arr[2];
        Double r4 = arr[3];


        switch (network) {

            case 0:
                // The values r1 = 10, r2 = 1000, r3 = 1000 and r4 = 5 satisfy the relation and
                // serve as the example for every case; here r1 = 5 / (1000 / 2000) = 10.
                r1 = r4 / (r3 / (r2 + r3));
                break;

            case 1:
                // With the shared example, 1000 × 10 / 5 − 1000 = 1000.
                r2 = ((r3 * r1) / r4) - r3;
                break;

            case 2:
                // With the shared example, 1000 × 1 / (10 / 5 − 1) = 1000. If r1 equals r4, the
                // divisor is zero and r3 comes out infinite or NaN.
                r3 = r2 * ((1.0) / ((r1 / r4) - 1.0));
                break;

            case 3:
                // With the shared example, 10 × 1000 / 2000 = 5.
                r4 = r1 * (r3 / (r2 + r3));
                break;

            default:
                r1 = 0.0;
                r2 = 0.0;
                r3 = 0.0;
                r4 = 0.0;
                break;
        }

        return new Double[]{r1, r2, r3, r4};
    }

    /**
     * Translates the series keys shared with seriesName into a series size (20 → 6, 10 → 12, 5 →
     * 24, 2 → 48, 1 → 96, anything else → 192) and rounds R through nearestStandardValue. Example:
     * key 5.0 with R = 5000 uses the table for 24, where mantissa 5.0 is 0.1 from 5.1 and 0.3 from
     * 4.7, so 5100 is passed on for rounding.
     */
    public Double eseriesNearestResistance(Double eSeries, Double R) {
        Double eSeriesValue;

        if (eSeries == 20.0)
            eSeriesValue = 6.0;
        else if (eSeries == 10.0)
            eSeriesValue = 12.0;
        else if (eSeries == 5.0)
            eSeriesValue = 24.0;
        else if (eSeries == 2.0)
            eSeriesValue = 48.0;
        else if (eSeries == 1.0)
            eSeriesValue = 96.0;
        else
            eSeriesValue = 192.0;

        return nearestStandardValue(eSeriesValue, R);
    }
}
