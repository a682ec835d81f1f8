/*
 * Turns a capacitor's printed code or color bands into readable values and solves LC resonance.
 * Voltage codes and tolerance list positions are mapped to display strings, while each picked band
 * color is mapped both to a number through getBandValue and to a swatch and label through
 * showBandColor. computeStandardValues combines up to three band digits supplied by the caller
 * into picofarads, nanofarads and microfarads, using getMultiplier for the third digit.
 * calculateValues solves for whichever of frequency, inductance or capacitance is unknown and
 * reports both reactances through getReactance. No state is kept between calls, so every result
 * depends only on the arguments.
 */
package app.calc.units;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

public class CapacitorCalculator {

    //region Private Methods

    //get the multiplier in digit
    private Double getMultiplier(Double digit) {
        // Maps a code digit to a power of ten: 0 to 6 give 1 through 1,000,000, 8 gives 0.01 and 9
        // gives 0.1, while 7 and any other value keep the default of 1; for example digit 3 yields
        // 1000.
        Double multiplier = 1d;
        // The digit must not be null, because comparing the Double with a double literal unboxes
        // it.
        if (digit != 0d) {
            if (digit == 1d) {
                multiplier = 10d;
            } else if (digit == 2d) {
                multiplier = 100d;
            } else if (digit == 3d) {
                multiplier = 1000d;
            } else if (digit == 4d) {
                multiplier = 10000d;
            } else if (digit == 5d) {
                multiplier = 100000d;
            } else if (digit == 6d) {
                multiplier = 1000000d;
            } else if (digit == 8d) {
                multiplier = 0.01d;
            } else if (digit == 9d) {
                multiplier = 0.1d;
            }
        }
        return multiplier;
    }

    /**
     * Trims before measuring, so a field holding only spaces counts as empty.
     */
    private boolean isEmpty(EditText editText) {
        if (editText.getText().toString().trim().length() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    //endregion

    //region Public Methods

    public String getVoltageRatingText(Activity activity, EditText digit) {
        // A blank field yields a fixed error string; otherwise the field text is looked up as a
        // two-character voltage code.
        String text = "";
        if (isEmpty(digit)) {
            text = activity.getString(R.string.message_error_capacitance_standardvalue_voltagerate);
        } else {
            // The switch uses the untrimmed text and matches case-sensitively, so " 1A" or "1a"
            // fall to the invalid-digits message even though isEmpty accepted them.
            switch (digit.getText().toString()) {
                case "0G": //4.0 Volt
                    text = "4.0 VDC";
                    break;
                case "0J": //6.3 Volt
                    text = "6.3 VDC";
                    break;
                case "0L": //5.5 Volt
                    text = "5.5 VDC";
                    break;
                case "1A": //10 Volt
                    text = "10 VDC";
                    break;
                case "1C": //16 Volt
                    text = "16 VDC";
                    break;
                case "1E": //25 Volt
                    text = "25 VDC";
                    break;
                case "1H": //50 Volt
                    text = "50 VDC";
                    break;
                case "1J": //63 Volt
                    text = "63 VDC";
                    break;
                case "1K": //80 Volt
                    text = "80 VDC";
                    break;
                case "2A": //100 Volt
                    text = "100 VDC";
                    break;
                case "2B": //125 Volt
                    text = "125 VDC";
                    break;
                case "2C": //160 Volt
                    text = "160 VDC";
                    break;
                case "2D": //200 Volt
                    text = "200 VDC";
                    break;
                case "2E": //250 Volt
                    text = "250 VDC";
                    break;
                case "2F": //315 Volt
                    text = "315 VDC";
                    break;
                case "2G": //400 Volt
                    text = "400 VDC";
                    break;
                case "2P": //220 Volt
                    text = "220 VDC";
                    break;
                case "2Q": //110 Volt
                    text = "110 VDC";
                    break;
                case "2V": //350 Volt
                    text = "350 VDC";
                    break;
                case "2W": //450 Volt
                    text = "450 VDC";
                    break;
                case "2Z": //180 Volt
                    text = "180 VDC";
                    break;
                default:
                    text = activity.getString(R.string.message_error_invalid_digits);
                    break;
            }
        }

        return text;
    }

    public String getToleranceText(Activity activity, int selectedItemPosition, Double standardValue) {
        // Position 0 yields an error string and any position above 12 leaves this empty string.
        String text = "";
        switch (selectedItemPosition) {
            case 0:
                text = activity.getString(R.string.message_error_capacitance_standardvalue_tolerance);
                break;
            case 1:
                text = "0.1 pF";
                break;
            case 2:
                text = "0.25 pF";
                break;
            case 3:
                text = "0.5 pF";
                break;
            case 4:
                // Position 4 depends on the capacitance: below 10 it is shown as an absolute 1 pF,
                // otherwise as 1%, so 4.7 gives "1 pF" and 47 gives "1%"; standardValue must be
                // non-null here because the comparison unboxes it.
                if (standardValue < 10d)
                    text = "1 pF";
                else
                    text = "1%";
                break;
            case 5:
                text = "2%";
                break;
            case 6:
                text = "3%";
                break;
            case 7:
                text = "5%";
                break;
            case 8:
                text = "10%";
                break;
            case 9:
                text = "20%";
                break;
            case 10:
                text = "+50% -20%";
                break;
            case 11:
                text = "+80% -20%";
                break;
            case 12:
                text = "+80% -0%";
                break;
        }
        return text;
    }

    public Double getBandValue(int band, int selected_color) {
        // Band 1 returns ten times the color's digit and band 2 the digit itself, so the two can
        // simply be added, e.g. red then violet gives 20 + 7 = 27; band 3 returns a multiplier and
        // band 4 another number. Unknown colors, and bands a color does not list, return 0.
        Double value = 0d;
        switch (selected_color) {
            case R.id.colorCodeL_black:
                // Black gives 0 for bands 1 and 2, a multiplier of 1 in band 3 and 20 in band 4.
                if (band != 1 && band != 2) {
                    if (band == 3) {
                        value = 1d;
                    } else if (band == 4) {
                        value = 20d;
                    }
                }
                break;
            case R.id.colorCodeL_white:
                if (band == 1) {
                    value = 90d;
                } else if (band == 2) {
                    value = 9d;
                }
                break;
            case R.id.colorCodeL_grey:
                if (band == 1) {
                    value = 80d;
                } else if (band == 2) {
                    value = 8d;
                }
                break;
            case R.id.colorCodeL_violet:
                if (band == 1) {
                    value = 70d;
                } else if (band == 2) {
                    value = 7d;
                }
                break;
            case R.id.colorCodeL_blue:
                if (band == 1) {
                    value = 60d;
                } else if (band == 2) {
                    value = 6d;
                }
                break;
            case R.id.colorCodeL_green:
                if (band == 1) {
                    value = 50d;
                } else if (band == 2) {
                    value = 5d;
                }
                break;
            case R.id.colorCodeL_yellow:
                if (band == 1) {
                    value = 40d;
                } else if (band == 2) {
                    value = 4d;
                } else if (band == 3) {
                    value = 10000d;
                }
                break;
            case R.id.colorCodeL_orange:
                if (band == 1) {
                    value = 30d;
                } else if (band == 2) {
                    value = 3d;
                } else if (band == 3) {
                    value = 1000d;
                }
                break;
            case R.id.colorCodeL_red:
                if (band == 1) {
                    value = 20d;
                } else if (band == 2) {
                    value = 2d;
                } else if (band == 3) {
                    value = 100d;
                }
                break;
            case R.id.colorCodeL_brown:
                if (band == 1) {
                    value = 10d;
                } else if (band == 2) {
                    value = 1d;
                } else if (band == 3) {
                    value = 10d;
                }
                break;
            // Silver and gold only carry values for band 3, as fractional multipliers, and band 4;
            // bands 1 and 2 return 0.
            case R.id.colorCodeL_silver:
                if (band == 3) {
                    value = 0.01d;
                } else if (band == 4) {
                    value = 10d;
                }
                break;
            case R.id.colorCodeL_gold:
                if (band == 3) {
                    value = 0.1d;
                } else if (band == 4) {
                    value = 5d;
                }
                break;
            default:
                break;
        }
        return value;
    }

    public void showBandColor(ImageButton imageButton, int selected_color, int band, TextView bandTextView, Activity activity) {
        // Colors the button and writes a label built from the localized band word, the band number
        // and, for a known color, its localized name.
        switch (selected_color) {
            // 0 means no color picked yet: a neutral grey from resources and a label without a
            // color name; an unknown id hits the default and leaves both views unchanged.
            case 0:
                imageButton.setBackgroundColor(activity.getResources().getColor(R.color.grey_300));
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : ");
                break;
            case R.id.colorCodeL_black:
                imageButton.setBackgroundColor(Color.BLACK);
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_black));
                break;
            case R.id.colorCodeL_brown:
                imageButton.setBackgroundColor(Color.argb(0xff, 0xA0, 0x52, 0x2D));
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_brown));
                break;
            case R.id.colorCodeL_red:
                imageButton.setBackgroundColor(Color.RED);
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_red));
                break;
            case R.id.colorCodeL_orange:
                imageButton.setBackgroundColor(Color.argb(0xff, 0xFF, 0x8C, 0x00));
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_orange));
                break;
            case R.id.colorCodeL_yellow:
                imageButton.setBackgroundColor(Color.YELLOW);
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_yellow));
                break;
            case R.id.colorCodeL_green:
                imageButton.setBackgroundColor(Color.argb(0xff, 0, 0x80, 0));
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_green));
                break;
            case R.id.colorCodeL_blue:
                imageButton.setBackgroundColor(Color.BLUE);
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_blue));
                break;
            case R.id.colorCodeL_violet:
                imageButton.setBackgroundColor(Color.argb(0xff, 0xDB, 0x70, 0x93));
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_violet));
                break;
            case R.id.colorCodeL_grey:
                imageButton.setBackgroundColor(Color.GRAY);
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_grey));
                break;
            case R.id.colorCodeL_white:
                imageButton.setBackgroundColor(Color.WHITE);
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_white));
                break;
            case R.id.colorCodeL_silver:
                imageButton.setBackgroundColor(Color.argb(0xff, 0xCC, 0xCC, 0xCC));
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_silver));
                break;
            case R.id.colorCodeL_gold:
                imageButton.setBackgroundColor(Color.argb(0xff, 0xFF, 0xD7, 0x00));
                bandTextView.setText(activity.getString(R.string.string_Band) + " " + band + " : " + activity.getString(R.string.string_color_gold));
                break;
            default:
                break;
        }
    }

    public Double[] computeStandardValues(Activity activity, EditText[] digits, Double[] bandDigits) {

        // Created per call only to hide the soft keyboard when the first digit is missing.
        ActivityHelper activityHelper = new ActivityHelper(activity);

        // Index 0 holds picofarads, 1 nanofarads and 2 microfarads; all start at 0 so every error
        // path returns zeros instead of nulls.
        Double[] dValue = new Double[3];
        //pF
        dValue[0] = 0d;

        //nF
        dValue[1] = 0d;

        //uF
        dValue[2] = 0d;

        // The fields are only checked for emptiness (indexes 1 to 3); the numbers themselves come
        // from bandDigits[0] to bandDigits[2].
        if (isEmpty(digits[1])) {
            Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout),
                    activity.getString(R.string.message_error_capacitance_standardvalue_enter_first_digit),
                    Snackbar.LENGTH_LONG).show();
            activityHelper.hideKeyboard();
        } else {
            // A single digit is read directly as picofarads, e.g. 5 gives 5 pF, 0.005 nF and
            // 0.000005 uF; each later unit is the pF value divided by a further 1000.
            if (isEmpty(digits[2]) && isEmpty(digits[3])) {
                dValue[0] = bandDigits[0]; //pF
                dValue[1] = dValue[0] * 0.001; //nF
                dValue[2] = dValue[0] * 0.000001; //uF
            } else if (isEmpty(digits[2]) && !isEmpty(digits[3])) {
                // A third digit without a second is rejected with a message, and the zeros are
                // returned unchanged.
                Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout),
                        activity.getString(R.string.message_error_capacitance_standardvalue_enter_first_second_digit),
                        Snackbar.LENGTH_LONG).show();
            } else if (!isEmpty(digits[2]) && isEmpty(digits[3])) {
                // Two digits form a two-digit number, e.g. 4 and 7 give 47 pF.
                dValue[0] = (10d * bandDigits[0]) + bandDigits[1]; //pF
                dValue[1] = dValue[0] * 0.001; //nF
                dValue[2] = dValue[0] * 0.000001; //uF
            } else {
                // With all three, the third is a power-of-ten code: 4, 7, 3 give 47 * 1000 = 47000
                // pF = 47 nF = 0.047 uF.
                dValue[0] = ((10d * bandDigits[0]) + bandDigits[1]) * getMultiplier(bandDigits[2]); //pF
                dValue[1] = dValue[0] * 0.001; //nF
                dValue[2] = dValue[0] * 0.000001; //uF
            }
        }

        return dValue;
    }

    public Double getReactance(int type, Double value, Double frequency) {
        // Xc=1/(2pi*f*C)
        // Xl=2pi*l*f
        Double reactance = 0d;
        // Type 1 returns 2*pi*f*value, type 2 returns 1/(2*pi*f*value), and any other type returns
        // 0; in type 2 a zero frequency or value makes the double division give Infinity rather
        // than throw.
        if (type == 1) {
            //Inductive reactance
            reactance = (frequency * 2 * Math.PI * value);
        } else if (type == 2) {
            //Capacitive reactance
            reactance = (1 / (frequency * 2 * Math.PI * value));
        }
        return reactance;
    }

    public Double[] calculateValues(int type, Double[] values) {
        // values is read as {frequency, inductance, capacitance}; the quantity picked by type is
        // computed from the other two, and the result is always {f, L, C, XL, XC} with the known
        // inputs passed through.
        Double f = 0d; //frequency
        Double i = values[1]; //inductance
        Double c = values[2]; //capacitance
        Double xl = 0d; //inductive reactance
        Double xc = 0d; //capacitive reactance

        if (type == 0) {//Calculate the resonant frequency from inductance and capacitance
            // Resonance f = 1/(2*pi*sqrt(LC)); e.g. L = 0.001 and C = 0.000001 give sqrt(1e-9) ≈
            // 3.162e-5 and f ≈ 5033. Both reactances are then taken at this f, so they come out
            // equal apart from rounding.
            f = (1) / (2 * Math.PI * Math.sqrt((values[1]) * (values[2])));

            //calculate xl
            xl = getReactance(1, values[1], f);

            //calculate xc
            xc = getReactance(2, values[2], f);

        } else if (type == 1) {//Calculate inductance required to resonate at a given frequency with a given capacitance
            // Resonance formula solved for L = 1/(4*pi^2*f^2*C); e.g. f = 5033 and C = 0.000001
            // give 4*pi^2*f^2 ≈ 1e9, times C ≈ 1000, so L ≈ 0.001.
            i = (1) / ((Math.pow(Math.PI, 2)) * 4 * (Math.pow(values[0], 2)) * values[2]);

            //calculate xl
            xl = getReactance(1, i, values[0]);

            //calculate xc
            xc = getReactance(2, values[2], values[0]);

            f = values[0];
        } else if (type == 2) {//Calculate capacitance required to resonate at a given frequency with a given inductance
            // The same formula solved for C, with values[1] as the inductance.
            c = (1) / ((Math.pow(Math.PI, 2)) * 4 * (Math.pow(values[0], 2)) * values[1]);

            //calculate xl
            xl = getReactance(1, values[1], values[0]);

            //calculate xc
            xc = getReactance(2, c, values[0]);

            f = values[0];
        } else {
            // For any other type the frequency and both reactances stay 0 and L and C are zeroed
            // too, so the whole result is zeros.
            i = 0d;
            c = 0d;
        }

        return new Double[]{f, i, c, xl, xc};
    }
    //endregion
}
