package smart.unifilar.util;

import java.awt.geom.Point2D;

import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.error.ErrorLevel;
import smart.unifilar.sigdraw.error.SigErrorException;

/**
 * Turns two diameter end points into the pair used to draw a circle.
 */
public class CircleFactory {

	/**
	 * Returns [centre, (r, r)], with r half the distance rounded by Math.rint. For (0,0) and (6,8)
	 * that gives centre (3,4) and radius point (5,5). The radius point is kept even when it equals
	 * the centre: (4,0) and (4,8) yield (4,4) twice.
	 */
	public static PointList create(final PointList points, final SigElementoIF element)
			throws SigErrorException {
		// Exactly two points are required; fewer or more both throw.
		if (points.size() != 2)
			throw new SigErrorException("Quantidade de pontos maior que a esperada!", ErrorLevel.NOT_EXPECTED);

		final Point ponto1 = points.getFirst();
		final Point ponto2 = points.getLast();
		final double x1 = ponto1.getX();
		final double y1 = ponto1.getY();
		final double x2 = ponto2.getX();
		final double y2 = ponto2.getY();
		final PointList novosPontos = new PointList();
		novosPontos.add(getCentro(x1, y1, x2, y2));
		novosPontos.getPoints().add(getRaio(x1, y1, x2, y2));
		return novosPontos;
	}

	private static Point getRaio(final double x1, final double y1, final double x2, final double y2) {
		double diametro = Point2D.distance(x1, y1, x2, y2);
		// rint rounds a tie to the even integer, so a diameter of 5 gives 2, not 3.
		double xRaio = Math.rint(diametro / 2);
		double yRaio = xRaio;
		return new Point(xRaio, yRaio);
	}

	private static Point getCentro(final double x1, final double y1, final double x2, final double y2) {
		double x = (x1 + x2) / 2;
		double y = (y1 + y2) / 2;
		return new Point(x, y);
	}
}
