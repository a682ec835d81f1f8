/*
 * Derives wire figures from an AWG gauge using d = 0.127 mm × 92^((36 − n)/39), where n is the
 * spinner position minus 4. AWGCharacteristics gives diameters, areas and per-length resistance.
 * VoltageDropCalc applies that diameter, or a typed thickness, to a length and current to get the
 * drop, load voltage and loss. converterAWG returns only diameter and area, and every method
 * returns a fixed-order Double array read by index.
 */
package com.jallezo.herbert.solver;

import android.widget.Spinner;

public class SolverAWG {

    public Double[] AWGCharacteristics(Spinner[] spinners) {

        int awg = spinners[0].getSelectedItemPosition();
        int mat = spinners[1].getSelectedItemPosition();

        // Position 4 maps to gauge 0 and position 14 to gauge 10; gauge 10 gives 92^(26/39) ≈
        // 20.38, so about 0.1019 in and 2.588 mm.
        Double awgNumber = awg - 4.0;

        Double[] resistivityMaterial = {0.0172, 0.0161, 0.0244, 0.0277};

        // A material position above 3 throws ArrayIndexOutOfBoundsException.
        Double resistivity = resistivityMaterial[mat];
        Double diameter = 5E-3*Math.pow(92, (36 - awgNumber) / 39);

        Double diameterMM = 1.27E-1 * Math.pow(92, (36 - awgNumber) / 39);
        Double areaMil2 = 1000*diameter*diameter;
        Double areaIn2 = Math.PI/4*diameter*diameter;
        Double areaMM2 = Math.PI/4*diameterMM*diameterMM;

        // 645.16 turns the square-inch area into square millimetres and 0.3048 is metres per foot,
        // so a per-metre figure becomes a per-foot one.
        Double resistivityPerFt = resistivity*0.3048/(areaIn2*645.16);
        Double resistivityPerM = resistivity*Math.pow(1, 9)/areaMM2;

        // Callers read by index: 0 and 1 are diameters, 2 to 4 are areas, 5 is per-foot resistance
        // and 6 is per-metre resistance.
        return new Double[] {diameter, diameterMM, areaMil2, areaIn2, areaMM2, resistivityPerFt, resistivityPerM };

    }

    public Double[] VoltageDropCalc(Spinner[] spinners, Double[] values, boolean twoWire){

        Double awgThickness = values[0];
        Double length = values[1];
        Double sourceVoltage = values[2];
        Double current = values[3];

        Double awgCableThickness = 0.0;
        Double awgLength = 0.0;

        // Spinner order differs from AWGCharacteristics: here material comes first and gauge
        // second.
        int material = spinners[0].getSelectedItemPosition();
        int awg = spinners[1].getSelectedItemPosition();

        int awgThicknessUnit = spinners[2].getSelectedItemPosition();
        int awgLengthUnit = spinners[3].getSelectedItemPosition();

        int currentType = spinners[4].getSelectedItemPosition();

        Double awgNumber = awg - 4.0;

        Double[] resistivityMaterial = {0.0172, 0.0161, 0.0244, 0.0277};

        Double resistivity = resistivityMaterial[material];

        /*convert cable thickness to millimetres*/
        switch(awgThicknessUnit){

            // Unit 0 ignores values[0] and uses the gauge instead. A unit outside 0 to 2 leaves
            // thickness at 0, which makes the area 0 and the resistance infinite.
            case 0:
                awgCableThickness = 1.27E-1 * Math.pow(92, (36 - awgNumber) / 39);
                break;
            case 1:
                awgCableThickness = 0.0254 * awgThickness;
                break;
            case 2:
                awgCableThickness = awgThickness;
                break;

        }

        /*convert cable length to metres*/
        switch(awgLengthUnit){

            case 0:
                awgLength = length;
                break;
            case 1:
                awgLength = 0.3048*length;
                break;

        }

        Double areaIn2 = Math.PI/4*awgCableThickness*awgCableThickness;

        // Resistance is resistivity times length over the square-millimetre area; 0.0172 with 10 m
        // at 2.588 mm (5.26 mm²) gives about 0.0327 Ω.
        Double resistance = resistivity*(awgLength/areaIn2);
        Double voltageDrop = resistance*current;

        if(currentType == 2){
            voltageDrop = voltageDrop*0.866;
        }

        // Doubling comes after the 0.866 factor and applies only to the drop, not to the returned
        // resistance. At 10 A the example goes from 0.327 V to 0.654 V, giving a 6.54 W loss.
        if(twoWire == true){
            voltageDrop = voltageDrop*2;
        }

        Double powerLoss = current*voltageDrop;
        Double voltageDropPerc = voltageDrop/sourceVoltage*100;
        Double voltageAtLoad = sourceVoltage-voltageDrop;

        return new Double[] {voltageDrop, voltageAtLoad, resistance, powerLoss, voltageDropPerc };

    }

    public Double[] converterAWG(int awg){

        Double awgNumber = awg - 4.0;
        Double awgDiameter = 1.27E-1 * Math.pow(92, (36 - awgNumber) / 39);
        Double awgArea = awgDiameter * awgDiameter * (Math.PI / 4);

        return new Double[] {awgDiameter, awgArea};
    }

}
