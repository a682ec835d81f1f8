/*
 * Derives {step, Kv, Kt} directly from an input array of {L, R, I, Vd}, keeping no state between
 * calls.
 */
package com.jallezo.herbert.solver;

public class SolverStepperMotor {
    public Double[] CharacteristicsCalc(Double[] variables) {
        Double step, Vd, I, R, Kv, Kt, L;
        L = variables[0];
        R = variables[1];
        I = variables[2];
        Vd = variables[3];


        // stepper motor equations
        step = L / (I * 2 * R * Vd);
        Kv = I * R * 2 / L;
        Kt = L * R;


        Double[] result = new Double[]{step, Kv, Kt};

        return result;
    }
}
