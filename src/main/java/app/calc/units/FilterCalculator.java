/*
 * Solves an RC, RL or LC filter for whichever of frequency, first component or second component
 * inputIndex selects, then, if operationIndex is true, computes a gain at that frequency. The
 * first switch overwrites f, R, L or C, and the gain switch reads those updated values, so solving
 * has to run first. Results come back in the input order: input, gain, f, first component, second
 * component.
 */
package app.calc.units;

public class FilterCalculator {

	// input, gain, f, first component, second component
	public Double[] calculateFilter(int modeIndex, int filterIndex, int inputIndex, boolean operationIndex, Double[] values) {
		// Q is the input level; it only scales the gain and is returned unchanged.
		Double Q = values[0],
					 f = values[1];
		Double C = 0.0,
					 L = 0.0,
					 R = 0.0,
					 gain = 0.0,
					 w = 0.0,
					 first = 0.0,
					 second = 0.0;
		
		switch(filterIndex) {
			case 0:
				// RC filter
				R = values[2];
				C = values[3];
				// Index 0 solves f, 1 solves R and 2 solves C; other indexes keep the inputs. For
				// example, R=1000 and C=1e-6 give f=1/(2π·0.001)≈159.15.
				switch(inputIndex) {
					case 0:
						f = 1.0/(2.0 * Math.PI * R * C);
						break;
					case 1:
						R = 1.0/(2.0 * Math.PI * f * C);
						break;
					case 2:
						C = 1.0/(2.0 * Math.PI * f * R);
						break;
				}
				first = R;
				second = C;
				break;
			case 1:
				// RL filter
				R = values[2];
				L = values[3];
				switch(inputIndex) {
					case 0:
						f = R/(2.0 * Math.PI * L);
						break;
					case 1:
						R = 2.0 * Math.PI * f * L;
						break;
					case 2:
						L = R/(2.0 * Math.PI * f);
						break;
				}
				first = R;
				second = L;
				break;
			case 2:
				// LC filter
				L = values[2];
				C = values[3];
				switch(inputIndex) {
					case 0:
						f = 1.0/(2.0 * Math.PI * Math.sqrt(L * C));
						break;
					case 1:
						// Squaring f=1/(2π√(LC)) and rearranging gives L=1/(4π²f²C).
						L = 1.0/(C * 4.0 * Math.pow(f, 2.0) * Math.pow(Math.PI, 2.0));
						break;
					case 2:
						C = 1.0/(L * 4.0 * Math.pow(f, 2.0) * Math.pow(Math.PI, 2.0));
						break;
				}
				first = L;
				second = C;
				break;
		}

		// gain stays 0.0 when operationIndex is false or when modeIndex is neither 0 nor 1.
		if(operationIndex) {
			w = 2.0 * Math.PI * f;

			switch(filterIndex) {
				case 0:
					if(modeIndex == 0) {
						gain = Q/(Math.sqrt(1.0/Math.pow(w * R * C, 2.0) + 1));
					} else if(modeIndex == 1) {
						Double Xc = 1.0/(w * C);
						gain = (Q * Xc)/(Math.sqrt(Math.pow(R, 2.0) + Math.pow(Xc, 2.0)));
					}
					break;
				case 1:
					if(modeIndex == 0) {
						gain = Q/(Math.sqrt(Math.pow(R/(w * L), 2.0) + 1));
					} else if(modeIndex == 1) {
						gain = Q/(Math.sqrt(Math.pow(w * (L/R), 2.0) + 1));
					}
					break;
				case 2:
					if(modeIndex == 0) {
						Double Xc = 1.0/(w * C);
						Double Xl = w * L;
						gain = (Q * Xl)/Math.abs(Xl - Xc);
					} else if(modeIndex == 1) {
						// When w²LC equals 1, the denominator becomes zero and the double division
						// yields an infinite gain.
						gain = Q/(1 - Math.pow(w, 2.0) * L * C);
					}
					break;
			}
		}
		
		return new Double[] {Q, gain, f, first, second};
	}
}
