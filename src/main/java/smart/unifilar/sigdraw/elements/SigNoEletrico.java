/*
 * Electrical node element stored as a circle: two read points become a center entry and a radius
 * entry.
 */
package smart.unifilar.sigdraw.elements;

import java.awt.geom.Point2D;

import smart.unifilar.sigdraw.error.ErrorLevel;
import smart.unifilar.sigdraw.error.SigErrorException;
import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

public class SigNoEletrico extends SigElemento {

	private static final long serialVersionUID = 1L;

	public SigNoEletrico() {
		setType(SigType.NO_ELETRICO);
	}

	/**
	 * Load the points of the object with NO_ELETRICO format The data necessary
	 * to the new format is the center point and the radius Size for
	 * arrayPoint : 2
	 */
	@Override
	public void loadPoints(PointList points) throws SigErrorException {
		double x1, x2, y1, y2;
		Point ponto1, ponto2;
		PointList newPointList = new PointList();

		// Exactly two points are accepted; any other count fails with NOT_EXPECTED.
		if (points.size() != 2) {
			throw new SigErrorException("Quantidade de Pontos maior que a esperada!",
					ErrorLevel.NOT_EXPECTED);
		}

		ponto1 = points.getFirst();
		ponto2 = points.getLast();

		x1 = ponto1.getX();
		y1 = ponto1.getY();
		x2 = ponto2.getX();
		y2 = ponto2.getY();

		newPointList.removeAll();
		// The resulting list holds the center first and the radius second, with the radius in both
		// x and y.
		newPointList.add(getCentro(x1, y1, x2, y2));
		newPointList.getPoints().add(getRaio(x1, y1, x2, y2));

		setPoints(newPointList);

	}

	private Point getRaio(double x1, double y1, double x2, double y2) {
		double xRaio, yRaio;
		double diametro;

		diametro = Point2D.distance(x1, y1, x2, y2);

		// Example: (0,0) and (6,8) give distance 10, radius 5 and center (3,4); Math.rint rounds
		// halves to even, so a distance of 5 yields radius 2.
		xRaio = Math.rint(diametro / 2);
		yRaio = xRaio;

		return new Point(xRaio, yRaio);
	}

	private Point getCentro(double x1, double y1, double x2, double y2) {
		double x, y;

		x = (x1 + x2) / 2;
		y = (y1 + y2) / 2;

		return new Point(x, y);
	}
}
