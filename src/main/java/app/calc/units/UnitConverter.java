/*
 * Stateless converters each take a value plus an index naming its unit, derive a base quantity,
 * and return every unit in a fixed array order. Some methods pass results to UnitConverter2 to
 * build strings. An index outside a method's cases leaves its outputs at their zero or empty
 * defaults.
 */
package app.calc.units;

public class UnitConverter {

	public Double[] wireSizes(int gaugeIndex) {
		Double gauge = 0.0, diameter = 0.0, area = 0.0;
		// Index 4 maps to gauge 0. Each 39 gauges scales the diameter by 92, so index 40 (gauge
		// 36) gives exactly 0.127.
		gauge = (double)(gaugeIndex - 4);
		diameter = Math.pow(92.0, (36.0 - gauge)/39.0) * 0.127; // gauge to wire diameter
		area = diameter * diameter * Math.PI/4;
		
		return new Double[] {diameter, area};
	}

	/**
	 * Index 0 is bits (x0.125); indexes 2 to 5 are KiB to TiB (powers of 1024).
	 */
	public Double[] convertDataSize(Double result, int historyIndex) {
		Double b = 0.0;

		// convert the input to bytes
		switch(historyIndex) {
			case 0:
				// 0.125 turns bits into bytes, and the first output multiplies by 8 again. For
				// example, 1024 at index 2 gives b=1048576, which returns 1 in the MiB slot.
				b = result * 0.125;
				break;
			case 1:
				b = result;
				break;
			case 2:
				b = result * 1024;
				break;
			case 3:
				b = result * Math.pow(2.0, 20.0);
				break;
			case 4:
				b = result * Math.pow(2.0, 30.0);
				break;
			case 5:
				b = result * Math.pow(2.0, 40.0);
				break;
		}
		
		// b, B, KiB, MiB, GiB, TiB
		return new Double[] {
			b * 8,
			b,
			b/Math.pow(Math.pow(2.0, 10.0), 1.0),
			b/Math.pow(Math.pow(2.0, 10.0), 2.0),
			b/Math.pow(Math.pow(2.0, 10.0), 3.0),
			b/Math.pow(Math.pow(2.0, 10.0), 4.0)
		};
	}
	
	/**
	 * historyIndex selects the input radix: 0 is decimal, 1 binary, 2 hex and 3 octal. The results
	 * are decimal, binary, hex and octal, so "ff" at index 2 gives 255, 11111111, ff and 377.
	 * Integer.parseInt throws NumberFormatException for text that is invalid in that radix or
	 * outside the int range.
	 */
	public String[] convertBase(int historyIndex, String userInput) {
		String dec = "", x2 = "", x8 = "", x16 = "";
		
		switch(historyIndex) {
			case 0:
				dec = Integer.toString(Integer.parseInt(userInput, 10), 10);
				x2 = Integer.toString(Integer.parseInt(userInput, 10), 2);
				x16 = Integer.toString(Integer.parseInt(userInput, 10), 16);
				x8 = Integer.toString(Integer.parseInt(userInput, 10), 8);
				break;
			case 1:
				dec = Integer.toString(Integer.parseInt(userInput, 2), 10);
				x2 = Integer.toString(Integer.parseInt(userInput, 2), 2);
				x16 = Integer.toString(Integer.parseInt(userInput, 2), 16);
				x8 = Integer.toString(Integer.parseInt(userInput, 2), 8);
				break;
			case 2:
				dec = Integer.toString(Integer.parseInt(userInput, 16), 10);
				x2 = Integer.toString(Integer.parseInt(userInput, 16), 2);
				x16 = Integer.toString(Integer.parseInt(userInput, 16), 16);
				x8 = Integer.toString(Integer.parseInt(userInput, 16), 8);
				break;
			case 3:
				dec = Integer.toString(Integer.parseInt(userInput, 8), 10);
				x2 = Integer.toString(Integer.parseInt(userInput, 8), 2);
				x16 = Integer.toString(Integer.parseInt(userInput, 8), 16);
				x8 = Integer.toString(Integer.parseInt(userInput, 8), 8);
				break;
			default:
				break;
		}
		
		return new String[] {dec, x2, x16, x8};
	}

	/**
	 * Each entry divides Q by a power of ten from 1e6 down to 1e-12 and appends a label. For
	 * example, Q=0.0047 becomes 4.7 before formatting in the " m" entry, and the middle entry has
	 * no label.
	 */
	public String[] formatPrefixes(Double Q) {
		UnitConverter2 tool = new UnitConverter2();
		String T = tool.formatValue(Q/1000000.0) + " M",
					 G = tool.formatValue(Q/1000.0) + " k",
					 M = String.valueOf(tool.formatValue(Q/1.0)),
					 k = tool.formatValue(Q/0.001) + " m",
					 m = tool.formatValue(Q/1e-06) + " \u00B5",
					 u = tool.formatValue(Q/1e-09) + " n",
					 n = tool.formatValue(Q/1e-12) + " p";

		return new String[] {T, G, M, k, m, u, n};
	}

	/**
	 * Index 0 takes degrees and index 1 radians. The result is degrees, radians and multiples of
	 * π, so 180 gives {180, π, 1.0}.
	 */
	public Double[] convertAngle(Double input, int angleIndex) {
		Double a = 0.0, b = 0.0, x = 0.0;
		switch(angleIndex) {
			case 0:
				a = Math.toRadians(input);
				x = a/Math.PI;
				b = input;
				break;
			case 1:
				b = Math.toDegrees(input);
				x = input/Math.PI;
				a = input;
				break;
		}
		return new Double[] {b, a, x};
	}

	/**
	 * Each case first reaches d and then divides by the factors for the other units. Results are
	 * ordered b, c, a, d; for example, index 3 with d=0.746 gives c=1.0.
	 */
	public Double[] convertPower(Double input, int index) {
		Double a = 0.0, b = 0.0, c = 0.0, d = 0.0;
		switch(index) {
			case 0:
				b = input;
				d = input * 0.745699872;
				c = d/0.746;
				a = d/0.73549875;
				break;
			case 1:
				c = input;
				d = input * 0.746;
				b = d/0.745699872;
				a = d/0.73549875;
				break;
			case 2:
				a = input;
				d = input * 0.73549875;
				c = d/0.746;
				b = d/0.745699872;
				break;
			case 3:
				d = input;
				b = d/0.745699872;
				c = d/0.746;
				a = d/0.73549875;
				break;
		}
		return new Double[] {b, c, a, d};
	}

	/**
	 * Index 0 takes mW, 1 W, 2 dBm and 3 dBW. dBm is 30 above dBW, so 1 W gives 1000 mW, 30 dBm
	 * and 0 dBW. Zero or negative power makes log10 return -Infinity or NaN.
	 */
	public String[] convertPowerLevel(Double input, int index) {
		Double w = 0.0, mw = 0.0, dbW = 0.0, dbm = 0.0;
		switch(index) {
			case 0:
				w = input/1000.0;
				dbm = 10.0 * Math.log10(input);
				dbW = 10.0 * Math.log10(w);
				mw = input;
				break;
			case 1:
				mw = input * Math.pow(10.0, 3.0);
				dbm = 10.0 * Math.log10(mw);
				dbW = 10.0 * Math.log10(input);
				w = input;
				break;
			case 2:
				mw = Math.pow(10.0, input/10.0);
				w = Math.pow(10.0, input/10.0)/1000.0;
				dbW = input - 30.0;
				dbm = input;
				break;
			case 3:
				mw = Math.pow(10.0, input/10.0) * Math.pow(10.0, 3.0);
				w = Math.pow(10.0, input/10.0);
				dbW = input;
				dbm = input + 30.0;
				break;
		}
		
		UnitConverter2 tool = new UnitConverter2();
		return new String[] {
			tool.formatValue(mw) + " mW",
			tool.formatValue(w) + " W",
			tool.formatValue(dbm) + " dBm",
			tool.formatValue(dbW) + " dBW"
		};
	}

	/**
	 * rms is peak/√2 and p2p is 2·peak, so an rms of 1 gives a peak of about 1.414 and a p2p of
	 * about 2.828.
	 */
	public Double[] convertPeakRms(Double input, int conversionIndex) {
		Double peak = 0.0, p2p = 0.0, rms = 0.0;
		switch(conversionIndex) {
			case 0:
				peak = input;
				p2p = input * 2;
				rms = (1/Math.sqrt(2)) * input;
				break;
			case 1:
				peak = input/2.0;
				p2p = input;
				rms = input/(Math.sqrt(2) * 2);
				break;
			case 2:
				peak = input/(1/Math.sqrt(2));
				p2p = input * (2 * Math.sqrt(2));
				rms = input;
				break;
		}
		return new Double[] {peak, p2p, rms};
	}

	/**
	 * Celsius is the pivot value: F=212 gives C=100 and K=373.15. Output order is C, F, K.
	 */
	public Double[] convertTemperature(Double Q, int index) {
		Double K = 0.0, C = 0.0, F = 0.0;
		switch(index) {
			case 0:
				C = Q;
				F = (C * 1.8) + 32;
				K = C + 273.15;
				break;
			case 1:
				F = Q;
				C = ((F - 32) * (5.0/9.0));
				K = C + 273.15;
				break;
			case 2:
				K = Q;
				C = K - 273.15;
				F = (C * 1.8) + 32;
				break;
		}
		return new Double[] {C, F, K};
	}
}
