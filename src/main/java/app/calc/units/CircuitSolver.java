/*
 * Solves an ideal transformer: from three known quantities, chosen by the pattern code, it fills
 * in the remaining primary and secondary power, voltage and current, plus the turns ratio. solve
 * reads the eight inputs into locals, lets one switch case overwrite the unknown ones from the
 * known ones, and packs seven results into a new array. Every case treats power as equal on both
 * sides. Every case takes the ratio as secondary over primary, either from the two turn counts or
 * from the two voltages. The class keeps no state, so calls are independent.
 */
package app.calc.units;

public class CircuitSolver {

    /*
       in = primary power, primary voltage, primary current, secondary power,
            secondary voltage, secondary current, primary turns, secondary turns
       out = primary power, primary voltage, primary current, secondary power,
             secondary voltage, secondary current, turns ratio
       pattern selects which values are derived from the others
       */
    public Double[] solve(int pattern, Double[] in) {
        // Starts at zero rather than in[1]. A case that takes primary voltage as known copies
        // givenPrimaryVoltage into it at the end, a case that derives it overwrites it, and the
        // default branch spreads this zero to every output.
        Double primaryVoltage = 0.0;
        // in needs at least eight elements. A null in a slot that the chosen case reads throws
        // NullPointerException when it is unboxed for arithmetic.
        Double primaryPower = in[0];
        Double givenPrimaryVoltage = in[1];
        Double primaryCurrent = in[2];
        Double secondaryPower = in[3];
        Double secondaryVoltage = in[4];
        Double secondaryCurrent = in[5];
        Double primaryTurns = in[6];
        Double secondaryTurns = in[7];
        Double turnsRatio;
        // The pattern is seven flag digits written without leading zeros, read left to right as
        // primary power, primary voltage, primary current, secondary power, secondary voltage,
        // secondary current and turns (both counts). A 1 marks a known input, and each case has
        // exactly three; 1100001, for example, means primary power, primary voltage and the turn
        // counts are given.
        switch (pattern) {
            // With secondary 12 at 2, 100 primary and 10 secondary turns: power is 24, the ratio
            // is 10 / 100 = 0.1, primary voltage is 12 / 0.1 = 120 and primary current is 24 / 120
            // = 0.2.
            case 111:
                primaryPower = secondaryVoltage * secondaryCurrent;
                primaryVoltage = secondaryVoltage / (secondaryTurns / primaryTurns);
                primaryCurrent = primaryPower / primaryVoltage;
                secondaryPower = secondaryVoltage * secondaryCurrent;
                turnsRatio = secondaryTurns / primaryTurns;
                break;
            case 1011:
                // Secondary voltage is first rebuilt as power over current, then divided by the
                // ratio; power 24, current 2 and ratio 0.1 give 12 / 0.1 = 120.
                primaryVoltage = secondaryPower / secondaryCurrent / (secondaryTurns / primaryTurns);
                primaryCurrent = secondaryPower / primaryVoltage;
                secondaryVoltage = secondaryPower / secondaryCurrent;
                turnsRatio = secondaryTurns / primaryTurns;
                // Power is copied across unchanged, so both sides report the same power, as in
                // every other case.
                primaryPower = secondaryPower;
                break;
            case 1101:
                primaryVoltage = secondaryVoltage / (secondaryTurns / primaryTurns);
                primaryCurrent = secondaryPower / primaryVoltage;
                secondaryCurrent = secondaryPower / secondaryVoltage;
                turnsRatio = secondaryTurns / primaryTurns;
                primaryPower = secondaryPower;
                break;
            // No turn counts are given here, so the ratio comes from the two voltages instead.
            // Primary voltage must be found first because turnsRatio reads it.
            case 10110:
                primaryPower = secondaryVoltage * secondaryCurrent;
                primaryVoltage = primaryPower / primaryCurrent;
                secondaryPower = secondaryVoltage * secondaryCurrent;
                turnsRatio = secondaryVoltage / primaryVoltage;
                break;
            case 11001:
                primaryVoltage = secondaryPower / primaryCurrent;
                secondaryVoltage = primaryVoltage * (secondaryTurns / primaryTurns);
                secondaryCurrent = primaryCurrent / (secondaryTurns / primaryTurns);
                turnsRatio = secondaryTurns / primaryTurns;
                primaryPower = secondaryPower;
                break;
            case 11010:
                primaryVoltage = secondaryPower / primaryCurrent;
                secondaryVoltage = secondaryPower / secondaryCurrent;
                turnsRatio = secondaryVoltage / primaryVoltage;
                primaryPower = secondaryPower;
                break;
            case 11100:
                primaryVoltage = secondaryPower / primaryCurrent;
                secondaryCurrent = secondaryPower / secondaryVoltage;
                turnsRatio = secondaryVoltage / primaryVoltage;
                primaryPower = secondaryPower;
                break;
            // When primary voltage is an input it is read from givenPrimaryVoltage throughout and
            // copied into primaryVoltage last; no later line in the case reads primaryVoltage.
            case 100110:
                primaryPower = secondaryVoltage * secondaryCurrent;
                primaryCurrent = primaryPower / givenPrimaryVoltage;
                secondaryPower = secondaryVoltage * secondaryCurrent;
                turnsRatio = secondaryVoltage / givenPrimaryVoltage;
                primaryVoltage = givenPrimaryVoltage;
                break;
            case 101001:
                primaryCurrent = secondaryPower / givenPrimaryVoltage;
                secondaryVoltage = givenPrimaryVoltage * (secondaryTurns / primaryTurns);
                secondaryCurrent = primaryCurrent / (secondaryTurns / primaryTurns);
                turnsRatio = secondaryTurns / primaryTurns;
                primaryVoltage = givenPrimaryVoltage;
                primaryPower = secondaryPower;
                break;
            case 101010:
                primaryCurrent = secondaryPower / givenPrimaryVoltage;
                secondaryVoltage = secondaryPower / secondaryCurrent;
                turnsRatio = secondaryVoltage / givenPrimaryVoltage;
                primaryPower = secondaryPower;
                primaryVoltage = givenPrimaryVoltage;
                break;
            case 101100:
                primaryCurrent = secondaryPower / givenPrimaryVoltage;
                secondaryCurrent = secondaryPower / secondaryVoltage;
                turnsRatio = secondaryVoltage / givenPrimaryVoltage;
                primaryPower = secondaryPower;
                primaryVoltage = givenPrimaryVoltage;
                break;
            case 110001:
                secondaryPower = givenPrimaryVoltage * primaryCurrent;
                secondaryVoltage = givenPrimaryVoltage * (secondaryTurns / primaryTurns);
                secondaryCurrent = secondaryPower / secondaryVoltage;
                turnsRatio = secondaryTurns / primaryTurns;
                primaryVoltage = givenPrimaryVoltage;
                primaryPower = secondaryPower;
                break;
            case 110010:
                primaryPower = givenPrimaryVoltage * primaryCurrent;
                secondaryVoltage = primaryPower / secondaryCurrent;
                turnsRatio = secondaryVoltage / givenPrimaryVoltage;
                primaryVoltage = givenPrimaryVoltage;
                secondaryPower = primaryPower;
                break;
            case 110100:
                primaryPower = primaryCurrent * givenPrimaryVoltage;
                secondaryPower = primaryPower;
                // Current scales against the voltage ratio. Given primary 120, current 0.2 and
                // secondary 12, power is 24, the ratio is 12 / 120 = 0.1, and secondary current is
                // 0.2 / 0.1 = 2.
                secondaryCurrent = primaryCurrent / (secondaryVoltage / givenPrimaryVoltage);
                turnsRatio = secondaryVoltage / givenPrimaryVoltage;
                primaryVoltage = givenPrimaryVoltage;
                break;
            case 1000011:
                secondaryVoltage = primaryPower / secondaryCurrent;
                primaryVoltage = secondaryVoltage / (secondaryTurns / primaryTurns);
                // Primary current is the ratio times secondary current, the inverse of how voltage
                // scales; secondary current 2 with ratio 0.1 gives 0.2.
                primaryCurrent = secondaryTurns / primaryTurns * secondaryCurrent;
                turnsRatio = secondaryTurns / primaryTurns;
                secondaryPower = primaryPower;
                break;
            case 1000101:
                primaryVoltage = secondaryVoltage / (secondaryTurns / primaryTurns);
                primaryCurrent = secondaryTurns / primaryTurns * (primaryPower / secondaryVoltage);
                secondaryCurrent = primaryPower / secondaryVoltage;
                turnsRatio = secondaryTurns / primaryTurns;
                secondaryPower = primaryPower;
                break;
            case 1010001:
                primaryVoltage = primaryPower / primaryCurrent;
                secondaryVoltage = secondaryTurns / primaryTurns * primaryVoltage;
                secondaryCurrent = primaryCurrent / (secondaryTurns / primaryTurns);
                turnsRatio = secondaryTurns / primaryTurns;
                secondaryPower = primaryPower;
                break;
            case 1010010:
                primaryVoltage = primaryPower / primaryCurrent;
                secondaryVoltage = primaryPower / secondaryCurrent;
                turnsRatio = secondaryVoltage / primaryVoltage;
                secondaryPower = primaryPower;
                break;
            case 1010100:
                primaryVoltage = primaryPower / primaryCurrent;
                secondaryCurrent = primaryPower / secondaryVoltage;
                turnsRatio = secondaryVoltage / primaryVoltage;
                secondaryPower = primaryPower;
                break;
            // The braces give newSecondaryVoltage its own scope inside the switch. It is derived
            // first because secondaryCurrent needs it, then copied into secondaryVoltage at the
            // end.
            case 1100001: {
                primaryCurrent = primaryPower / givenPrimaryVoltage;
                Double newSecondaryVoltage = secondaryTurns / primaryTurns * givenPrimaryVoltage;
                secondaryCurrent = primaryPower / newSecondaryVoltage;
                turnsRatio = secondaryTurns / primaryTurns;
                secondaryPower = primaryPower;
                primaryVoltage = givenPrimaryVoltage;
                secondaryVoltage = newSecondaryVoltage;
                break;
            }
            case 1100010:
                primaryCurrent = primaryPower / givenPrimaryVoltage;
                secondaryVoltage = primaryPower / secondaryCurrent;
                turnsRatio = secondaryVoltage / givenPrimaryVoltage;
                primaryVoltage = givenPrimaryVoltage;
                secondaryPower = primaryPower;
                break;
            case 1100100:
                primaryCurrent = primaryPower / givenPrimaryVoltage;
                secondaryCurrent = primaryPower / secondaryVoltage;
                turnsRatio = secondaryVoltage / givenPrimaryVoltage;
                primaryVoltage = givenPrimaryVoltage;
                secondaryPower = primaryPower;
                break;
            default:
                // unknown pattern: every result is zero
                primaryPower = primaryVoltage;
                // The chain relies on primaryVoltage still holding its starting 0.0 here; each
                // assignment passes that zero on to the next variable.
                turnsRatio = primaryPower;
                primaryCurrent = turnsRatio;
                secondaryPower = primaryCurrent;
                secondaryVoltage = secondaryPower;
                secondaryCurrent = secondaryVoltage;
                break;
        }
        // Seven results in a fixed order, with turnsRatio last and the turn counts left out. Every
        // case, default included, assigns turnsRatio, which Java requires before it can be read
        // here.
        return new Double[]{primaryPower, primaryVoltage, primaryCurrent, secondaryPower, secondaryVoltage, secondaryCurrent, turnsRatio};
    }
}
