/*
 * Solves a two-component circuit for its frequency or one component, then optionally computes the
 * output voltage at that frequency. circuitType picks the pair and formula: 0 uses f =
 * 1/(2π·R·Ind), 1 uses f = R/(2π·Cap), and 2 uses f = 1/(2π√(Cap·Ind)). choice picks which of
 * frequency, first component or second component is solved from the others, and pmfc picks one of
 * two output formulas. The solved values feed straight into the gain step. Everything returns as
 * voltage, output, frequency, first component and second component.
 */
package com.jallezo.herbert.solver;

public class SolverFilter {

    /**
     * values holds voltage, frequency and the two component values. Frequency is only read when
     * choice is not 0, and an unknown circuitType leaves both components at 0.
     */
    public Double[] PassiveCalc(int pmfc, int circuitType, int choice, boolean showGain, Double[] values){

        Double voltage = values[0];
        Double frequency = values[1];
        Double normalResValue = 0.0;
        Double normalIndValue = 0.0;
        Double normalCapValue = 0.0;
        Double firstComponentValue = 0.0;
        Double secondComponentValue = 0.0;
        Double outputVoltageLevelSF = 0.0;

        switch (circuitType){

            case 0:

                normalResValue = values[2];
                normalIndValue = values[3];

                // Choice 1 solves the first component and 2 the second; any other choice keeps the
                // inputs. With R = 1000 and Ind = 1e-6, choice 0 gives about 159.15.
                switch (choice){

                    case 0:
                        frequency = 1/(2*Math.PI*normalResValue*normalIndValue);
                        break;
                    case 1:
                        normalResValue = 1/(2*Math.PI*frequency*normalIndValue);
                        break;
                    case 2:
                        normalIndValue = 1/(2*Math.PI*frequency*normalResValue);
                        break;
                    default:
                        break;

                }

                firstComponentValue = normalResValue;
                secondComponentValue = normalIndValue;

                break;

            case 1:

                normalResValue = values[2];
                normalCapValue = values[3];

                switch (choice){

                    case 0:
                        frequency = normalResValue/(2*Math.PI*normalCapValue);
                        break;
                    case 1:
                        normalResValue = 2*Math.PI*frequency*normalCapValue;
                        break;
                    case 2:
                        normalCapValue = normalResValue/(2*Math.PI*frequency);
                        break;
                    default:
                        break;
                }

                firstComponentValue = normalResValue;
                secondComponentValue = normalCapValue;

                break;

            case 2:

                normalCapValue = values[2];
                normalIndValue = values[3];

                switch (choice){

                    case 0:
                        frequency = 1/(2*Math.PI*Math.sqrt(normalCapValue*normalIndValue));
                        break;
                    case 1:
                        normalCapValue = 1/(4*normalIndValue*(Math.pow(frequency, 2))*(Math.pow(Math.PI, 2)));
                        break;
                    case 2:
                        normalIndValue = 1/(4*normalCapValue*(Math.pow(frequency, 2))*(Math.pow(Math.PI, 2)));
                        break;
                    default:
                        break;

                }

                firstComponentValue = normalCapValue;
                secondComponentValue = normalIndValue;

                break;

        }

        // Uses the frequency and components as solved above. With showGain false, or pmfc outside
        // 0 and 1, the output stays 0.0.
        if(showGain == true){

            switch(pmfc){
                case 0:
                    switch (circuitType){
                        case 0:
                            // At the frequency from choice 0, 2π·f·R·Ind is 1, so the 159.15
                            // example gives voltage/√2, about 0.707 of the input.
                            outputVoltageLevelSF = voltage/Math.sqrt((1/Math.pow(2*Math.PI*frequency*normalResValue*normalIndValue, 2))+1);
                            break;
                        case 1:
                            outputVoltageLevelSF = voltage/Math.sqrt(Math.pow(normalResValue/(2*Math.PI*frequency*normalCapValue), 2)+1);
                            break;
                        case 2:
                            Double capReac = 1/(2*Math.PI*frequency*normalIndValue);
                            Double indReac = 2*Math.PI*frequency*normalCapValue;
                            outputVoltageLevelSF = voltage*indReac/Math.abs(indReac-capReac);
                            break;
                    }
                    break;
                case 1:
                    switch(circuitType){
                        case 0:
                            Double capReac = 1/(2*Math.PI*frequency*normalIndValue);
                            // For the same example capReac is 1000, equal to R, so this also gives
                            // about 0.707 of the input.
                            outputVoltageLevelSF = voltage*capReac/Math.sqrt(Math.pow(normalResValue, 2)+Math.pow(capReac, 2));
                            break;
                        case 1:
                            outputVoltageLevelSF = voltage/Math.sqrt(1+Math.pow(2*Math.PI*frequency*(normalCapValue/normalResValue), 2));
                            break;
                        case 2:
                            // When (2πf)²·Cap·Ind is near 1, as at the frequency choice 0 solves,
                            // the denominator approaches 0 and the output grows without bound.
                            outputVoltageLevelSF = voltage/(1-Math.pow(2*Math.PI*frequency, 2)*normalCapValue*normalIndValue);
                            break;
                    }
                    break;
            }

        }

        return new Double[] {voltage, outputVoltageLevelSF, frequency, firstComponentValue, secondComponentValue };

    }

}
