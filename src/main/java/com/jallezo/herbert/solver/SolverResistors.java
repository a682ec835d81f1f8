/*
 * Supports a resistor tool in an Android activity. It turns chosen color bands into digit,
 * multiplier and tolerance numbers, decodes SMD marking text into a formatted resistance string,
 * solves current and voltage divider formulas, and finds the nearest standard E-series value for a
 * resistance. The methods that touch the UI write straight into the ImageButtons and TextViews
 * they are given, and use the Activity only to read string and color resources. ByValueCalc ties
 * the parts together: it picks a series from a tolerance index, calls findNearestResistanceValue,
 * and then splits both the entered value and the series value into digits that getColorCodeByValue
 * paints onto two rows of band buttons. The class has no fields, so each call depends only on its
 * arguments.
 */
package com.jallezo.herbert.solver;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jallezo.herbert.R;

// CLASS solver resistor runs resistor color-codes, SMD-codes, E-Series and divider calculations
public class SolverResistors {

    // resistor - set the button color of a band by its value and return the color label
    // 0..9 = digit colors, 10 = gold, 11 = silver, 12 = hide the band
    private String getColorCodeByValue(ImageButton btnInput, int val, Activity actParent){
        // The label stays empty for value 12 and for any value outside 0..12. For an out-of-range
        // value the button is still made visible and keeps whatever background it already had.
        // Callers concatenate the returned label directly, so such a band shows as a blank entry
        // in the text.
        String colorLabel = "";
        // set button visible (value 12 hides it again)
        btnInput.setVisibility(View.VISIBLE);
        // depending on the band value - set color and color label
        switch(val){
            // Digits 0 to 9 follow the usual resistor color order, black through white. The same
            // value is also used as the multiplier band, where value n means ten to the power n.
            case 0:  btnInput.setBackgroundColor(Color.BLACK);
                     colorLabel = actParent.getString(R.string.string_color_black);
                break;
            case 1:  btnInput.setBackgroundColor(Color.argb(255,160,82,45)); // brown
                     colorLabel = actParent.getString(R.string.string_color_brown);
                break;
            case 2:  btnInput.setBackgroundColor(Color.RED);
                     colorLabel = actParent.getString(R.string.string_color_red);
                break;
            case 3:  btnInput.setBackgroundColor(Color.argb(255,255,140,0)); // orange
                     colorLabel = actParent.getString(R.string.string_color_orange);
                break;
            case 4:  btnInput.setBackgroundColor(Color.YELLOW);
                     colorLabel = actParent.getString(R.string.string_color_yellow);
                break;
            case 5:  btnInput.setBackgroundColor(Color.argb(255,0,128,0)); // green
                     colorLabel = actParent.getString(R.string.string_color_green);
                break;
            case 6:  btnInput.setBackgroundColor(Color.BLUE);
                     colorLabel = actParent.getString(R.string.string_color_blue);
                break;
            case 7:  btnInput.setBackgroundColor(Color.argb(255,219,112,147)); // pale violet red
                     colorLabel = actParent.getString(R.string.string_color_violet);
                break;
            case 8:  btnInput.setBackgroundColor(Color.GRAY);
                     colorLabel = actParent.getString(R.string.string_color_grey);
                break;
            case 9:  btnInput.setBackgroundColor(Color.WHITE);
                     colorLabel = actParent.getString(R.string.string_color_white);
                break;
            case 10: btnInput.setBackgroundColor(Color.argb(255,255,215,0)); // gold
                     colorLabel = actParent.getString(R.string.string_color_gold);
                break;
            case 11: btnInput.setBackgroundColor(Color.LTGRAY);
                     colorLabel = actParent.getString(R.string.string_color_silver);
                break;
            // This case is the only path that hides the button. It returns the empty label, so
            // ByValueCalc can call it to remove the unused third digit band of a two-digit
            // resistor.
            case 12: btnInput.setBackgroundColor(Color.TRANSPARENT);
                     btnInput.setVisibility(View.GONE);
                break;
        }

        // The background is set on the button passed in, while the label goes back to the caller.
        // The visual change and the returned text therefore always refer to the same value.
        return colorLabel;
    }

    // resistor - value of a color band
    // mode 1 = two digit bands, mode 0 = three digit bands
    // type = band position: 1..3 digits, 4 multiplier, 5 tolerance
    // band = selected color id
    public Double ColorCodeCalc(int mode, int type, int band){
        // Starting at 0.0 means any band and position pair not listed below returns zero. Examples
        // are orange as tolerance, grey or white as multiplier, and gold or silver in a digit
        // position.
        Double typeValue = 0.0;
        // band is compared against R.id constants of the color choices. An id that matches none of
        // them leaves the result at 0.0.
        switch(band){
            // Black adds nothing as a digit in either mode and multiplies by one. As a tolerance
            // it falls through to zero.
            case R.id.colorCodeR_black:  if(type==4) typeValue = 1.0;
                                         else if(type==1 || type==2 || type==3) typeValue = 0.0;
                                break;
            // In mode 1 the digit values are already weighted by place, so the first band counts
            // tens and the second counts units. For example, red then violet give 20 and 7, which
            // add up to the significant figures 27. Position 3 is not handled in this mode and
            // returns 0.
            case R.id.colorCodeR_brown:  if(mode==1){
                                             if(type==1) typeValue = 1.0*10;
                                             else if(type==2) typeValue = 1.0*1;
                                             else if(type==4) typeValue = 1.0*10*1;
                                             else if(type==5) typeValue = 1.0*1*1;
                                         }
                                         else if(mode==0){
                                             // Mode 0 weights three digit bands as hundreds, tens
                                             // and units. For example, brown, red, violet give 100
                                             // + 20 + 7 = 127.
                                             if(type==1) typeValue = 1.0*100;
                                             else if(type==2) typeValue = 1.0*10;
                                             else if(type==3) typeValue = 1.0*1;
                                             else if(type==4) typeValue = 1.0*10*1;
                                             else if(type==5) typeValue = 1.0*1*1;
                                         }
                                break;
            case R.id.colorCodeR_red:    if(mode==1){
                                             // The multiplier for red is ten squared, matching the
                                             // rule that a band digit d multiplies by ten to the
                                             // power d. The tolerance value for red is 2.
                                             if(type==1)      typeValue = 2.0*10;
                                             else if(type==2) typeValue = 2.0*1;
                                             else if(type==4) typeValue = 100.0;
                                             else if(type==5) typeValue = 2.0*1*1;
                                         }
                                         else if(mode==0){
                                             if(type==1)      typeValue = 2.0*100;
                                             else if(type==2) typeValue = 2.0*10;
                                             else if(type==3) typeValue = 2.0*1;
                                             else if(type==4) typeValue = 100.0;
                                             else if(type==5) typeValue = 2.0*1*1;
                                         }
                                break;
            // Orange has no tolerance entry, so position 5 returns 0.0 for it in both modes.
            case R.id.colorCodeR_orange: if(mode==1){
                                             if(type==1)      typeValue = 3.0*10;
                                             else if(type==2) typeValue = 3.0*1;
                                             else if(type==4) typeValue = 1000.0;
                                         }
                                         else if(mode==0){
                                             if(type==1)      typeValue = 3.0*100;
                                             else if(type==2) typeValue = 3.0*10;
                                             else if(type==3) typeValue = 3.0*1;
                                             else if(type==4) typeValue = 1000.0;
                                         } break;
            case R.id.colorCodeR_yellow: if(mode==1){
                                             if(type==1)      typeValue = 4.0*10;
                                             else if(type==2) typeValue = 4.0*1;
                                             else if(type==4) typeValue = 10000.0;
                                         }
                                         else if(mode==0){
                                             if(type==1)      typeValue = 4.0*100;
                                             else if(type==2) typeValue = 4.0*10;
                                             else if(type==3) typeValue = 4.0*1;
                                             else if(type==4) typeValue = 10000.0;
                                         } break;
            // Green is the first color in this table whose tolerance is below one, at 0.5. Blue,
            // violet and grey continue with 0.25, 0.1 and 0.05.
            case R.id.colorCodeR_green:  if(mode==1){
                                             if(type==1)      typeValue = 5.0*10;
                                             else if(type==2) typeValue = 5.0*1;
                                             else if(type==4) typeValue = 100000.0;
                                             else if(type==5) typeValue = 0.5;
                                         }
                                         else if(mode==0){
                                             if(type==1)      typeValue = 5.0*100;
                                             else if(type==2) typeValue = 5.0*10;
                                             else if(type==3) typeValue = 5.0*1;
                                             else if(type==4) typeValue = 100000.0;
                                             else if(type==5) typeValue = 0.5;
                                         } break;
            case R.id.colorCodeR_blue:   if(mode==1){
                                             if(type==1)      typeValue = 6.0*10;
                                             else if(type==2) typeValue = 6.0*1;
                                             else if(type==4) typeValue = 1000000.0;
                                             else if(type==5) typeValue = 0.25;
                                         }
                                         else if(mode==0){
                                             if(type==1)      typeValue = 6.0*100;
                                             else if(type==2) typeValue = 6.0*10;
                                             else if(type==3) typeValue = 6.0*1;
                                             else if(type==4) typeValue = 1000000.0;
                                             else if(type==5) typeValue = 0.25;
                                         } break;
            case R.id.colorCodeR_violet: if(mode==1){
                                             if(type==1)      typeValue = 7.0*10;
                                             else if(type==2) typeValue = 7.0*1;
                                             else if(type==4) typeValue = 10000000.0;
                                             else if(type==5) typeValue = 0.1;
                                         }
                                         else if(mode==0){
                                             if(type==1)      typeValue = 7.0*100;
                                             else if(type==2) typeValue = 7.0*10;
                                             else if(type==3) typeValue = 7.0*1;
                                             else if(type==4) typeValue = 10000000.0;
                                             else if(type==5) typeValue = 0.1;
                                         } break;
            // Grey has no multiplier entry, so position 4 gives 0.0 here. Any product a caller
            // forms with this multiplier would then be zero.
            case R.id.colorCodeR_grey:   if(mode==1){
                                             if(type==1)      typeValue = 8.0*10;
                                             else if(type==2) typeValue = 8.0*1;
                                             else if(type == 5) typeValue = 0.05;
                                         }
                                         else if(mode==0){
                                              if(type==1)      typeValue = 8.0*100;
                                              else if(type==2) typeValue = 8.0*10;
                                              else if(type==3) typeValue = 8.0*1;
                                              else if(type == 5) typeValue = 0.05;
                                          } break;
            // White is defined only as a digit. As a multiplier or a tolerance it returns 0.0.
            case R.id.colorCodeR_white:  if(mode==1){
                                             if(type==1)      typeValue = 9.0*10;
                                             else if(type==2) typeValue = 9.0*1;
                                         }
                                         else if(mode==0){
                                             if(type==1)      typeValue = 9.0*100;
                                             else if(type==2) typeValue = 9.0*10;
                                             else if(type==3) typeValue = 9.0*1;
                                         } break;
            // Gold is valid only as a fractional multiplier (0.1) or as tolerance 5. In a digit
            // position it yields zero in both modes.
            case R.id.colorCodeR_gold:   if(type==4) typeValue = 0.1;
                                         else if(type==5) typeValue = 5.0*1;
                                break;
            // Silver divides by one hundred as a multiplier and gives tolerance 10. In a digit
            // position it yields zero.
            case R.id.colorCodeR_silver: if(type==4) typeValue = 0.01;
                                         else if(type==5) typeValue = 10.0;
                                break;
        }
        // The result is a boxed Double that is never null, because it starts at 0.0 and every
        // branch assigns a number.
        return typeValue;
    }

    // common resistor formula
    // calculate current divider values
    // vals: 0=ko (total current) 1=ki 2=k2 3=r1 4=r2
    // type 0 = total current from ki (mode 1) or k2 (mode 2), 1/2 = branch currents, 3 = r1, 4 = r2
    public Double[] CurrentDividerCalc(int type, int mode, Double[] vals){
        // The five values are boxed Doubles. Any value that the chosen case reads must be
        // non-null, because unboxing null throws NullPointerException.
        Double ko, r1, r2, ki, k2;
        // The unpacking order ko, ki, k2, r1, r2 is the same order used in the returned array. A
        // caller can therefore pass the result straight back in for the next calculation.
        ko = vals[0]; ki = vals[1]; k2 = vals[2]; r1 = vals[3]; r2 = vals[4];

        switch(type){
            // Mode 2 solves k2 = r1·ko/(r1+r2) for ko and then splits ko again to get ki. For
            // example, r1=100, r2=300, k2=0.3 gives ko = 0.3·400/100 = 1.2 and ki = 1.2·300/400 =
            // 0.9, and 0.9 + 0.3 = 1.2.
            case 0: if(mode == 2){ // k2 is given
                        ko = ((k2*(r1+r2))/r1);
                        ki = (ko*r2)/(r1+r2);
                    } else if(mode == 1){ // ki is given
                        // Mode 1 inverts ki = ko·r2/(r1+r2). With ki=0.9, r1=100, r2=300 this
                        // gives ko = 0.9·400/300 = 1.2, and then k2 = 100·1.2/400 = 0.3.
                        ko = (ki*(r1+r2))/r2;
                        k2 = (r1*ko)/(r1+r2);
                    } else { // reset values
                        // Any other mode returns an array of five nulls rather than zeros. Callers
                        // must handle null entries in this case.
                        ko = ki = k2 = r1 = r2 = null; // reset the values
                    } break;
            case 1:
            // Types 1 and 2 share the same split of the total current, with the larger share going
            // through the branch opposite the larger resistor. ko=1.2 over r1=100 and r2=300 gives
            // ki=0.9 and k2=0.3.
            case 2: ki = (ko*r2)/(r1+r2);
                    k2 = (r1*ko)/(r1+r2);
                break;
            // r1 is derived from k2 and the remaining current ko-k2, and ki is then recomputed
            // with the new r1. For ko=1.2, k2=0.3, r2=300: r1 = 90/0.9 = 100 and ki = 0.9. When ko
            // equals k2 the double division gives Infinity or NaN instead of throwing.
            case 3: r1 = (k2*r2)/(ko-k2);
                    ki = (ko*r2)/(r1+r2);
                break;
            // This mirrors type 3 for the other branch. For ko=1.2, ki=0.9, r1=100: r2 = 90/0.3 =
            // 300 and k2 = 100·1.2/400 = 0.3.
            case 4: r2 = (ki*r1)/(ko-ki);
                    k2 = (r1*ko)/(r1+r2);
                break;
            default: // reset values
                // An unknown type returns zeros, which differs from the null reset used by type 0
                // with an unknown mode.
                ko=0.0; ki=0.0; k2=0.0; r1=0.0; r2=0.0;
        }

        // A fresh array is built on each call, so the caller's vals array is never changed.
        return (new Double[]{ko,ki,k2,r1,r2});
    }

    // common resistor formula
    // calculate voltage divider values
    // mode 0 = vin = vout/(r2/(r1+r2));
    // mode 1 = r1 = ((vin*r2)/vout)-r2;
    // mode 2 = r2 = r1 * (1/((vin/vout)-1));
    // mode 3 = vout = vin*(r2/(r1+r2));
    public Double[] VoltageDividerCalc(int type, Double[] vals){
        // The array order is vin, r1, r2, vout in both the input and the result. type picks which
        // one of the four is recomputed, and the other three are returned as given.
        Double vin, r1, r2, vout;
        vin=vals[0]; r1=vals[1]; r2=vals[2]; vout=vals[3];

        switch(type){
            // This inverts the divider ratio. vout=8, r1=1000, r2=2000 gives ratio 2/3 and vin =
            // 8/(2/3) = 12.
            case 0: vin = (vout)/(r2/(r1+r2)); // vin
                break;
            // Solved from vout = vin·r2/(r1+r2). With vin=12, r2=2000, vout=8: r1 = 24000/8 - 2000
            // = 1000.
            case 1: r1 = ((vin*r2)/vout)-r2; // r1
                break;
            // The divisor is vin/vout - 1. For vin=12, vout=8 this is 0.5, so r2 = 1000/0.5 =
            // 2000. When vin equals vout the divisor is zero and the result is Infinity.
            case 2: r2 =  r1*(1/((vin/vout)-1)); // r2
                break;
            // This is the forward divider formula. vin=12, r1=1000, r2=2000 gives 12·2000/3000 =
            // 8.
            case 3: vout = vin*(r2/(r1+r2)); // vout
                break;
            default:
                // Any type outside 0..3 zeroes all four values instead of leaving the inputs
                // untouched.
                vin=0.0; r1=0.0; r2=0.0; vout=0.0;
                break;
        }

        // The same Double objects are returned for the values not recomputed, so a null input
        // comes back as null in the same slot.
        return (new Double[]{vin,r1,r2,vout});
    }

    // common SMD formula
    // interpret SMD codes, utilize getCodeValue to interpret EIA-96 codes
    // input is read as three or four digit code, by "milliohm" (m) or "ohm" (R) decimal marks, or as EIA-96 code
    public String SMDCalc(String VAL, TextView t_tolerance_value, Activity actParent){
        // codeValue is reused first for the parsed digits and then for the scaled value that gets
        // printed.
        Double codeValue;
        // This default is returned unchanged for an all-digit input longer than four characters,
        // because no length branch matches it. In that case the tolerance view is also left as it
        // was.
        String formResult = "0 \u03a9";
        String unit = " \u03a9";
        // if text input contains only numbers (digit code)
        if(VAL.matches("^[0-9]+$")){
            // three digit code
            if(VAL.length() == 3) {
                // Three digits are read as two significant figures plus a power-of-ten exponent.
                // For example, "472" gives 47 times 100 = 4700, shown as 4.7 kΩ.
                int iz;
                // initialize the multiplicator
                Double multiplicator = 1.0;
                // the last digit of the code is the exponent 99[3]
                codeValue = Double.parseDouble(VAL);
                // The remainder modulo ten is the last digit, which is the exponent.
                codeValue = codeValue % 10;
                // for each step of the exponent raise a multiplication by ten
                for (iz = 1; iz <= codeValue; ++iz) {
                    // The loop runs exponent times, so "000" or "470" keep a multiplier of 1 and
                    // "479" reaches 1e9.
                    multiplicator = multiplicator * 10;
                }
                // code value divided by ten
                codeValue = Double.parseDouble(VAL);
                // The code is divided by ten and cut off after its leading digits. For
                // "103" this gives 10, and 10 × 1000 = 10000, which is shown as "10 kΩ".
                codeValue = Math.floor(codeValue / 10);
                // code value is the result of multiplication of the code and the multiplicator
                codeValue = multiplicator * codeValue;
                // generate a unit based on the size of the value
                if ((codeValue >= 1000) && (codeValue < 1000000)){
                    // Values from one thousand up to just below a million are shown in kΩ. 4700
                    // becomes 4.7 with the unit " kΩ".
                    codeValue = codeValue / 1000;
                    unit = " k\u03a9";
                } else if (codeValue >= 1000000) {
                    // A million or more is shown in MΩ. In the next step a whole number is printed
                    // through intValue, so 10 kΩ shows as "10" and not "10.0", while 4.7 keeps its
                    // fraction.
                    codeValue = codeValue / 1000000;
                    unit = " M\u03a9";
                }
                // result with unit, integer values without fraction
                formResult = (codeValue % 1 == 0 ? String.valueOf(codeValue.intValue()) : String.valueOf(codeValue)) + unit;
                // tolerance interpretation for a code with 3 digits
                t_tolerance_value.setText("\u00b1 5%");
            } else if(VAL.length() == 4) {
                // Four digits are read as three significant figures and an exponent, using the
                // same steps as the three-digit case.
                int iz;
                // initialize the multiplicator
                Double multiplicator = 1.0;
                // the last digit of the code is the exponent 999[3]
                codeValue = Double.parseDouble(VAL);
                // Same exponent rule as for three digits. For "1002" the exponent is 2 and 100 ×
                // 100 = 10000, which is shown as "10 kΩ".
                codeValue = codeValue % 10;
                // for each step of the exponent raise a multiplication by ten
                for (iz = 1; iz <= codeValue; ++iz) {
                    multiplicator = multiplicator * 10;
                }
                // code value divided by ten
                codeValue = Double.parseDouble(VAL);
                // Dropping the last digit keeps three figures. For example, "4992" gives 499 times
                // 100 = 49900, shown as 49.9 kΩ.
                codeValue = Math.floor(codeValue / 10);
                // code value is the result of multiplication of the code and the multiplicator
                codeValue = multiplicator * codeValue;
                // generate a unit based on the size of the value
                if ((codeValue >= 1000) && (codeValue < 1000000)) {
                    // The same kΩ and MΩ scaling applies as for three-digit codes.
                    codeValue = codeValue / 1000;
                    unit = " k\u03a9";
                } else if (codeValue >= 1000000) {
                    codeValue = codeValue / 1000000;
                    unit = " M\u03a9";
                }
                // result with unit, integer values without fraction
                formResult = (codeValue % 1 == 0 ? String.valueOf(codeValue.intValue()) : String.valueOf(codeValue)) + unit;
                // tolerance interpretation for a code with 4 digits
                t_tolerance_value.setText("\u00b1 1%");
            } else if(VAL.length() < 3){
                // error: code has less than three digits
                formResult = actParent.getString(R.string.message_error_resistance_smd_between_two_and_three);
                // The tolerance text is replaced by a single space, so an earlier tolerance is not
                // left showing next to an error.
                t_tolerance_value.setText(" ");
            }
        }
        // if it contains any other character
        else {
            // Lowercase m is checked first, so it takes priority over M, R and EIA letters in the
            // same string. A leading m becomes "0." ("m47" gives 0.47 mΩ), a trailing m becomes
            // ".0" ("4m" gives 4.0 mΩ), and any other position becomes "." ("4m7" gives 4.7 mΩ).
            if (VAL.contains("m")) { // m marks the decimal point of a milliohm value
                // String.replace changes every occurrence of m, not only the first. The rest of
                // the string is copied through without checking.
                formResult = (VAL.indexOf("m") == 0) ? VAL.replace("m","0.") : (VAL.indexOf("m") == (VAL.length()-1)) ? VAL.replace("m",".0") : VAL.replace("m",".");
                formResult = formResult+" m\u03a9";
            } else if (VAL.contains("M")) { // this is a wrong convention result: invalid result warning
                // An uppercase M anywhere in the input, with no m present, produces the
                // wrong-convention message.
                formResult = actParent.getString(R.string.message_error_resistance_smd_wrong_convetion);
            } else if (VAL.contains("R") && VAL.indexOf("R") != (VAL.length()-1)) { // R marks the decimal point of an ohm value
                // An R that is not the last character marks the decimal point. "R47" gives 0.47 Ω
                // and "4R7" gives 4.7 Ω. A trailing R skips this branch and can reach the EIA-96
                // test below: "47R" then looks up code 47 with letter R, which is 301 times 0.01.
                formResult = (VAL.indexOf("R") == 0) ? VAL.replace("R","0.") : VAL.replace("R",".");
                formResult = formResult+" \u03a9";
            } else if (VAL.contains("r") && VAL.indexOf("r") != (VAL.length()-1)) { // lower case r is a wrong convention
                // A lowercase r in a non-final position gives the wrong-convention message. A
                // trailing r goes on to the later checks, like a trailing R.
                formResult = actParent.getString(R.string.message_error_resistance_smd_wrong_convetion);
            } else if (VAL.length() == 3) { // EIA-96 code: two digits and a letter 99[X]
                // Each of the three characters is tested separately, so only the pattern digit,
                // digit, non-digit is decoded as EIA-96.
                Boolean hasDigits1, hasDigits2, hasDigits3;
                hasDigits1 = String.valueOf(VAL.charAt(0)).matches("^[0-9]+$");
                hasDigits2 = String.valueOf(VAL.charAt(1)).matches("^[0-9]+$");
                hasDigits3 = String.valueOf(VAL.charAt(2)).matches("^[0-9]+$");

                if(hasDigits1 && hasDigits2 && (hasDigits3 == false)){
                    // The first two characters select the base value and the third selects the
                    // multiplier. "01C" gives 100 times 100 = 10000, shown as "10.0 kΩ". Unlike
                    // the digit codes, this result is printed straight from the Double, so a ".0"
                    // stays.
                    codeValue = getCodeValue(VAL.substring(0,2),String.valueOf(VAL.charAt(2)));
                    // unknown codes result in 0
                    if ((codeValue >= 1000) && (codeValue < 1000000)) {
                        codeValue = codeValue / 1000;
                        unit = " k\u03a9";
                    } else if (codeValue >= 1000000) {
                        codeValue = codeValue / 1000000;
                        unit = " M\u03a9";
                    }
                    // result with unit
                    formResult = codeValue + unit;
                    // tolerance interpretation for an EIA-96 code
                    t_tolerance_value.setText("\u00b1 1%");
                } else {
                    // Three characters in any other pattern, such as a letter first or three
                    // letters, end up with the invalid-digits message.
                    formResult = actParent.getString(R.string.message_error_invalid_digits);
                    t_tolerance_value.setText(" ");
                }

            } else {
                // no digits, wrong convention
                formResult = actParent.getString(R.string.message_error_invalid_digits);
                // This branch also catches the empty string, because the digits-only pattern needs
                // at least one character.
                t_tolerance_value.setText(" ");
            }
        }
        // show multiplied value
        return formResult;
    }

    // EIA-96 code value: base value of the two digit code times the multiplier of the letter
    private Double getCodeValue(String multiplier, String digit){
        // Both factors start at zero, so an unknown code or an unknown letter makes the whole
        // product 0.0.
        Double valueBase=0.0;
        Double valueMultiplier=0.0;

        // The parameter named multiplier actually holds the two-digit code and is matched with
        // String.equals. A code must have exactly two characters with a leading zero, and "00" or
        // "97" to "99" match nothing.
        switch(multiplier) {
            // The table rises from 100 at code 01 to 976 at code 96. Each entry is one step of a
            // 96-per-decade series, rounded to three figures.
            case "01":
                valueBase = 100.0;
                break;
            case "02":
                valueBase = 102.0;
                break;
            case "03":
                valueBase = 105.0;
                break;
            case "04":
                valueBase = 107.0;
                break;
            case "05":
                valueBase = 110.0;
                break;
            case "06":
                valueBase = 113.0;
                break;
            case "07":
                valueBase = 115.0;
                break;
            case "08":
                valueBase = 118.0;
                break;
            case "09":
                valueBase = 121.0;
                break;
            case "10":
                valueBase = 124.0;
                break;
            case "11":
                valueBase = 127.0;
                break;
            case "12":
                valueBase = 130.0;
                break;
            case "13":
                valueBase = 133.0;
                break;
            case "14":
                valueBase = 137.0;
                break;
            case "15":
                valueBase = 140.0;
                break;
            case "16":
                valueBase = 143.0;
                break;
            case "17":
                valueBase = 147.0;
                break;
            case "18":
                valueBase = 150.0;
                break;
            case "19":
                valueBase = 154.0;
                break;
            case "20":
                valueBase = 158.0;
                break;
            case "21":
                valueBase = 162.0;
                break;
            case "22":
                valueBase = 165.0;
                break;
            case "23":
                valueBase = 169.0;
                break;
            case "24":
                valueBase = 174.0;
                break;
            case "25":
                valueBase = 178.0;
                break;
            case "26":
                valueBase = 182.0;
                break;
            case "27":
                valueBase = 187.0;
                break;
            case "28":
                valueBase = 191.0;
                break;
            case "29":
                valueBase = 196.0;
                break;
            case "30":
                valueBase = 200.0;
                break;
            case "31":
                valueBase = 205.0;
                break;
            case "32":
                valueBase = 210.0;
                break;
            case "33":
                valueBase = 215.0;
                break;
            case "34":
                valueBase = 221.0;
                break;
            case "35":
                valueBase = 226.0;
                break;
            case "36":
                valueBase = 232.0;
                break;
            case "37":
                valueBase = 237.0;
                break;
            case "38":
                valueBase = 243.0;
                break;
            case "39":
                valueBase = 249.0;
                break;
            case "40":
                valueBase = 255.0;
                break;
            case "41":
                valueBase = 261.0;
                break;
            case "42":
                valueBase = 267.0;
                break;
            case "43":
                valueBase = 274.0;
                break;
            case "44":
                valueBase = 280.0;
                break;
            case "45":
                valueBase = 287.0;
                break;
            case "46":
                valueBase = 294.0;
                break;
            case "47":
                valueBase = 301.0;
                break;
            case "48":
                valueBase = 309.0;
                break;
            case "49":
                valueBase = 316.0;
                break;
            case "50":
                valueBase = 324.0;
                break;
            case "51":
                valueBase = 332.0;
                break;
            case "52":
                valueBase = 340.0;
                break;
            case "53":
                valueBase = 348.0;
                break;
            case "54":
                valueBase = 357.0;
                break;
            case "55":
                valueBase = 365.0;
                break;
            case "56":
                valueBase = 374.0;
                break;
            case "57":
                valueBase = 383.0;
                break;
            case "58":
                valueBase = 392.0;
                break;
            case "59":
                valueBase = 402.0;
                break;
            case "60":
                valueBase = 412.0;
                break;
            case "61":
                valueBase = 422.0;
                break;
            case "62":
                valueBase = 432.0;
                break;
            case "63":
                valueBase = 442.0;
                break;
            case "64":
                valueBase = 453.0;
                break;
            case "65":
                valueBase = 464.0;
                break;
            case "66":
                valueBase = 475.0;
                break;
            case "67":
                valueBase = 487.0;
                break;
            case "68":
                valueBase = 499.0;
                break;
            case "69":
                valueBase = 511.0;
                break;
            case "70":
                valueBase = 523.0;
                break;
            case "71":
                valueBase = 536.0;
                break;
            case "72":
                valueBase = 549.0;
                break;
            case "73":
                valueBase = 562.0;
                break;
            case "74":
                valueBase = 576.0;
                break;
            case "75":
                valueBase = 590.0;
                break;
            case "76":
                valueBase = 604.0;
                break;
            case "77":
                valueBase = 619.0;
                break;
            case "78":
                valueBase = 634.0;
                break;
            case "79":
                valueBase = 649.0;
                break;
            case "80":
                valueBase = 665.0;
                break;
            case "81":
                valueBase = 681.0;
                break;
            case "82":
                valueBase = 698.0;
                break;
            case "83":
                valueBase = 715.0;
                break;
            case "84":
                valueBase = 732.0;
                break;
            case "85":
                valueBase = 750.0;
                break;
            case "86":
                valueBase = 768.0;
                break;
            case "87":
                valueBase = 787.0;
                break;
            case "88":
                valueBase = 806.0;
                break;
            case "89":
                valueBase = 825.0;
                break;
            case "90":
                valueBase = 845.0;
                break;
            case "91":
                valueBase = 866.0;
                break;
            case "92":
                valueBase = 887.0;
                break;
            case "93":
                valueBase = 909.0;
                break;
            case "94":
                valueBase = 931.0;
                break;
            case "95":
                valueBase = 953.0;
                break;
            case "96":
                valueBase = 976.0;
                break;
        }
        // multiplier by letter
        switch(digit){
            // The parameter named digit holds the code letter. Each letter is listed in both
            // cases, so the lookup ignores case. Z scales by 0.001, so "01Z" gives 0.1 Ω.
            case "Z": case "z":
                valueMultiplier = 0.001;
                break;
            // Y and R share the 0.01 multiplier, so "68R" gives 499 times 0.01.
            case "Y": case "y":
            case "R": case "r":
                valueMultiplier = 0.01;
                break;
            // X and S share 0.1, so "30X" gives 200 times 0.1 = 20.
            case "X": case "x":
            case "S": case "s":
                valueMultiplier = 0.1;
                break;
            case "A": case "a":
                valueMultiplier = 1.0;
                break;
            // B and H both give ten, so "01B" and "01H" decode to the same 1000.
            case "B": case "b":
                valueMultiplier = 10.0;
                break;
            case "H": case "h":
                valueMultiplier = 10.0;
                break;
            case "C": case "c":
                valueMultiplier = 100.0;
                break;
            case "D": case "d":
                valueMultiplier = 1000.0;
                break;
            case "E": case "e":
                valueMultiplier = 10000.0;
                break;
            case "F": case "f":
                valueMultiplier = 100000.0;
                break;
        }

        // result formula
        return (valueBase * valueMultiplier);
    }


    // resistor - set button color and label of the selected band color
    public void setColorCode(ImageButton btnResistor, int colorcode_bandresistorsmds, String colorcode_band, TextView t_tolerance_value, Activity actParent){

        // colorcode_bandresistorsmds is a color choice id, and the band name text from
        // colorcode_band is prefixed to the color label. For example, a caller passing a band name
        // and the red id gets a red button and "name Red"-style text in the TextView.
        switch (colorcode_bandresistorsmds){
            // selected resistor
            case R.id.colorCodeR_blue:  btnResistor.setBackgroundColor(Color.BLUE);
                                        // The RGB values here match those used by
                                        // getColorCodeByValue, so a band set through either method
                                        // looks the same.
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_blue));
                break;
            case R.id.colorCodeR_brown: btnResistor.setBackgroundColor(Color.argb(255,160,82,45));
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_brown));
                break;
            case R.id.colorCodeR_gold:  btnResistor.setBackgroundColor(Color.argb(255,255,215,0));
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_gold));
                break;
            case R.id.colorCodeR_green: btnResistor.setBackgroundColor(Color.argb(255,0,128,0));
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_green));
                break;
            case R.id.colorCodeR_grey:  btnResistor.setBackgroundColor(Color.GRAY);
                                       t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_grey));
                break;
            case R.id.colorCodeR_orange: btnResistor.setBackgroundColor(Color.argb(255,255,140,0));
                                       t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_orange));
                break;
            case R.id.colorCodeR_red:   btnResistor.setBackgroundColor(Color.RED);
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_red));
                break;
            case R.id.colorCodeR_silver: btnResistor.setBackgroundColor(Color.LTGRAY);
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_silver));
                break;
            case R.id.colorCodeR_violet:btnResistor.setBackgroundColor(Color.argb(255,219,112,147));
                                       t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_violet));
                break;
            case R.id.colorCodeR_white: btnResistor.setBackgroundColor(Color.WHITE);
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_white));
                break;
            case R.id.colorCodeR_yellow: btnResistor.setBackgroundColor(Color.YELLOW);
                                         t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_yellow));
                break;

            case R.id.colorCodeR_black: btnResistor.setBackgroundColor(Color.BLACK);
                                        t_tolerance_value.setText(colorcode_band+" "+actParent.getString(R.string.string_color_black));
                break;
            // if none selected
            case 0: btnResistor.setBackgroundColor(actParent.getResources().getColor(R.color.grey_300));
                    t_tolerance_value.setText(colorcode_band+" ");
                break;
            // An unrecognised id leaves both the button and the text unchanged.
            default:
                break;
        }
    }

    // resistor - relative error of the real value in percent
    public Double errorResistance(Double dd_error_colorcoderand, Double e_real_value_colorcodeerror){
        // The result is the deviation of the second value from the first, in percent of the first.
        // Nominal 1000 and measured 980 give 2.0, and a measured value above nominal gives a
        // negative result. A zero first argument gives Infinity or NaN.
        return (dd_error_colorcoderand - e_real_value_colorcodeerror) / dd_error_colorcoderand * 100;
    }

    // resistor - e-series name by given tolerance
    public String getNearestResistanceSeries(Double dd_error_value){
        // E_192 is the fallback for any tolerance not listed, such as 0.5 or 0.25. The Double is
        // unboxed for each == test, so only exact values match and a null argument throws
        // NullPointerException.
        String value_series = "E_192";
        // e-series from given tolerance value
        if (dd_error_value == 20)
            value_series = "E_16";
        else if (dd_error_value == 10)
            value_series = "E_12";
        else if (dd_error_value == 5)
            value_series = "E_24";
        else if (dd_error_value == 2)
            value_series = "E_48";
        else if (dd_error_value == 1)
            value_series = "E_96";

        return value_series;
    }

    // resistor - nearest e-series value by given tolerance and resistor value
    public Double getNearestResistanceValue(Double dd_error_value, Double e_error_value){
        // The tolerance is mapped to a count of values per decade: 20 to 6, 10 to 12, 5 to 24, 2
        // to 48, 1 to 96, and anything else to 192.
        Double return_value;
        // e-series from given tolerance value
        if(dd_error_value == 20)
            return_value = findNearestResistanceValue(6.0,e_error_value);
        else if(dd_error_value == 10)
            return_value = findNearestResistanceValue(12.0,e_error_value);
        else if(dd_error_value == 5)
            return_value = findNearestResistanceValue(24.0,e_error_value);
        else if(dd_error_value == 2)
            return_value = findNearestResistanceValue(48.0,e_error_value);
        else if(dd_error_value == 1)
            return_value = findNearestResistanceValue(96.0,e_error_value);
        else
            return_value = findNearestResistanceValue(192.0,e_error_value);

        return return_value;
    }

    // resistor - nearest standard value of an e-series (6, 12, 24, 48, 96 or 192 values per decade)
    private Double findNearestResistanceValue(Double series, Double value){
        // The SolverMaths instance is used only for the final toPrecision call shared by both
        // branches.
        SolverMaths mathSolve = new SolverMaths();
        Double nearestValue;
        // The boxed series is unboxed and compared numerically, so 48.0 matches 48.
        if (series == 48 || series == 96 || series == 192) {
            // the values of E48 and higher are computed as 10^(n/series)
            Double exponent = Math.floor(Math.log(value) / Math.log(10.0));
            Double mantissa = value / Math.pow(10.0, exponent);
            // The step index is the floor of series times log10 of the mantissa. For 4.7 in a 96
            // series this is floor(64.52) = 64.
            Double index = Math.floor(series * Math.log(mantissa) / Math.log(10.0));
            // The starting distance of 1000 is larger than any gap between a mantissa and a
            // candidate, so the first candidate checked always replaces it.
            Double minDistance = 1000.0;
            Double bestIndex = 0.0;
            // check the neighbouring steps of the series
            for (double n = index - 1.0; n <= index + 1.0; n = n + 1.0) {
                // The candidate is the exact power of ten, not a three-figure table value. For
                // step 65 it is about 4.7543, before the final rounding.
                Double candidate = Math.pow(10.0, n / series);
                Double distance = Math.abs(mantissa - candidate);
                if (distance < minDistance) {
                    bestIndex = n;
                    minDistance = distance;
                }
            }
            // When the best step equals series, the candidate is 10 and the result moves to the
            // next decade. For example, 9.9 in a 48 series picks step 48, giving 10 times ten to
            // the power of the exponent.
            nearestValue = Math.pow(10.0, bestIndex / series) * Math.pow(10.0, exponent);
        } else {
            // the values of E6, E12 and E24 are tabulated
            Double[] seriesValues = new Double[0];
            if (series == 6) {
                seriesValues = new Double[]{1.0, 1.5, 2.2, 3.3, 4.7, 6.8, 10.0};
            } else if (series == 12) {
                seriesValues = new Double[]{1.0, 1.2, 1.5, 1.8, 2.2, 2.7, 3.3, 3.9, 4.7, 5.6, 6.8, 8.2, 10.0};
            } else if (series == 24) {
                seriesValues = new Double[]{1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8, 2.0, 2.2, 2.4, 2.7, 3.0, 3.3, 3.6, 3.9, 4.3, 4.7,
                        5.1, 5.6, 6.2, 6.8, 7.5, 8.2, 9.1, 10.0};
            }
            // The same decade split as above is used. 5000 gives exponent 3 and mantissa 5.0.
            Double exponent = Math.floor(Math.log(value) / Math.log(10.0));
            Double mantissa = value / Math.pow(10.0, exponent);
            Double minDistance = 1000.0;
            int bestIndex = 0;
            // This is a linear scan over the whole list. For mantissa 5.0 in the 12 series, 4.7 is
            // 0.3 away and 5.6 is 0.6 away, so the result is 4700.
            for (int i = 0; i < seriesValues.length; i++) {
                Double distance = Math.abs(mantissa - seriesValues[i]);
                // The strict less-than keeps the earlier, smaller entry when two entries are the
                // same distance away.
                if (distance < minDistance) {
                    bestIndex = i;
                    minDistance = distance;
                }
            }
            nearestValue = seriesValues[bestIndex] * Math.pow(10.0, exponent);
        }
        // Both branches return through the same rounding call with precision argument 3.0.
        return mathSolve.toPrecision(nearestValue, 3.0);
    }


    // resistor calculation - by an set E-value
    public void ByValueCalc(ImageButton[] btnS_ColsR, ImageButton[] btnS_ColsR2, Double e_nominalvaluebyvalue, int dd_errorbyvalue, int mode_nominalvaluebyvalue, TextView lblBandsR, TextView lblBandsR2, Activity actParent){
        // result is reduced step by step to the significant digits below. The original value is
        // still held in e_nominalvaluebyvalue, and in a and aa until rounding replaces them.
        Double result = e_nominalvaluebyvalue;
        SolverMaths mathSolve = new SolverMaths();
        // declare tolerance e-value
        String roundedMessage = "";
        String toleranceValue = "";
        String longColorBand = "";
        String resultbyvalue;
        // This stays at zero only if dd_errorbyvalue is outside 0..8, because every case below
        // assigns a series size.
        Double dd_error_values = 0.0;

        // show the tolerance band
        btnS_ColsR[4].setVisibility(View.VISIBLE);
        btnS_ColsR2[4].setVisibility(View.VISIBLE);
        // depending on the tolerance - set tolerance band color, color label and e-series

        switch (dd_errorbyvalue){
            // The tolerance index 0..8 selects the band color, the series label and the series
            // size. Indices 5 to 8 all use the 192 series and differ only in color.
            case 0: // no tolerance band
                btnS_ColsR[4].setBackgroundColor(Color.TRANSPARENT);
                btnS_ColsR[4].setVisibility(View.GONE);
                btnS_ColsR2[4].setBackgroundColor(Color.TRANSPARENT);
                btnS_ColsR2[4].setVisibility(View.GONE);
                toleranceValue = "E-6";
                dd_error_values = 6.0;
                longColorBand = " - ";
                break;
            // Silver is paired with the 12 series and gold with the 24 series. The same colors are
            // set on both rows, so the two displayed resistors always share a tolerance band.
            case 1: btnS_ColsR[4].setBackgroundColor(Color.LTGRAY);
                btnS_ColsR2[4].setBackgroundColor(Color.LTGRAY); // silver
                toleranceValue = "E-12";
                dd_error_values = 12.0;
                longColorBand = actParent.getString(R.string.string_color_silver);
                break;
            case 2: btnS_ColsR[4].setBackgroundColor(Color.argb(255,255,215,0));
                btnS_ColsR2[4].setBackgroundColor(Color.argb(255,255,215,0)); // gold
                toleranceValue = "E-24";
                dd_error_values = 24.0;
                longColorBand = actParent.getString(R.string.string_color_gold);
                break;
            case 3: btnS_ColsR[4].setBackgroundColor(Color.RED);
                btnS_ColsR2[4].setBackgroundColor(Color.RED); // red
                toleranceValue = "E-48";
                dd_error_values = 48.0;
                longColorBand = actParent.getString(R.string.string_color_red);
                break;
            case 4: btnS_ColsR[4].setBackgroundColor(Color.argb(255,160,82,45));
                btnS_ColsR2[4].setBackgroundColor(Color.argb(255,160,82,45)); // brown
                toleranceValue = "E-96";
                dd_error_values = 96.0;
                longColorBand = actParent.getString(R.string.string_color_brown);
                break;
            case 5: btnS_ColsR[4].setBackgroundColor(Color.argb(255,0,128,0));
                btnS_ColsR2[4].setBackgroundColor(Color.argb(255,0,128,0)); // green
                toleranceValue = "E-192";
                dd_error_values = 192.0;
                longColorBand = actParent.getString(R.string.string_color_green);
                break;
            case 6: btnS_ColsR[4].setBackgroundColor(Color.BLUE);
                btnS_ColsR2[4].setBackgroundColor(Color.BLUE); // blue
                toleranceValue = "E-192";
                dd_error_values = 192.0;
                longColorBand = actParent.getString(R.string.string_color_blue);
                break;
            case 7: btnS_ColsR[4].setBackgroundColor(Color.argb(255,219,112,147));
                btnS_ColsR2[4].setBackgroundColor(Color.argb(255,219,112,147)); // pale violet red
                toleranceValue = "E-192";
                dd_error_values = 192.0;
                longColorBand = actParent.getString(R.string.string_color_violet);
                break;
            case 8: btnS_ColsR[4].setBackgroundColor(Color.GRAY);
                btnS_ColsR2[4].setBackgroundColor(Color.GRAY); // grey
                toleranceValue = "E-192";
                dd_error_values = 192.0;
                longColorBand = actParent.getString(R.string.string_color_grey);
                break;
        }

        // nearest e-series value
        Double valuebyvalueE = findNearestResistanceValue(dd_error_values, result);
        // This text is built before valuebyvalueE is reduced, so the second row shows the full
        // series value.
        String resultbyvalueE = mathSolve.resolveNotationString(valuebyvalueE,"\u03a9");

        // show results
        switch (mode_nominalvaluebyvalue){
            // Tolerance 0 selects two significant figures here. Note that this index 0 is the
            // opposite of the mode numbering used by ColorCodeCalc.
            case 0: // resistor with two digit bands
                Double a = result;
                int bz=0, cz=0;

                // Each division by ten adds one to bz, which becomes the multiplier band. For
                // example, 4700 becomes 470 and then 47, so bz = 2 (red).
                while (result >= 100){
                    result = result / 10; bz = bz + 1;
                    // round to two significant digits
                    if (result < 100 && Math.round(result) != result) {
                        // A value that still has a fraction once it drops below 100 is rounded.
                        // 4750 becomes 47.5, then 48, and a becomes 4800 with the rounded notice
                        // added.
                        result = (double) Math.round(result);
                        // a is rebuilt from the rounded digits, so the first row shows the value
                        // the bands actually encode and not the value typed in.
                        a = result*Math.pow(10,bz); roundedMessage = actParent.getString(R.string.message_error_resistance_byvalue_rounded) + "\n\n";
                    }
                }

                // reduce the e-value to two digits as well
                while (valuebyvalueE >= 100){
                    // No rounding is done here. A non-integer series value keeps its fraction, and
                    // only its first two characters are read below.
                    valuebyvalueE = valuebyvalueE / 10; cz = cz + 1;
                }

                // small values use silver (11 = x0.01) or gold (10 = x0.1) as multiplier
                if (result < 1){
                    // For example, 0.47 becomes 47 with bz = 11 (silver, times 0.01), and 4.7
                    // becomes 47 with bz = 10 (gold, times 0.1).
                    result = result * 100; bz = 11;
                } else if (result < 10){
                    result = result * 10; bz = 10;
                }

                // small values use silver (11 = x0.01) or gold (10 = x0.1) as multiplier
                if (valuebyvalueE < 1){
                    // The same fractional multiplier rule is applied to the series value, so each
                    // row picks its own multiplier band.
                    valuebyvalueE = valuebyvalueE * 100; cz = 11;
                } else if (valuebyvalueE < 10){
                    valuebyvalueE = valuebyvalueE * 10; cz = 10;
                }

                // detect users value in color code and e-value
                String fillA = String.valueOf(result);
                String fillB = String.valueOf(valuebyvalueE);

                // fill zero to the digits to resolve problems with rudimentary string analysis
                if (fillA.length() < 2)
                    fillA = "0" + result;
                if (fillB.length() < 2)
                    fillB = "0" + valuebyvalueE;

                // real value with its color code
                resultbyvalue = roundedMessage + "R : " + mathSolve.resolveNotationString(a,"\u03a9") + "\n\n";
                // color code of first and second digit from given resistor value
                resultbyvalue = resultbyvalue + " [ "+getColorCodeByValue(btnS_ColsR[0], Character.digit(fillA.charAt(0), 10),actParent);
                // The second digit band is painted here. After the three lines above,
                // btnS_ColsR[1] shows 7 for 4700.
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR[1], Character.digit(fillA.charAt(1), 10),actParent);
                // the third digit band is hidden
                getColorCodeByValue(btnS_ColsR[2],12,actParent);
                // the multiplicator string
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR[3], bz,actParent);
                // tolerance band label
                resultbyvalue = resultbyvalue + " | " + longColorBand + " ] ";

                // show value by value calculation
                lblBandsR.setText(resultbyvalue);

                // The second row starts with the formatted series value and the series name chosen
                // by the tolerance switch. It has no rounded notice, because the series value is
                // not rounded here.
                resultbyvalue = "R : " + resultbyvalueE + " - " + actParent.getString(R.string.string_Series_IEA) +" "+ toleranceValue + " \n\n";
                // color code of first and second digit from the e-value
                resultbyvalue = resultbyvalue + "  [ "+getColorCodeByValue(btnS_ColsR2[0], Character.digit(fillB.charAt(0), 10),actParent);
                // The series digits come from fillB in the same way the entered digits come from
                // fillA.
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR2[1], Character.digit(fillB.charAt(1), 10),actParent);
                // the third digit band is hidden
                getColorCodeByValue(btnS_ColsR2[2], 12,actParent);
                // the multiplicator string
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR2[3], cz,actParent);
                // tolerance band label
                resultbyvalue = resultbyvalue + " | " + longColorBand + " ] ";

                // show values by value results
                lblBandsR2.setText(resultbyvalue);
                // Both rows are written before this break. A mode other than 0 or 1 only changes
                // the tolerance band buttons, and both labels keep their old text.
                break;
            // For three significant figures, the reduction continues until the value is below
            // 1000.
            case 1: // resistor with three digit bands
                // text holds the rounded notice for this branch and stays empty when no rounding
                // happens.
                String text = "";
                // aa plays the role of a in this branch: it is the value shown in the first row.
                Double aa = result;
                int bb=0, cc=0;

                // For example, 47500 becomes 4750 and then 475, so bb = 2 (red) and the digits are
                // 4, 7, 5.
                while (result >= 1000){
                    result = result / 10; bb = bb + 1;
                    // round to three significant digits
                    if(result < 1000 && Math.round(result) != result) {
                        // 47550 reduces to 475.5, which rounds to 476, so aa becomes 47600 and the
                        // notice is shown.
                        result = (double) Math.round(result);
                        aa = result*Math.pow(10,bb); text = actParent.getString(R.string.message_error_resistance_byvalue_rounded) + "\n\n";
                    }
                }

                // reduce the e-value to three digits as well
                while (valuebyvalueE >= 1000){
                    // The series value is cut to three digits in the same way, counting cc as its
                    // multiplier band.
                    valuebyvalueE = valuebyvalueE / 10; cc = cc + 1;
                }

                // small values use silver (11 = x0.01) or gold (10 = x0.1) as multiplier
                if(result < 10){
                    // Below 10 the value is scaled by 100 with silver. For example, 4.75 becomes
                    // 475 with bb = 11.
                    result = result * 100; bb = 11;
                } else if (result < 100){
                    result = result * 10; bb = 10;
                }

                // small values use silver (11 = x0.01) or gold (10 = x0.1) as multiplier
                if(valuebyvalueE < 10){
                    // Between 10 and 100 the series value is scaled by ten with gold. For example,
                    // 47.5 becomes 475 with cc = 10.
                    valuebyvalueE = valuebyvalueE * 100; cc = 11;
                } else if (valuebyvalueE < 100){
                    valuebyvalueE = valuebyvalueE * 10; cc = 10;
                }

                // resistor value and exact e-value string
                String fillC = String.valueOf(result);
                String fillD = String.valueOf(valuebyvalueE);

                // fill zeros up to three digits
                while(fillC.length() < 3){
                    // Zeros are added only on the left, so the first three characters are still
                    // read as the leading digits.
                    fillC = "0"+fillC;
                }
                while(fillD.length() < 3){
                    fillD = "0"+fillD;
                }

                // real value with its color code
                resultbyvalue = text + "R : " + mathSolve.resolveNotationString(aa,"\u03a9") + "\n\n";
                // color code of first, second and third digit from given resistor value
                resultbyvalue = resultbyvalue + " [ "+getColorCodeByValue(btnS_ColsR[0], Character.digit(fillC.charAt(0), 10),actParent);
                // The middle digit band, for example 7 for 475, goes onto the second button of the
                // first row.
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR[1], Character.digit(fillC.charAt(1), 10),actParent);
                // In this mode the third button shows a real digit, instead of being hidden with
                // 12 as in the two-digit case.
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR[2], Character.digit(fillC.charAt(2), 10),actParent);
                // the multiplicator string
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR[3], bb,actParent);
                // tolerance band label
                resultbyvalue = resultbyvalue + " | " + longColorBand + " ] ";

                // show value by value calculation
                lblBandsR.setText(resultbyvalue);

                // The second row is built from the series text formatted before the three-digit
                // reduction, plus the series name.
                resultbyvalue = "R : " + resultbyvalueE + " - " + actParent.getString(R.string.string_Series_IEA) +" "+ toleranceValue + " \n\n";
                // color code of first, second and third digit from the e-value
                resultbyvalue = resultbyvalue + "  [ "+getColorCodeByValue(btnS_ColsR2[0], Character.digit(fillD.charAt(0), 10),actParent);
                // The series digits are read from fillD in the same positions as the entered
                // digits in fillC.
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR2[1], Character.digit(fillD.charAt(1), 10),actParent);
                // The third series digit goes onto btnS_ColsR2[2], so both rows show five bands in
                // this mode.
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR2[2], Character.digit(fillD.charAt(2), 10),actParent);
                // the multiplicator string
                resultbyvalue = resultbyvalue + " | " + getColorCodeByValue(btnS_ColsR2[3], cc,actParent);
                // tolerance band label
                resultbyvalue = resultbyvalue + " | " + longColorBand + " ] ";

                // show values by value results
                lblBandsR2.setText(resultbyvalue);
                // Both labels have been written when this break is reached. As in the two-digit
                // branch, the tolerance buttons were already set before the mode switch.
                break;
        }
    }
}
