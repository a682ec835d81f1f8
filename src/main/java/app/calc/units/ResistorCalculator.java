/*
 * Searches capacitor and resistor-pair combinations for a frequency 1.443/(C·(R1+2R2)) within 1%
 * of a target, appending each match as an HTML row with its duty cycle. The other two methods
 * evaluate fixed log-based formulas.
 */
package app.calc.units;

public class ResistorCalculator {

	public String buildResistorTable(Double value, int modeIndex, String table) {
		UnitConverter2 tool = new UnitConverter2();
		Double w = 0.0,
					 t = 0.0,
					 capacitance = 0.0,
					 duty = 0.0,
					 sum = 0.0;

		// Mode 0 takes value as the target frequency, and mode 1 inverts a period. Other modes
		// leave t at 0.0, so the relative error divides by zero, becomes infinite, and no rows are
		// added.
		switch(modeIndex) {
			case 0:				
				t = value;
				break;
			case 1:
				t = 1.0/value;
				break;
		}

		// alternates the row style
		int rowParity = 0;
		
		Double[] R = {
					1000.0,
								10000.0,
											100000.0,
														3300.0,
																	4700.0,
																				15000.0,
																							22000.0,
																										47000.0,
																													220000.0,
																																470000.0,
																																			1000000.0,
																																									3000.0,
																																												3900.0,
																																															5100.0,
																																																		5600.0,
																																																					6800.0,
																																																								8200.0,
																																																											12000.0, 18000.0, 27000.0, 33000.0, 39000.0, 51000.0, 56000.0, 68000.0, 82000.0, 120000.0, 150000.0, 180000.0, 270000.0, 330000.0
		};

		Double[] C = {300.0, 220.0, 100.0, 10.0, 4.7, 2.2, 1.0, 0.1, 0.047, 0.01, 0.0047, 0.001, 0.0001, 0.00001};

		// Tries every capacitor with every ordered resistor pair, including a resistor paired with
		// itself: 14×31×31 = 13454 checks.
		for(int i = 0; i < C.length; i++) {
			for(int j = 0; j < R.length; j++) {
				for(int k = 0; k < R.length; k++) {
					// C entries are in microfarads, so 4.7 becomes 4.7e-6 F.
					capacitance = C[i]/ Math.pow(10.0, 6.0);
					w = 1.443/(capacitance * (R[j] + 2 * R[k]));
					if(Math.abs((t - w) / t) < 0.01) {
						// Duty is (R1+R2)/(R1+2R2), which is above 50% for these positive values.
						// Rounding ×1000 and then /10 keeps one decimal: R1=1000 and R2=10000 give
						// 0.5238, then 524, then 52.4.
						duty = (R[j] + R[k])/(R[j] + 2 * R[k]);
						sum = (double)Math.round( (duty * 1000) );
						duty = sum / 10.0;
						// Rows are appended to the passed-in table string, and rowParity
						// alternates the class between a0 and a1.
						table += "<tr class='a" + rowParity + "'><td>"  + tool.formatWithUnit(capacitance, "F")  + "</td><td>"  + tool.formatWithUnit(R[j], "\u03a9")  + "</td><td>"  + tool.formatWithUnit(R[k], "\u03a9")  + "</td><td>"  + tool.formatDuration(1.0/w * 10000.0/10000.0)  + "</td><td>"  + tool.formatWithUnit(w * 10000.0/10000.0, "Hz")  + "</td><td>"  + duty + "&nbsp;%" + "</td></tr>";
						rowParity ++;
						rowParity %= 2;
					}
				}
			}
		}
		
		// The closing tags are added even when no combination matched.
		table += "</table></body></html>";
		return table;
	}

	/**
	 * Modes 1 to 3 solve f, samplingRate or f_0 from f_0 = ln3·f·samplingRate; any other mode
	 * zeroes all three. sps is always n minus 1.5.
	 */
	public Double[] calculateLogParams(int modeIndex, Double n, Double f, Double samplingRate, Double f_0) {
		Double sps = n - 1.5;

		switch(modeIndex) {
			case 1:
				f = f_0/(Math.log(3.0) * samplingRate);
				break;
			case 2:
				samplingRate = f_0/(Math.log(3.0) * f);
				break;
			case 3:
				f_0 = Math.log(3.0) * f * samplingRate;
				break;
			default:
				f = 0.0;
				samplingRate = 0.0;
				f_0 = 0.0;
				break;
		}

		return new Double[] {sps, f, samplingRate, f_0};
	}

	public Double[] calculateFilterParams(Double[] fields) {
		Double bitRate = fields[0],
					 deviation = fields[1],
					 freq = fields[2],
					 filterIndex = fields[3];

		Double Q_GF = 0.0,
					 Q_RS = 0.0,
					 Q_MF = 0.0,
					 sinei = 0.0,
					 fsk = 0.0,
					 bpfs = 0.0;
		
		// Each output is computed separately from the four fields. If filterIndex is zero or
		// deviation+2·freq is zero, Q_RS becomes infinite and its reciprocal Q_MF becomes 0.
		Q_GF = bitRate - 1.5;
		Q_RS = 1.0/(Math.log(2.0) * filterIndex * (deviation + 2 * freq));
		Q_MF = 1.0/Q_RS;
		sinei = (deviation + freq)/(deviation + 2 * freq) * 100;
		fsk = Math.log(2.0) * filterIndex * (deviation + freq);
		bpfs = Math.log(2.0) * filterIndex * freq;

		return new Double[] {Q_GF, Q_RS, Q_MF, fsk, bpfs, sinei};
	}
}
