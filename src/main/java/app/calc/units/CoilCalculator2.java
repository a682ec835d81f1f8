package app.calc.units;

public class CoilCalculator2 {

    // returns {values[0] / (2 values[1] values[2] values[3]), 2 values[1] values[2] / values[0], values[0] values[1]}
    public Double[] solveCoil(Double[] values) {
        Double inductance, turnCount, length, diameter;
        length = values[0];
        inductance = values[1];
        turnCount = values[2];
        diameter = values[3];
        return new Double[]{length / (turnCount * 2.0 * inductance * diameter), turnCount * inductance * 2.0 / length, length * inductance};
    }
}
