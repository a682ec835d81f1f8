/*
 * Computes part values for two families of voltage regulators. LM3XXCalc solves the relation Vout
 * = 1.25 · (1 + R2/R1) for whichever value the type and mode select, derives a min and max window
 * from Vout, and can flip the results negative. LM7XXXCalc maps two indices and a family string to
 * fixed regulator text. Both methods keep no state and do not depend on each other.
 */
package com.jallezo.herbert.solver;

public class SolverVoltageRegulator {//Spannungswandler
    public SolverVoltageRegulator() {
        super();
    }

    /**
     * dArVal supplies Vout, R1 and R2 at indices 0 to 2. Only type 0 with mode 1 or 2 and type 1
     * with mode 2 solve anything; every other combination returns the inputs unchanged. The three
     * capacitor values are constants.
     */
    public Double[] LM3XXCalc(final int type, final int mode, final int order, final Double[] dArVal) {
        Double LinVout = dArVal[0];
        Double LinR1 = dArVal[1];
        Double LinR2 = dArVal[2];
        Double LinCIN = 100.0;
        Double LinCout = 220.0;
        Double LinCADJ = 100.0;
        // Example: Vout 5 and R1 240 give R2 = 3.75 · 240 / 1.25 = 720. Vout 1.25 makes the mode 2
        // divisor zero, so R1 becomes Infinity or NaN.
        if (type == 0 && mode == 1) {
            LinR2 = (LinVout - 1.25) * LinR1 / 1.25;
        } else if (type == 0 && mode == 2) {
            LinR1 = LinR2 * 1.25 / (LinVout - 1.25);
        } else if (type == 1 && mode == 2) {
            LinVout = (LinR2 / LinR1 + 1) * 1.25;
        }
        // The min and max bounds are set by offsets of +3 and +40 from the solved Vout, so they
        // are computed after the mode branch.
        Double LinMin = (LinVout + 3);
        Double LinMax = (LinVout + 40);
        // Order 1 negates Vout, min and max when positive, after min and max were taken from the
        // positive Vout, so Vout 5 yields −5, −8 and −45; R1 and R2 keep their sign.
        if (order == 1) {
            if (LinVout > 0) {
                LinVout = -(LinVout);
            }
            if (LinMin > 0) {
                LinMin = -(LinMin);
            }
            if (LinMax > 0) {
                LinMax = -(LinMax);
            }
        }
        // Result order is min, max, Vout, R1, R2, CIN, Cout, CADJ.
        Double[] dArVal_buf = {LinMin, LinMax, LinVout, LinR1, LinR2, LinCIN, LinCout, LinCADJ};
        return dArVal_buf;
    }

    /**
     * The Vout index 0 to 8 picks the two-digit suffix and the text shown as min; Calc 0 to 5
     * picks the letter, the text shown as max and Cout. An index outside those ranges leaves its
     * strings empty, and a null input_type throws NullPointerException in the string switch.
     */
    public String[] LM7XXXCalc(final String input_type, final int Vout, final int Calc) {
        String String_Vomin = "";
        String String_Vomax = "";
        String String_Name2 = "";
        String String_Vout = "";
        String String_Name = "";
        String String_Cout = "";
        String String_Canvas_Info = "";

        switch (Vout) {
            case 0:
                String_Name2 = "05";
                String_Vout = "7.0  V";
                break;
            case 1:
                String_Name2 = "06";
                String_Vout = "8.0  V";
                break;
            case 2:
                String_Name2 = "08";
                String_Vout = "10.0  V";
                break;
            case 3:
                String_Name2 = "09";
                String_Vout = "11.0  V";
                break;
            case 4:
                String_Name2 = "10";
                String_Vout = "12.0  V";
                break;
            case 5:
                String_Name2 = "12";
                String_Vout = "14.0  V";
                break;
            case 6:
                String_Name2 = "15";
                String_Vout = "17.0  V";
                break;
            case 7:
                String_Name2 = "18";
                String_Vout = "20.0  V";
                break;
            case 8:
                String_Name2 = "24";
                String_Vout = "26.0  V";
                break;
        }
        switch (Calc) {
            case 0:
                String_Name = "L";
                String_Vomin = "30.0  V";
                String_Cout = "470.0  μF";
                break;
            case 1:
                String_Name = "M";
                String_Vomin = "35.0  V";
                String_Cout = "1000.0  μF";
                break;
            case 2:
                String_Name = "";
                String_Vomin = "35.0  V";
                String_Cout = "1000.0  μF";
                break;
            case 3:
                String_Name = "S";
                String_Vomin = "35.0  V";
                String_Cout = "1000.0  μF";
                break;
            case 4:
                String_Name = "T";
                String_Vomin = "40.0  V";
                String_Cout = "22000.0  μF";
                break;
            case 5:
                String_Name = "H";
                String_Vomin = "40.0  V";
                String_Cout = "22000.0  μF";
                break;
        }
        // Only "7800" and "7900" build a name. Example: "7800", Vout 5, Calc 0 give "78L12" and
        // the range text "min: 14.0  V\nmax: 30.0  V".
        switch (input_type) {
            case "7800":
                String_Canvas_Info = "78" + String_Name + String_Name2;
                break;
            case "7900":
                String_Canvas_Info = "79" + String_Name + String_Name2;
                break;
        }
        String_Vomax = "min: " + String_Vout + "\n" + "max: " + String_Vomin;
        // Returned as name, range text, Cout and two fixed capacitor strings.
        String[] dArVal_buf = {String_Canvas_Info, String_Vomax, String_Cout, "220.0  nF", "100.0  nF"};
        return dArVal_buf;
    }
}
