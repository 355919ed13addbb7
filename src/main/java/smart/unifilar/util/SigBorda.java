/*
 * A mutable holder of four doubles. Each starts at 0.0 until set, so a box that was never filled
 * reads as the single point (0, 0).
 */
package smart.unifilar.util;

/**
 * Retangulo que envolve uma lista de pontos, preenchido por PointList.getBorda.
 */
public class SigBorda {

	/**
	 * Nothing here checks that the minimum stays at or below the maximum.
	 */
	private double minX;
	private double minY;
	private double maxX;
	private double maxY;

	public double getMinX() {
		return minX;
	}

	public void setMinX(double minX) {
		this.minX = minX;
	}

	public double getMinY() {
		return minY;
	}

	public void setMinY(double minY) {
		this.minY = minY;
	}

	public double getMaxX() {
		return maxX;
	}

	public void setMaxX(double maxX) {
		this.maxX = maxX;
	}

	public double getMaxY() {
		return maxY;
	}

	public void setMaxY(double maxY) {
		this.maxY = maxY;
	}

}
