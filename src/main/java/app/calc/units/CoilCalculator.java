package app.calc.units;

public class CoilCalculator {

	public Double antennaPowerDensity(Double[] fields) {
		Double power = fields[0],
					 distance = fields[1],
					 gain = fields[2];
		
		// Returns power*gain/(4*pi*distance^2) exactly as written, with no unit scaling.
		return (power * gain) / (4 * Math.PI * Math.pow(distance, 2.0));
	}
}
