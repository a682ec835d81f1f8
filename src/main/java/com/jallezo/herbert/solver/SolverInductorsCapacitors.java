/*
 * Turns capacitor and inductor inputs into numbers and display text. CapacitorStandardValueCalc
 * reads the digit fields and returns one value in three scales. ColorCodeCalc and setColorCode map
 * a chosen color view id and a band number to a numeric band value and to a button color and
 * label. ReactanceCalc and ResonanceCalc solve the reactance and LC resonance formulas, with
 * ResonanceCalc reusing ReactanceCalc for both reactances. getTolerance and getVoltageRate turn
 * codes into strings, and since the class keeps no state its methods can be called in any order.
 */
package com.jallezo.herbert.solver;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jallezo.herbert.R;
import com.jallezo.herbert.utils.ViewUI;

/**
 * Has no fields, so one instance can serve every calculation and each result depends only on the
 * arguments passed in.
 */
public class SolverInductorsCapacitors {
    /**
     * Maps the third capacitor digit to the multiplier applied to the two-digit base. 8 and 9 give
     * 0.01 and 0.1, and whole numbers 0 to 6 give 10 raised to that digit. Fractions, 7 and
     * anything outside 0 to 9 keep the starting value of 1.0. Example: digit 3 gives 1000.0.
     */
    private Double getFactorCapacitorStandardValue(Double digitFactor) {
        Double factor = 1.0;

        if (digitFactor == 8) {
            factor = 0.01;
        } else if (digitFactor == 9) {
            factor = 0.1;
        } else if (digitFactor >= 0 && digitFactor <= 6 && digitFactor % 1 == 0) {
            // digits 0..6 are powers of ten, anything else keeps factor 1
            factor = Math.pow(10, digitFactor);
        }
        return factor;
    }

    /**
     * A field holding only whitespace counts as empty, because the text is trimmed before its
     * length is checked.
     */
    private boolean isEmpty(final EditText input) {
        return input.getText().toString().trim().length() <= 0;
    }

    /**
     * The digit fields are read from indices 1 to 3, while their parsed values sit at indices 0 to
     * 2, so field i+1 belongs to value i; index 0 of the field array is not read here. The first
     * field decides whether anything is computed, and the other two choose a one-digit, two-digit
     * or two-digit-with-multiplier reading. Example: values 4, 7 and 3 with all fields filled give
     * 47 × 1000 = 47000 pF, then 47 nF and 0.047 µF.
     */
    public Double[] CapacitorStandardValueCalc(Activity m_Activity, EditText[] m_DigitInputs_Caps, Double[] m_DigitsValue_Caps) {
        Double[] m_FactorValue_Caps = {0.0, 0.0, 0.0};    // list of pF, nF, and uF values
        // The Snackbar messages below are anchored to the mainCordinatorLayout view of the passed
        // Activity.
        View view = m_Activity.findViewById(R.id.mainCordinatorLayout);

        // Without a first digit nothing is computed. The caller gets the array still holding 0.0
        // in all three slots, after the message is shown and the keyboard is hidden.
        if (isEmpty(m_DigitInputs_Caps[1])) {
            Snackbar.make(view, m_Activity.getString(R.string.message_error_capacitance_standardvalue_enter_first_digit), Snackbar.LENGTH_LONG).show();
            ViewUI.hideKeyboard(m_Activity);
        } else {
            // With only the first digit filled, that digit alone is the base value; for example 5
            // gives 5 pF, 0.005 nF and 0.000005 µF.
            if (isEmpty(m_DigitInputs_Caps[2]) && isEmpty(m_DigitInputs_Caps[3])) {
                m_FactorValue_Caps[0] = m_DigitsValue_Caps[0];
                m_FactorValue_Caps[1] = m_FactorValue_Caps[0] * 0.001;
                m_FactorValue_Caps[2] = m_FactorValue_Caps[0] * 0.000001;
            } else if (isEmpty(m_DigitInputs_Caps[2]) && !isEmpty(m_DigitInputs_Caps[3])) {
                // A third digit without a second is rejected with a message and the zeros are
                // returned; on this path the keyboard is not hidden.
                Snackbar.make(view, m_Activity.getString(R.string.message_error_capacitance_standardvalue_enter_first_second_digit), Snackbar.LENGTH_LONG).show();
            } else if (!isEmpty(m_DigitInputs_Caps[2]) && isEmpty(m_DigitInputs_Caps[3])) {
                // Two digits and no multiplier form the number directly: 4 and 7 give 47 pF.
                m_FactorValue_Caps[0] = (m_DigitsValue_Caps[0] * 10 + m_DigitsValue_Caps[1]);
                m_FactorValue_Caps[1] = m_FactorValue_Caps[0] * 0.001;
                m_FactorValue_Caps[2] = m_FactorValue_Caps[0] * 0.000001;
            } else {
                // With all three digits present, the two-digit base is scaled by the multiplier
                // digit; for example, a third digit of 9 gives 47 × 0.1 = 4.7 pF.
                m_FactorValue_Caps[0] = (m_DigitsValue_Caps[0] * 10 + m_DigitsValue_Caps[1]) * getFactorCapacitorStandardValue(m_DigitsValue_Caps[2]);
                m_FactorValue_Caps[1] = m_FactorValue_Caps[0] * 0.001;
                m_FactorValue_Caps[2] = m_FactorValue_Caps[0] * 0.000001;
            }
        }
        return m_FactorValue_Caps;
    }

    /**
     * Returns the numeric meaning of one color in one band position. Band 1 gives ten times the
     * color's digit and band 2 the digit itself, so the two add up to the two-digit value; band 3
     * gives a multiplier, and band 4 has a value only for black, silver and gold (20, 10 and 5).
     * Any pairing not listed, such as green in band 3 or brown in band 4, and any unknown id leave
     * the result at 0.0. Example: yellow, violet, red give 40, 7 and 100.
     */
    public Double ColorCodeCalc(int ccBand, int colorID) {
        Double ColorCodeResusts = 0.0;

        switch (colorID) {
            case R.id.colorCodeL_black:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 0.0;
                        break;
                    case 2:
                        ColorCodeResusts = 0.0;
                        break;
                    case 3:
                        ColorCodeResusts = 1.0;
                        break;
                    case 4:
                        ColorCodeResusts = 20.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_brown:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 10.0;
                        break;
                    case 2:
                        ColorCodeResusts = 1.0;
                        break;
                    case 3:
                        ColorCodeResusts = 10.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_red:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 20.0;
                        break;
                    case 2:
                        ColorCodeResusts = 2.0;
                        break;
                    case 3:
                        ColorCodeResusts = 100.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_orange:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 30.0;
                        break;
                    case 2:
                        ColorCodeResusts = 3.0;
                        break;
                    case 3:
                        ColorCodeResusts = 1000.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_yellow:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 40.0;
                        break;
                    case 2:
                        ColorCodeResusts = 4.0;
                        break;
                    case 3:
                        ColorCodeResusts = 10000.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_green:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 50.0;
                        break;
                    case 2:
                        ColorCodeResusts = 5.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_blue:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 60.0;
                        break;
                    case 2:
                        ColorCodeResusts = 6.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_violet:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 70.0;
                        break;
                    case 2:
                        ColorCodeResusts = 7.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_grey:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 80.0;
                        break;
                    case 2:
                        ColorCodeResusts = 8.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_white:
                switch (ccBand) {
                    case 1:
                        ColorCodeResusts = 90.0;
                        break;
                    case 2:
                        ColorCodeResusts = 9.0;
                        break;
                    default:
                        break;
                }
                break;
            // Silver and gold have no digit, so bands 1 and 2 return 0.0 for them; in band 3 they
            // scale down by 0.01 and 0.1.
            case R.id.colorCodeL_silver:
                switch (ccBand) {
                    case 3:
                        ColorCodeResusts = 0.01;
                        break;
                    case 4:
                        ColorCodeResusts = 10.0;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.colorCodeL_gold:
                switch (ccBand) {
                    case 3:
                        ColorCodeResusts = 0.1;
                        break;
                    case 4:
                        ColorCodeResusts = 5.0;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return ColorCodeResusts;
    }

    /**
     * Parameter xc carries the inductance when ab is 1 and the capacitance when ab is 2; any other
     * ab returns 0.0. Example with ab 2, frequency 50 and xc 0.0001: 1 / (2π × 50 × 0.0001) ≈
     * 31.83. A zero frequency or capacitance in case 2 divides by zero in double arithmetic, which
     * yields Infinity rather than an exception.
     */
    public Double ReactanceCalc(int ab, Double xc, Double frequency) {
        // X = reactance
        // C = capacitance
        // L = inductance
        // f = frequency
        // XC = 1/(2*3.14*f*C)
        // XL = 2*3.14*f*L

        Double Reactance = 0.0;
        switch (ab) {
            case 1:
                // inductance
                Reactance = 2 * Math.PI * frequency * xc;
                break;
            case 2:
                // capacitance
                Reactance = 1 / (2 * Math.PI * frequency * xc);
                break;
            default: Reactance = 0.0;
        }
        return Reactance;
    }

    /**
     * Solves for frequency, inductance or capacitance from the other two, as chosen by cd (0, 1 or
     * 2), and returns {frequency, L, C, XL, XC}. resonanceParameter must hold at least three
     * entries in that order; the entry being solved for is read but then overwritten. Both
     * reactances are recomputed from the solved values, so XL and XC come out equal apart from
     * rounding. Example with cd 0, L 0.001 and C 0.000001: f ≈ 5033, and XL ≈ XC ≈ 31.62.
     */
    public Double[] ResonanceCalc(int cd, Double[] resonanceParameter) {
        // f = frequency
        // C = capacitance
        // L = inductance
        // C = 1/(2*3.14*f*XC)
        // L = XL/(2*3.14*f)
        // f = 1/(2*3.14*sqrt(L*C))

        Double frequency = 0.0;
        Double L = 0.0;
        Double C = 0.0;
        Double XL = 0.0;
        Double XC = 0.0;

        // Copying all three inputs first lets each case below use whichever two it needs.
        frequency = resonanceParameter[0];
        L = resonanceParameter[1];
        C = resonanceParameter[2];
        switch (cd) {
            case 0:
                // calculate frequency
                frequency = 1 / (2 * Math.PI * Math.sqrt(L * C));
                XL = ReactanceCalc(1, L, frequency);
                XC = ReactanceCalc(2, C, frequency);
                break;
            case 1:
                // calculate inductance
                L = 1 / (4 * Math.pow(Math.PI, 2) * Math.pow(frequency, 2) * C);
                XL = ReactanceCalc(1, L, frequency);
                XC = ReactanceCalc(2, C, frequency);
                break;
            case 2:
                // calculate capacitance
                C = 1 / (4 * Math.pow(Math.PI, 2) * Math.pow(frequency, 2) * L);
                XL = ReactanceCalc(1, L, frequency);
                XC = ReactanceCalc(2, C, frequency);
                break;
            // An unknown cd zeroes frequency, L and C, and XL and XC are never computed on this
            // path, so all five returned values are 0.0.
            default:
                frequency = 0.0;
                L = 0.0;
                C = 0.0;
                break;
        }

        Double[] resonanceValues = {frequency, L, C, XL, XC};
        return resonanceValues;
    }

    /**
     * Maps a selection index to a tolerance string: 0 returns the error message, 1 to 12 return
     * fixed values, and any other index returns the empty string. Only index 4 reads digitsValue.
     */
    public String getTolerance(Activity m_Activity, int i, Double digitsValue) {
        String tolerance = "";
        switch (i) {
            case 0:
                tolerance = m_Activity.getString(R.string.message_error_capacitance_standardvalue_tolerance);
                break;
            case 1:
                tolerance = "0.1 pF";
                break;
            case 2:
                tolerance = "0.25 pF";
                break;
            case 3:
                tolerance = "0.5 pF";
                break;
            case 4:
                // Below 10 the tolerance is given as an absolute 1 pF, and from 10 upward as 1%;
                // for example, 4.7 gives "1 pF" and 47 gives "1%".
                tolerance = (digitsValue < 10) ? "1 pF" : "1%";
                break;
            case 5:
                tolerance = "2%";
                break;
            case 6:
                tolerance = "3%";
                break;
            case 7:
                tolerance = "5%";
                break;
            case 8:
                tolerance = "10%";
                break;
            case 9:
                tolerance = "20%";
                break;
            case 10:
                tolerance = "+50% -20%";
                break;
            case 11:
                tolerance = "+80% -20%";
                break;
            case 12:
                tolerance = "+80% -0%";
                break;
        }
        return tolerance;
    }

    /**
     * An empty or whitespace-only field returns the voltage-rate error string. Otherwise the text
     * must match a code exactly, case and surrounding spaces included, because the switch compares
     * the untrimmed text. Example: "1H" returns "50 VDC", while "1h" or " 1H" fall to the
     * invalid-digits message.
     */
    public String getVoltageRate(Activity m_Activity, EditText voltage) {
        String voltageValue = "";
        if (isEmpty(voltage)) {
            voltageValue = m_Activity.getString(R.string.message_error_capacitance_standardvalue_voltagerate);
        } else {
            switch (voltage.getText().toString()) {
                case "0G":
                    voltageValue = "4.0 VDC";
                    break;
                case "0L":
                    voltageValue = "5.5 VDC";
                    break;
                case "0J":
                    voltageValue = "6.3 VDC";
                    break;
                case "1A":
                    voltageValue = "10 VDC";
                    break;
                case "1C":
                    voltageValue = "16 VDC";
                    break;
                case "1E":
                    voltageValue = "25 VDC";
                    break;
                case "1H":
                    voltageValue = "50 VDC";
                    break;
                case "1J":
                    voltageValue = "63 VDC";
                    break;
                case "1K":
                    voltageValue = "80 VDC";
                    break;
                case "2A":
                    voltageValue = "100 VDC";
                    break;
                case "2Q":
                    voltageValue = "110 VDC";
                    break;
                case "2B":
                    voltageValue = "125 VDC";
                    break;
                case "2C":
                    voltageValue = "160 VDC";
                    break;
                case "2Z":
                    voltageValue = "180 VDC";
                    break;
                case "2D":
                    voltageValue = "200 VDC";
                    break;
                case "2P":
                    voltageValue = "220 VDC";
                    break;
                case "2E":
                    voltageValue = "250 VDC";
                    break;
                case "2F":
                    voltageValue = "315 VDC";
                    break;
                case "2V":
                    voltageValue = "350 VDC";
                    break;
                case "2G":
                    voltageValue = "400 VDC";
                    break;
                case "2W":
                    voltageValue = "450 VDC";
                    break;
                default:
                    voltageValue = m_Activity.getString(R.string.message_error_invalid_digits);
                    break;
            }
        }
        return voltageValue;
    }

    /**
     * Shows the chosen color on the band's button and writes the band label, band number and color
     * name into textColor, taking the words from string resources. Id 0 resets the button to the
     * grey_300 resource color and shows only the band prefix; any other unlisted id leaves both
     * views unchanged.
     */
    public void setColorCode(ImageButton button, int id, int band, TextView textColor, Activity m_A) {
        String color_black = m_A.getString(R.string.string_color_black);
        String color_brown = m_A.getString(R.string.string_color_brown);
        String color_red = m_A.getString(R.string.string_color_red);
        String color_orange = m_A.getString(R.string.string_color_orange);
        String color_yellow = m_A.getString(R.string.string_color_yellow);
        String color_green = m_A.getString(R.string.string_color_green);
        String color_blue = m_A.getString(R.string.string_color_blue);
        String color_violet = m_A.getString(R.string.string_color_violet);
        String color_grey = m_A.getString(R.string.string_color_grey);
        String color_white = m_A.getString(R.string.string_color_white);
        String color_silver = m_A.getString(R.string.string_color_silver);
        String color_gold = m_A.getString(R.string.string_color_gold);
        // The prefix is built once, so every case, including the reset case, shares the same
        // "<label> <n> : " format.
        String defaultBandValue = m_A.getString(R.string.string_Band) + " " + band + " : ";

        switch (id) {
            case R.id.colorCodeL_black:
                button.setBackgroundColor(Color.BLACK);
                textColor.setText(defaultBandValue + color_black);
                break;
            case R.id.colorCodeL_brown:
                button.setBackgroundColor(Color.argb(255, 160, 82, 45));
                textColor.setText(defaultBandValue + color_brown);
                break;
            case R.id.colorCodeL_red:
                button.setBackgroundColor(Color.RED);
                textColor.setText(defaultBandValue + color_red);
                break;
            case R.id.colorCodeL_orange:
                button.setBackgroundColor(Color.argb(255, 255, 140, 0));
                textColor.setText(defaultBandValue + color_orange);
                break;
            case R.id.colorCodeL_yellow:
                button.setBackgroundColor(Color.YELLOW);
                textColor.setText(defaultBandValue + color_yellow);
                break;
            case R.id.colorCodeL_green:
                button.setBackgroundColor(Color.argb(255, 0, 128, 0));
                textColor.setText(defaultBandValue + color_green);
                break;
            case R.id.colorCodeL_blue:
                button.setBackgroundColor(Color.BLUE);
                textColor.setText(defaultBandValue + color_blue);
                break;
            case R.id.colorCodeL_violet:
                button.setBackgroundColor(Color.argb(255, 219, 112, 147));
                textColor.setText(defaultBandValue + color_violet);
                break;
            case R.id.colorCodeL_grey:
                button.setBackgroundColor(Color.GRAY);
                textColor.setText(defaultBandValue + color_grey);
                break;
            case R.id.colorCodeL_white:
                button.setBackgroundColor(Color.WHITE);
                textColor.setText(defaultBandValue + color_white);
                break;
            case R.id.colorCodeL_silver:
                button.setBackgroundColor(Color.LTGRAY);
                textColor.setText(defaultBandValue + color_silver);
                break;
            case R.id.colorCodeL_gold:
                button.setBackgroundColor(Color.argb(255, 255, 215, 0));
                textColor.setText(defaultBandValue + color_gold);
                break;
            case 0:
                button.setBackgroundColor(m_A.getResources().getColor(R.color.grey_300));
                textColor.setText(defaultBandValue);
                break;
        }
    }


}
