/*
 * Turns raw values into display text for Android views. Band methods choose a scale by magnitude,
 * and scale methods map a band to its multiplier. Each show method either moves a Spinner to the
 * chosen band and divides by it, or divides by the scale the Spinner already shows, then writes
 * the result to a TextView. Further helpers format prefixed values and durations, round to
 * significant digits, and handle complex numbers in rectangular and polar form. No fields are
 * kept, so methods can be called in any order.
 */
package app.calc.units;

import android.widget.Spinner;
import android.widget.TextView;

import com.jallezo.herbert.utils.LocaleFormatSymbols;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class UnitConverter2 {
    // 0=x1e6, 1=x1e3, 2=x1, 3=x1e-3, 4=x1e-6, 5=x1e-9, 6=x1e-12
    public int engineeringBand(Double value) {
        // Bands are tested from the largest down. Zero and anything below 1e-9 fall into band 6.
        // NaN fails every comparison and ends in the final else as band 2. For example 4700 gives
        // band 1.
        int band;
        if (Math.abs(value) >= 1e6) {
            band = 0;
        } else if (Math.abs(value) >= 1e3 && Math.abs(value) < 1e6) {
            band = 1;
        } else if (Math.abs(value) >= 1 && Math.abs(value) < 1e3) {
            band = 2;
        } else if (Math.abs(value) >= 1e-3 && Math.abs(value) < 1) {
            band = 3;
        } else if (Math.abs(value) >= 1e-6 && Math.abs(value) < 1e-3) {
            band = 4;
        } else if (Math.abs(value) >= 1e-9 && Math.abs(value) < 1e-6) {
            band = 5;
        } else if (Math.abs(value) < 1e-9) {
            band = 6;
        } else if (Math.abs(value) == 0) {
            band = 2;
        } else {
            band = 2;
        }
        return band;
    }

    /**
     * Returns the multiplier for an engineeringBand result, or 0.0 for any band outside 0 to 6.
     */
    public Double prefixScale(int band) {
        Double scale;
        switch (band) {
            case 0: scale = 1e6; break;
            case 1: scale = 1e3; break;
            case 2: scale = 1.0; break;
            case 3: scale = 1e-3; break;
            case 4: scale = 1e-6; break;
            case 5: scale = 1e-9; break;
            case 6: scale = 1e-12; break;
            default: scale = 0.0; break;
        }
        return scale;
    }

    /**
     * Type 0 picks the band from the value and moves the spinner to it, so the spinner items must
     * follow the band order. Type 1 keeps the user's choice, and any other type returns without
     * writing. For example 0.0047 with type 0 selects band 3 and shows 4.7.
     */
    public void showPrefixUnit(int textIndex, Double value, Spinner spinner, TextView textView) {
        Double result = 0d;
        switch (textIndex) {
            case 0:
                spinner.setSelection(engineeringBand(value));
                result = value / prefixScale(engineeringBand(value));
                break;
            case 1:
                result = value / prefixScale(spinner.getSelectedItemPosition());
                break;
            default:
                return;
        }
        textView.setText(formatValue(result));
    }

    // 0=x1e3, 1=x1, 2=x1e-2, 3=x1e-3
    public int magnitudeBand(Double value) {
        // These bands are uneven: 0.5 lands in band 2 and shows as 50 after dividing by 1e-2,
        // while 0.05 lands in band 3. NaN ends as band 0.
        int band;
        if (Math.abs(value) >= 1e3) {
            band = 0;
        } else if (Math.abs(value) < 1e3 && Math.abs(value) >= 1) {
            band = 1;
        } else if (Math.abs(value) < 1 && Math.abs(value) >= 0.1) {
            band = 2;
        } else if (Math.abs(value) < 0.1) {
            band = 3;
        } else {
            band = 0;
        }
        return band;
    }

    /**
     * A band outside 0 to 3 leaves the multiplier at 1, so the value shows unscaled.
     */
    public Double bandMultiplier(int band) {
        Double mult = 1d;
        switch (band) {
            case 0: mult = 1e3; break;
            case 1: mult = 1.0; break;
            case 2: mult = 1e-2; break;
            case 3: mult = 1e-3; break;
        }
        return mult;
    }

    public void showScaledValue(int type, Double value, Spinner spinner, TextView textView) {
        Double result = 0d;
        switch (type) {
            case 0:
                spinner.setSelection(magnitudeBand(value));
                result = value / bandMultiplier(magnitudeBand(value));
                break;
            case 1:
                result = value / bandMultiplier(spinner.getSelectedItemPosition());
                break;
            default:
                return;
        }
        textView.setText(formatValue(result));
    }

    // 0=x1, 1=x1e-3, 2=x1e-6, 3=x1e-9
    public int smallBand(Double value) {
        // Zero and anything below 1e-6 fall into band 3, and NaN ends as band 0. For example
        // 2.2e-6 gives band 2 and shows as 2.2 in showSubUnit.
        int band;
        if (Math.abs(value) >= 1) {
            band = 0;
        } else if (Math.abs(value) < 1 && Math.abs(value) >= 1e-3) {
            band = 1;
        } else if (Math.abs(value) < 1e-3 && Math.abs(value) >= 1e-6) {
            band = 2;
        } else if (Math.abs(value) < 1e-6 || Math.abs(value) < 1e-9) {
            band = 3;
        } else {
            band = 0;
        }
        return band;
    }

    public Double subUnitScale(int band) {
        Double scale = 1d;
        switch (band) {
            case 0: scale = 1.0; break;
            case 1: scale = 1e-3; break;
            case 2: scale = 1e-6; break;
            case 3: scale = 1e-9; break;
        }
        return scale;
    }

    public void showSubUnit(int type, Double value, Spinner spinner, TextView textView) {
        Double result = 0d;
        switch (type) {
            case 0:
                spinner.setSelection(smallBand(value));
                result = value / subUnitScale(smallBand(value));
                break;
            case 1:
                result = value / subUnitScale(spinner.getSelectedItemPosition());
                break;
            default:
                return;
        }
        textView.setText(formatValue(result));
    }

    public String formatValue(Double value) {
        // Decimal places grow as the value shrinks, up to 12 below 1e-9, where rounding up makes
        // 1e-13 print as 0.000000000001 instead of 0. Each branch builds a formatter with the
        // default locale's symbols. This first one, with LocaleFormatSymbols.symbols, is used only
        // when no branch matches, as for NaN.
        DecimalFormat formatter = new DecimalFormat("#0.###", LocaleFormatSymbols.symbols);
        if (Math.abs(value) >= 1.0) {
            formatter = new DecimalFormat("#0.###");
        } else if (Math.abs(value) >= 1e-3 && Math.abs(value) < 1.0) {
            formatter = new DecimalFormat("#0.###");
        } else if (Math.abs(value) >= 1e-6 && Math.abs(value) < 1e-3) {
            formatter = new DecimalFormat("#0.######");
        } else if (Math.abs(value) >= 1e-9 && Math.abs(value) < 1e-6) {
            formatter = new DecimalFormat("#0.#########");
        } else if (Math.abs(value) < 1e-9) {
            formatter = new DecimalFormat("#0.############");
            formatter.setRoundingMode(RoundingMode.UP);
        }
        return formatter.format(value);
    }

    public String formatWithUnit(Double value, String unit) {
        // Picks an SI prefix by magnitude and keeps at most two decimals. Values from 0.01 up to
        // 1000 get no prefix, so 0.005 shows as 5 m and 4700 with Ω as 4.7 kΩ. Zero and anything
        // under 1e-9 print as ~0, and NaN reaches the last line.
        DecimalFormat following = new DecimalFormat("#0.##", LocaleFormatSymbols.symbols);
        if (Math.abs(value) >= 1e6) {
            return following.format(value / 1e6) + " M" + unit;
        } else if (Math.abs(value) >= 1e3 && Math.abs(value) < 1e6) {
            return following.format(value / 1e3) + " k" + unit;
        } else if (Math.abs(value) >= 0.01 && Math.abs(value) < 1e3) {
            return following.format(value / 1) + " " + unit;
        } else if (Math.abs(value) >= 1e-3 && Math.abs(value) < 0.01) {
            return following.format(value / 1e-3) + " m" + unit;
        } else if (Math.abs(value) >= 1e-6 && Math.abs(value) < 1e-3) {
            return following.format(value / 1e-6) + " \u00b5" + unit;
        } else if (Math.abs(value) >= 1e-9 && Math.abs(value) < 1e-6) {
            return following.format(value / 1e-9) + " n" + unit;
        } else if (Math.abs(value) < 1e-9) {
            return " ~0 " + unit;
        }
        return following.format(value) + " " + unit;
    }

    public String formatPrecise(Double value) {
        DecimalFormat formatter = new DecimalFormat("#0.############", LocaleFormatSymbols.symbols);
        return formatter.format(value);
    }

    public String formatShort(Double value) {
        DecimalFormat formatter = new DecimalFormat("#0.######", LocaleFormatSymbols.symbols);
        return formatter.format(value);
    }

    public Double roundSignificant(Double value, Double sigDigits) {
        // log10 of zero is negative infinity, so zero returns before the digit count is taken.
        if (value == 0) {
            return 0d;
        }

        Double integralDigits = Math.floor(Math.log10(Math.abs(value)));
        Double decimalOffset = sigDigits - integralDigits - 1;
        // The power of ten is rounded to a whole number because exp(n ln 10) is not exact. For
        // 1234.5 to 2 digits: integralDigits 3, offset -2, factor 100, so round(12.345) times 100
        // = 1200. For 0.012345 to 3 digits: offset 4, factor 10000, so 123 / 10000 = 0.0123.
        double scaleFactor = Math.round(Math.exp(Math.abs((decimalOffset)) * Math.log(10)));
        if (decimalOffset > 0) {
            return Math.round(value * scaleFactor) / scaleFactor;
        }
        return Math.round(value / scaleFactor) * scaleFactor;
    }

    public Double[] reciprocal(Double real, Double imag) {
        // Divides the conjugate by the squared modulus, so 3 + 4j gives 0.12 - 0.16j. With both
        // parts zero, both results are NaN.
        Double negIm = -imag;
        Double calc = Math.sqrt(Math.pow(real, 2) + Math.pow(imag, 2));
        return new Double[]{real / Math.pow(calc, 2), negIm / Math.pow(calc, 2)};
    }

    public Double reactance(int hz, Double cap, Double ind) {
        // Mode 1 returns 2π times the product of ind and cap, mode 2 its reciprocal, and any other
        // mode 0. With ind 50 and cap 0.1, mode 1 gives about 31.42 and mode 2 about 0.0318.
        Double result = 0d;
        switch (hz) {
            case 1:
                result = ind * 6.283185307179586d * cap;
                break;
            case 2:
                result = 1.0 / (ind * 6.283185307179586d * cap);
                break;
        }
        return result;
    }

    public String formatComplex(Double real, Double imag, String suffix) {
        // The sign is put in the text, so a negative imaginary part is written by its magnitude.
        if (imag >= 0) {
            // formatWithUnit with an empty unit still appends a space, so real 3 and imaginary -4
            // with Ω read as 3  - j4 Ω.
            return formatWithUnit(real, "") + " + j" + formatWithUnit(imag, suffix);
        } else {
            return formatWithUnit(real, "") + " - j" + formatWithUnit(-imag, suffix);
        }
    }

    public Double[] toPolar(Double real, Double imag) {
        // Math.atan returns angles from -90 to 90 degrees; 3 and 4 give 5 at about 53.13. A zero
        // real part with a positive imaginary part divides to infinity and gives 90.
        Double raw = Math.sqrt(Math.pow(real, 2) + Math.pow(imag, 2));
        Double alpha = Math.atan(imag / real);
        return new Double[]{raw, Math.toDegrees(alpha)};
    }

    public int[] toDegreesMinutesSeconds(double degrees) {
        // Casts truncate toward zero and % keeps the dividend's sign, so negative input gives
        // negative parts. For example 12.75 gives 12, 45, 0.
        return new int[]{(int) degrees, ((int) (degrees * 60)) % 60, ((int) (degrees * 3600)) % 60};
    }

    public String formatImpedance(Double magnitude, Double degrees) {
        // Magnitude with an SI prefix, then the angle mark and degrees; 4700 at 30 reads 4.7 kΩ ∠
        // 30º with a trailing space.
        return formatWithUnit(magnitude, "\u03a9") + " \u2220 " + formatValue(degrees) + "\u00ba ";
    }

    public Double[] toRectangular(int quadrant, Double magnitude, Double degrees) {
        // Codes 1 to 3 fix the angle at 0, 90 and -90 degrees and ignore degrees, code 4 uses it,
        // and any other code returns zeros. cos of 90 degrees in double is about 6e-17, not 0, so
        // code 2 leaves a tiny real part. Code 4 with magnitude 10 at 30 gives about 8.66 and 5.
        Double re = 0.0, im = 0.0;
        switch (quadrant) {
            case 1:
                re = magnitude * Math.cos(Math.toRadians(0));
                im = magnitude * Math.sin(Math.toRadians(0));
                break;
            case 2:
                re = magnitude * Math.cos(Math.toRadians(90));
                im = magnitude * Math.sin(Math.toRadians(90));
                break;
            case 3:
                re = magnitude * Math.cos(Math.toRadians(-90));
                im = magnitude * Math.sin(Math.toRadians(-90));
                break;
            case 4:
                re = magnitude * Math.cos(Math.toRadians(degrees));
                im = magnitude * Math.sin(Math.toRadians(degrees));
                break;
        }
        return new Double[]{re, im};
    }

    public String formatDuration(Double timeInSeconds) {
        DecimalFormat formatter = new DecimalFormat("#0.##", LocaleFormatSymbols.symbols);
        // Hours, minutes and seconds are truncated parts computed before the branch; 3725 gives 1
        // h 2 m 5 s. Sub-second values use two decimals in ms, µs or ns, so 0.0025 gives 2.5 ms.
        // Zero and anything below 1e-9 print as ~0.
        int hours = (int) (timeInSeconds / 3600);
        int minutes = (int) ((timeInSeconds % 3600) / 60);
        int seconds = (int) ((timeInSeconds % 60));
        if (Math.abs(timeInSeconds) >= 3600) {
            return String.valueOf(hours) + " h " +
                    String.valueOf(minutes) + " m " +
                    String.valueOf(seconds) + " s ";
        } else if (Math.abs(timeInSeconds) < 3600 && Math.abs(timeInSeconds) >= 60) {
            return String.valueOf(minutes) + " m " + String.valueOf(seconds) + " s ";
        } else if (Math.abs(timeInSeconds) < 60 && Math.abs(timeInSeconds) >= 1) {
            return String.valueOf(seconds) + " s ";
        } else if (Math.abs(timeInSeconds) < 1 && Math.abs(timeInSeconds) >= 0.001) {
            return formatter.format(timeInSeconds / 1e-3) + " ms ";
        } else if (Math.abs(timeInSeconds) < 1e-3 && Math.abs(timeInSeconds) >= 1e-6) {
            return formatter.format(timeInSeconds / 1e-6) + " \u00b5s ";
        } else if (Math.abs(timeInSeconds) < 1e-6 && Math.abs(timeInSeconds) >= 1e-9) {
            return formatter.format(timeInSeconds / 1e-9) + " ns ";
        } else if (Math.abs(timeInSeconds) < 1e-9) {
            return " ~0  s ";
        }
        return formatter.format(timeInSeconds) + "  s ";
    }

    /*
       spinner position 0 = degrees (no change)
       spinner position 1 = minutes (value * 60)
       */
    public void showAngleUnit(int type, Double value, Spinner spinner, TextView textView) {
        // Type 0 forces the spinner to degrees. Type 1 follows its position, and a position other
        // than 0 or 1 leaves the text empty; 1.5 at position 1 reads 90.
        String unit = "";
        switch (type) {
            case 0:
                spinner.setSelection(0);
                unit = formatValue(value);
                break;
            case 1:
                switch (spinner.getSelectedItemPosition()) {
                    case 0:
                        unit = formatValue(value);
                        break;
                    case 1:
                        unit = formatValue(value * 60);
                        break;
                }
                break;
            default:
                return;
        }
        textView.setText(unit);
    }
}
