/*
 * Current-transformer element drawn as a five-point zigzag whose vertical offsets depend on
 * whether the rotation counts as horizontal.
 */
package smart.unifilar.sigdraw.elements;

import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

public class SigTransformadorCorrente extends SigElemento {

	private static final long serialVersionUID = 1L;

	private static int NUMERO_DE_PONTOS = 5;

	public SigTransformadorCorrente() {
		setType(SigType.TRANSFORMADOR_CORRENTE);
	}

	@Override
	public void loadPoints(PointList pontos) {

		setOriginalPoints(pontos);

		final double CORRECAO = 3.7;

		PointList coordenadas = new PointList();
		Point pontoEsq = pontos.get(0);
		Point pontoDir = pontos.get(1);

		double x1 = pontoEsq.getX() - 1;
		double yBottom;
		double yTop = pontoDir.getY() + 3;
		// Horizontal means any rotation except 90 and 270. In that case the bottom level is the
		// left y + 12 and the peaks are at the right y + 14; otherwise they are + 9 and + 11.
		if (isHorizontal()) {
			yBottom = pontoEsq.getY() + 12;
		} else {
			yBottom = pontoEsq.getY() + 9;
		}

		coordenadas.add(new Point(x1, yBottom));

		for (int i = 1; i < NUMERO_DE_PONTOS; i++) {
			// x starts 1 unit left of the first point and advances 3.7 per point, so the fifth
			// point lies 14.8 further right.
			double x = coordenadas.get(i - 1).getX() + CORRECAO;
			if (i % 2 == 0) {
				coordenadas.add(new Point(x, yBottom));
			} else {
				if (isHorizontal()) {
					coordenadas.add(new Point(x, yTop + 11));
				} else {
					coordenadas.add(new Point(x, yTop + 8));
				}

			}
		}

		setPoints(coordenadas);
	}

	private boolean isHorizontal() {
		if (this.getRotation() != 270 && this.getRotation() != 90) {
			return true;
		}
		return false;
	}

	@Override
	public void setName(String code) {
		this.name = code;
	}
}
