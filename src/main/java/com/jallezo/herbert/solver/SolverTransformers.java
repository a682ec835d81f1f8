/*
 * Solves seven transformer-style values from three known inputs. A switch code whose decimal
 * digits act as flags picks which three inputs are known. IdealCalc reads eight raw numbers from
 * the array by fixed index, runs one formula set per code, and returns the seven results in a
 * fixed order. Known inputs are copied straight to their output slots, and the missing ones are
 * derived by products and quotients; some derived values are reused by later steps in the same
 * case. The class keeps no state, so calls are independent.
 */
package com.jallezo.herbert.solver;

public class SolverTransformers {

    public SolverTransformers(){}

    /**
     * Zero divisors do not throw: Double division yields Infinity or NaN, and that value is
     * returned as is.
     */
    public Double[] IdealCalc(final int switches, final Double[] dArVal) {
        // All seven outputs start at 0.0, so a code that is not matched returns zeros in every
        // slot.
        Double IdealPin1 = 0.0;
        Double IdealPin2 = 0.0;
        Double IdealPin3 = 0.0;
        Double IdealPin4 = 0.0;
        Double IdealPin5 = 0.0;
        Double IdealPin6 = 0.0;
        Double IdealPin7 = 0.0;
        // dArVal must hold at least eight non-null values: index 0 Pri, 1 Sec, 2 Ct, 3 Ip, 4 Is, 5
        // Vp, 6 Vs, 7 Power. A shorter array throws ArrayIndexOutOfBoundsException, and a null
        // element throws NullPointerException when unboxed.
        Double Pri_Raw = dArVal[0];
        Double Sec_Raw= dArVal[1];
        Double Ct_Raw= dArVal[2];
        Double Ip_Raw= dArVal[3];
        Double Is_Raw= dArVal[4];
        Double Vp_Raw= dArVal[5];
        Double Vs_Raw= dArVal[6];
        Double Power_Raw= dArVal[7];

        // Read the code as seven digits with leading zeros. From the left, the digits flag Pri,
        // Sec, Ct, Ip, Is, Vp and the Power/Vs pair, and 0011100 is written 11100 because the int
        // drops leading zeros. Each handled code sets exactly three flags and never both Pri and
        // Sec. Outputs follow the same slots: Pin1 and Pin2 for Pri or Sec, then Pin3 Ct, Pin4 Ip,
        // Pin5 Is, Pin6 Vp, Pin7 Power/Vs.
        switch (switches) {
            // Example: Pri 10, Ct 2, Ip 5 give Pin5 = 10/2 = 5, Pin6 = 10/5 = 2 and Pin7 = 5/2 =
            // 2.5, while Pin1 = Pin2 = 10, Pin3 = 2, Pin4 = 5.
            case 1011000:
                IdealPin5 = (Pri_Raw / Ct_Raw);
                IdealPin6 = (Pri_Raw / Ip_Raw);
                IdealPin7 = (Ip_Raw / Ct_Raw);
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin3 = Ct_Raw;
                IdealPin4 = Ip_Raw;
                break;
            // Pin4 must be computed before Pin7, which divides it by Ct.
            case 1010010:
                IdealPin5 = (Pri_Raw / Ct_Raw);
                IdealPin4 = (Pri_Raw / Vp_Raw);
                IdealPin7 = (IdealPin4 / Ct_Raw);
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin3 = Ct_Raw;
                IdealPin6 = Vp_Raw;
                break;
            // Power and Vs enter only as the ratio Power_Raw / Vs_Raw, which fills Pin7 and here
            // scales Ct into Pin4.
            case 1010001:
                IdealPin5 = (Pri_Raw / Ct_Raw);
                IdealPin4 = (Power_Raw / Vs_Raw) * Ct_Raw;
                IdealPin6 = (Pri_Raw / IdealPin4);
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin3 = Ct_Raw;
                break;
            case 1001100:
                IdealPin3 = (Pri_Raw / Is_Raw);
                IdealPin6 = (Pri_Raw / Ip_Raw);
                IdealPin7 = (Ip_Raw / IdealPin3);
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin4 = Ip_Raw;
                IdealPin5 = Is_Raw;
                break;
            // Pin6 is set before Pin5, which multiplies the Power/Vs ratio by it; with the order
            // swapped, Pin5 would use the initial 0.0.
            case 1001001:
                IdealPin3 = (Ip_Raw / (Power_Raw / Vs_Raw));
                IdealPin6 = (Pri_Raw / Ip_Raw);
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin5 = (Power_Raw / Vs_Raw) * IdealPin6;
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin4 = Ip_Raw;
                break;
            case 1000110:
                IdealPin3 = (Pri_Raw / Is_Raw);
                IdealPin4 = (Pri_Raw / Vp_Raw);
                IdealPin7 = (IdealPin4 / IdealPin3);
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin5 = Is_Raw;
                IdealPin6 = Vp_Raw;
                break;
            case 1000101:
                IdealPin3 = (Pri_Raw / Is_Raw);
                IdealPin4 = (Power_Raw / Vs_Raw) * IdealPin3;
                IdealPin6 = (Is_Raw / (Power_Raw / Vs_Raw));
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin5 = Is_Raw;
                break;
            case 1000011:
                IdealPin3 = ((Pri_Raw / Vp_Raw) / (Power_Raw / Vs_Raw));
                IdealPin4 = (Pri_Raw / Vp_Raw);
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin5 = (Power_Raw / Vs_Raw) * Vp_Raw;
                IdealPin1 = Pri_Raw;
                IdealPin2 = Pri_Raw;
                IdealPin6 = Vp_Raw;
                break;
            // Codes with the second digit set mirror the first-digit cases with Sec in place of
            // Pri, sometimes in rearranged but equal forms.
            case 111000:
                IdealPin5 = (Sec_Raw / Ct_Raw);
                IdealPin6 = (Sec_Raw / Ip_Raw);
                IdealPin7 = (Ip_Raw / Ct_Raw);
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin3 = Ct_Raw;
                IdealPin4 = Ip_Raw;
                break;
            case 110010:
                IdealPin5 = (Sec_Raw / Ct_Raw);
                IdealPin4 = (Sec_Raw / Vp_Raw);
                IdealPin7 = (IdealPin4 / Ct_Raw);
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin3 = Ct_Raw;
                IdealPin6 = Vp_Raw;
                break;
            case 110001:
                IdealPin5 = (Sec_Raw / Ct_Raw);
                IdealPin4 = Ct_Raw * (Power_Raw / Vs_Raw);
                IdealPin6 = (IdealPin5 / (Power_Raw / Vs_Raw));
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin3 = Ct_Raw;
                break;
            case 101100:
                IdealPin3 = (Sec_Raw / Is_Raw);
                IdealPin6 = (Sec_Raw / Ip_Raw);
                IdealPin7 = (Ip_Raw / IdealPin3);
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin4 = Ip_Raw;
                IdealPin5 = Is_Raw;
                break;
            case 101001:
                IdealPin3 = (Ip_Raw / (Power_Raw / Vs_Raw));
                IdealPin5 = (Sec_Raw / IdealPin3);
                IdealPin6 = (Sec_Raw / Ip_Raw);
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin4 = Ip_Raw;
                break;
            case 100110:
                IdealPin3 = (Sec_Raw / Is_Raw);
                IdealPin4 = (Sec_Raw / Vp_Raw);
                IdealPin7 = (IdealPin4 / IdealPin3);
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin5 = Is_Raw;
                IdealPin6 = Vp_Raw;
                break;
            case 100101:
                IdealPin3 = (Sec_Raw / Is_Raw);
                IdealPin4 = IdealPin3 * (Power_Raw / Vs_Raw);
                IdealPin6 = (Is_Raw / (Power_Raw / Vs_Raw));
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin5 = Is_Raw;
                break;
            // Pin3 depends on Pin4, and Pin5 depends on Pin3, so these three lines must keep this
            // order.
            case 100011:
                IdealPin4 = (Sec_Raw / Vp_Raw);
                IdealPin3 = (IdealPin4 / (Power_Raw / Vs_Raw));
                IdealPin5 = (Sec_Raw / IdealPin3);
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin1 = Sec_Raw;
                IdealPin2 = Sec_Raw;
                IdealPin6 = Vp_Raw;
                break;
            // With neither Pri nor Sec flagged, Pin1 and Pin2 are derived, here as Is times Ct; Ip
            // * (Is / (Ip / Ct)) reduces to the same product.
            case 11100:
                IdealPin1 = Is_Raw * Ct_Raw;
                IdealPin6 = (Is_Raw / (Ip_Raw / Ct_Raw));
                IdealPin2 = Ip_Raw * IdealPin6;
                IdealPin7 = Ip_Raw / Ct_Raw;
                IdealPin3 = Ct_Raw;
                IdealPin4 = Ip_Raw;
                IdealPin5 = Is_Raw;
                break;
            case 11010:
                IdealPin1 = Ip_Raw * Vp_Raw;
                IdealPin5 = (IdealPin1 / Ct_Raw);
                IdealPin2 = Ip_Raw * Vp_Raw;
                IdealPin7 = Ip_Raw / Ct_Raw;
                IdealPin3 = Ct_Raw;
                IdealPin4 = Ip_Raw;
                IdealPin6 = Vp_Raw;
                break;
            case 10110:
                IdealPin1 = Ct_Raw * Is_Raw;
                IdealPin4 = (IdealPin1 / Vp_Raw);
                IdealPin7 = (IdealPin4 / Ct_Raw);
                IdealPin2 = IdealPin1;
                IdealPin3 = Ct_Raw;
                IdealPin5 = Is_Raw;
                IdealPin6 = Vp_Raw;
                break;
            case 10101:
                IdealPin1 = Ct_Raw * Is_Raw;
                IdealPin4 = Ct_Raw * (Power_Raw / Vs_Raw);
                IdealPin6 = (IdealPin1 / IdealPin4);
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin2 = IdealPin1;
                IdealPin3 = Ct_Raw;
                IdealPin5 = Is_Raw;
                break;
            // Example: Ip 2, Vp 3, Power 12, Vs 4 give Pin1 = Pin2 = 6, Pin7 = 3, Pin3 = 2/3 and
            // Pin5 = 6 / (2/3) = 9.
            case 1011:
                IdealPin1 = Ip_Raw * Vp_Raw;
                IdealPin3 = Ip_Raw / (Power_Raw / Vs_Raw);
                IdealPin5 = (IdealPin1 / IdealPin3);
                IdealPin7 = Power_Raw / Vs_Raw;
                IdealPin2 = IdealPin1;
                IdealPin4 = Ip_Raw;
                IdealPin6 = Vp_Raw;
                break;
            case 1110:
                IdealPin1 = Ip_Raw * Vp_Raw;
                IdealPin3 = IdealPin1 / Is_Raw;
                IdealPin7 = Ip_Raw / IdealPin3;
                IdealPin2 = IdealPin1;
                IdealPin4 = Ip_Raw;
                IdealPin5 = Is_Raw;
                IdealPin6 = Vp_Raw;
                break;
            // Pin3 to Pin7 also keep their initial 0.0 here, so the whole result is zeros.
            default:
                IdealPin1 = (0.0); //fehler
                IdealPin2 = (0.0); //fehler
                break;
        }
        // Results are boxed in slot order Pin1 to Pin7, and callers index this seven-element array
        // by position.
        Double[] dArRet = {IdealPin1,IdealPin2,IdealPin3,IdealPin4,IdealPin5,IdealPin6,IdealPin7};
        return dArRet;
    }
}
