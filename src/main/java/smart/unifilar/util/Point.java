package smart.unifilar.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Um ponto pra usar no mapa do diagrama
 */
public class Point implements Serializable {

	/**
	 * id to serializable streams.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * coordenada do eixo x
	 */
	private double x;
	/**
	 * coordenada do eixo y
	 */
	private double y;

	/**
	 * Armazena o ponto
	 * 
	 * @param x String 
	 * @param y String 
	 */
	public Point(String x, String y) {
		// A non-numeric string throws NumberFormatException.
		this.x = new Double(x);
		this.y = new Double(y);
	}

	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public Double getX() {
		return x;
	}

	public void setX(Double x) {
		this.x = x;
	}

	public Double getY() {
		return y;
	}

	public void setY(Double y) {
		this.y = y;
	}
	
	/**
	 * Compares with Double.equals, so 0.0 and -0.0 differ and NaN matches NaN. PointList dedupes
	 * with this method.
	 */
	public boolean equals(final Point p) {
		if(p.getX().equals(this.getX()) && p.getY().equals(this.getY()))
			return true;
		return false;
	}

	public String toString() {
		return trunca(getX(), 3) + ", " + trunca(getY(), 3);
	}
	
	/**
	 * Truncates toward zero rather than rounding: 1.23456 gives "1.234" and -1.2349 gives
	 * "-1.234".
	 */
	public String trunca(final double x, final int casas) {
		final Double qtdCasas = Math.pow(10, casas);
		// Truncates the decimal that x prints as, so 1.005 stays 1.005 instead of 1.004.
		long x_int = BigDecimal.valueOf(x).movePointRight(casas).longValue();
		double x_truncado = x_int;
		x_truncado /= qtdCasas;
		return String.valueOf(x_truncado);
	}
	
	public double getDistanciaFrom(final Point otherPoint) {
		return Math.sqrt(Math.pow(Math.abs(getX() - otherPoint.getX()), 2) + Math.pow(Math.abs(getY() - otherPoint.getY()), 2));
	}
	
	public double getMinimumDistanciaFrom(final PointList points) {
		// An empty list returns Double.MAX_VALUE.
		double minD = Double.MAX_VALUE;
		for(Point point : points) {
			double d = getDistanciaFrom(point);
			if (d < minD)
				minD = d;
		}
		return minD;
	}
	
}
