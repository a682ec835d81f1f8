package app.calc.units;

import android.widget.Spinner;

/**
 * Wire math shared by the screens; every spinner index maps to a fixed table position, so
 * reordering spinner entries changes the results.
 */
public class WireCalculator {

	public Double[] gaugeGeometry(int gaugeIndex) {
		Double gauge = 0.0;
		Double d = 0.0,
					 A = 0.0;

		// Index 0 maps to gauge -4, so index 4 is gauge 0; e.g. index 40 gives gauge 36 and d =
		// 0.127 (92^0 = 1).
		gauge = (double)(gaugeIndex - 4);

		d = Math.pow(92.0, (36.0 - gauge)/39.0) * 0.127; // gauge to wire diameter
		A = Math.PI/4 * Math.pow(d, 2.0); // cross-sectional area
		
		return new Double[] {d, A};
	}
	
	/**
	 * Returns {d_mm, d_in, A_c, A_mm, A_in, R_ft, R_in}; callers read by position, so keep this
	 * order.
	 */
	public Double[] calculateWire(Spinner[] spinners) {

		int gaugeIndex = spinners[0].getSelectedItemPosition();
		int materialIndex = spinners[1].getSelectedItemPosition();
		
		Double[] resistivityArray = {
			1.72E-8, // copper
			1.59E-8, // silver
			2.44E-8, // gold
			2.82E-8 // aluminum
		};

		Double gauge = 0.0,
					 rho = 0.0,
				// diameters
					 d_mm = 0.0, d_in = 0.0,
				// cross-sectional areas
					 A_c = 0.0,
					 A_mm = 0.0,
					 A_in = 0.0,
					 R_ft = 0.0,
					 R_in = 0.0,
					 ft_km = 0.0;

		// Same index-to-gauge offset as gaugeGeometry; both must change together.
		gauge = (double)(gaugeIndex - 4);
		rho = resistivityArray[materialIndex];

		// The two diameters differ only by their constant factor (0.005 versus 0.127), so their
		// ratio is fixed at 25.4.
		d_mm = Math.pow(92.0, (36.0 - gauge)/39.0) * 0.005; // gauge to wire diameter
		d_in = Math.pow(92.0, (36.0 - gauge)/39.0) * 0.127; // gauge to wire diameter
		A_c = Math.pow(d_mm, 2.0) * 1000.0;
		A_mm = Math.PI/4 * Math.pow(d_mm, 2.0);
		A_in = Math.PI/4 * Math.pow(d_in, 2.0);
		ft_km = 0.3048;

		// resistance per length
		R_ft = (ft_km * Math.pow(10.0, 9.0) * rho)/(Math.pow(25.4, 2.0) * A_mm);
		R_in = Math.pow(10.0, 9.0) * rho/A_in;

		return new Double[]{d_mm, d_in, A_c, A_mm, A_in, R_ft, R_in};
	}
	
	/**
	 * Here spinner 0 is material and spinner 1 is gauge, the reverse of calculateWire.
	 */
	public Double[] calculateResult(Spinner[] spinners, Double[] fields, boolean parallel) {
		Double d = fields[0],
					 l = fields[1],
					 U = fields[2],
					 I = fields[3];
		
		Double rho_c = 0.0,
					 R = 0.0,
					 A = 0.0,
					 Ud = 0.0,
					 P = 0.0,
					 eff = 0.0;
		
		int materialIndex = spinners[0].getSelectedItemPosition();
		int gaugeIndex = spinners[1].getSelectedItemPosition();
		int diaIndex = spinners[2].getSelectedItemPosition();
		int lenIndex = spinners[3].getSelectedItemPosition();
		int powerIndex = spinners[4].getSelectedItemPosition();
		
		// These values are 1e6 times those in calculateWire, so each screen keeps to its own
		// table.
		Double[] resistivityArray = {
			1.72E-2, // copper
			1.61E-2, // silver
			2.44E-2, // gold
			2.77E-2, // aluminum
		};
		rho_c = resistivityArray[materialIndex];

		// wire diameter
		switch(diaIndex) {
		// gauge
			case 0:
				// Only this case ignores the typed d and derives it from the gauge spinner.
				Double gauge = (double)(gaugeIndex - 4);
				d = 0.127 * Math.pow(92.0, (36.0 - gauge)/39.0); // gauge to wire diameter
				break;
			case 1:
				d *= 25.4;
				break;
			// unchanged
			case 2:
				break;
			default:
				// An unknown index gives d = 0, so A = 0 and R becomes infinite or NaN rather than
				// throwing.
				d = 0.0;
				break;
		}

		switch(lenIndex) {
			case 0:
				break;
			// feet to meters conversion
			case 1:
				l *= 0.3048;
				break;
			default:
				l = 0.0;
				break;
		}

		A = Math.PI/4 * d * d;

		R = rho_c * (l/A);
		
		// voltage drop
		Ud = R * I;

		switch(powerIndex) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				// Only index 2 scales the drop by 0.866; indexes 0 and 1 leave it unchanged.
				Ud *= 0.866;
				break;
		}
		
		// check if the wires are doubled
		if(parallel) { Ud = Ud * 2; }

		// voltage drop, remaining voltage, resistance, power, voltage drop in %
		P = Ud * I;
		// U = 0 yields Infinity or NaN here; nothing guards it.
		eff = Ud / U * 100.0;
		
		return new Double[] {Ud, U-Ud, R, P, eff};
	}
}
