package app.calc.units;

public class CoilCalculator {

	public Double calculateFieldStrength(Double[] fields) {
		Double n = fields[0],
					 I = fields[1],
					 d = fields[2];
		
		// Returns n*d/(4*pi*I^2) exactly as written, with no unit scaling.
		return (n * d) / (4 * Math.PI * Math.pow(I, 2.0));
	}
}
