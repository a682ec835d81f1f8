/*
 * Converts a three-resistor network: mode 0 divides pairwise products by the sum, mode 1 divides
 * the sum of pairwise products by each value, and any other mode returns zeros.
 */
package app.calc.units;

public class NetworkCalculator {

	public Double[] calculateNetwork(int modeIndex, Double[] fields) {
		Double A = fields[0],
					 B = fields[1],
					 C = fields[2],
					 T = 0.0,
					 Y = 0.0,
					 D = 0.0;
		
		switch(modeIndex) {
			case 0:
				T = (A * C)/(A + B + C);
				Y = (B * C)/(A + B + C);
				D = (A * B)/(A + B + C);
				break;
			case 1:
				T = (A * B + B * C + C * A)/B;
				Y = (A * B + B * C + C * A)/A;
				D = (A * B + B * C + C * A)/C;
				break;
		}
		
		return new Double[] {T, Y, D};
	}
}
