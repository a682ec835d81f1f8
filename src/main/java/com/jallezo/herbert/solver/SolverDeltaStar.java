/*
 * Converts three resistors between delta and star networks. Selection 0 goes from delta to star, 1
 * from star to delta, and any other value returns zeros.
 */
package com.jallezo.herbert.solver;

public class SolverDeltaStar {

    public Double[] ConversionCalc(int selection, Double[] values){

        Double resistorA = values[0];
        Double resistorB = values[1];
        Double resistorC = values[2];

        Double resultA;
        Double resultB;
        Double resultC;

        switch (selection){

            case 0:
                // Each star resistor is the product of two delta resistors over the sum of all
                // three, so three 30 Ω resistors give 10 Ω each. A zero sum divides by zero.
                resultA = (resistorA * resistorC) / (resistorA + resistorB + resistorC);
                resultB = (resistorB * resistorC) / (resistorA + resistorB + resistorC);
                resultC = (resistorA * resistorB) / (resistorA + resistorB + resistorC);
                break;

            case 1:
                // Each delta resistor is the sum of the pairwise products over one star resistor,
                // so three 10 Ω resistors give 300/10 = 30 Ω.
                resultA = ((resistorA * resistorB) + (resistorB * resistorC) + (resistorC * resistorA)) / resistorB;
                resultB = ((resistorA * resistorB) + (resistorB * resistorC) + (resistorC * resistorA)) / resistorA;
                resultC = ((resistorA * resistorB) + (resistorB * resistorC) + (resistorC * resistorA)) / resistorC;
                break;

            default:
                resultA = 0.0;
                resultB = 0.0;
                resultC = 0.0;
                break;

        }

        return new Double[] {resultA, resultB, resultC };

    }
}
