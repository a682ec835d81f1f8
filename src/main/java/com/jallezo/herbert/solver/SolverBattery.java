/*
 * Solves capacity = time × current for whichever value choice marks as unknown, and estimates
 * lifetime as energy over power.
 */
package com.jallezo.herbert.solver;

public class SolverBattery {

    public Double[] CapacityCalc(int choice, Double[] values){

        Double capacity = values[0];
        Double time = values[1];
        Double current = values[2];

        switch(choice){
            case 0:
                time = values[0]/current;
                break;
            case 1:
                capacity = values[1]*current;
                break;
            default:
                break;
        }

        // Dividing by 0.8 turns 4 h into a 5 h safety figure. Any choice other than 0 or 1 returns
        // the inputs unchanged.
        Double safety = time/0.8;
        return new Double[] {capacity, time, current, safety};

    }

    public Double LifetimeCalc(Double energy, Double powerConsumption){

        Double lifetime = energy/powerConsumption;

        return lifetime;

    }

}
