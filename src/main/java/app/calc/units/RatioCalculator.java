/*
 * solveRatio fills in B or A from A=B·C, or keeps the inputs for index 2, and appends B/0.8.
 * divide returns its first argument over its second.
 */
package app.calc.units;

public class RatioCalculator {

	public Double divide(Double divisor, Double directCurrent) {
		return divisor/directCurrent;
	}
	
	public Double[] solveRatio(int operationIndex, Double[] fields) {
		Double A = fields[0],
					 B = fields[1],
					 C = fields[2];
		
		switch(operationIndex) {
			case 0:
				B = A/C;
				break;
			case 1:
				A = B * C;
				break;
			case 2:
				break;
		}
		
		Double power = B/0.8;

		return new Double[] {A, B, C, power};
	}
}
