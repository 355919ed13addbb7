/*
 * Two-winding transformer. loadPoints turns the read top-left and bottom-right corners into an
 * upper and a lower SigEnrolamento, and both point getters return the windings' points
 * concatenated, so the transformer keeps no points of its own. Each winding copies color,
 * rotation, name and stroke from the transformer.
 */
package smart.unifilar.sigdraw.elements;

import java.util.LinkedList;
import java.util.List;

import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

public class SigTrafo extends SigElemento {
	protected static final int PONTO_SUPERIOR = 0;
	protected static final int PONTO_INFERIOR = 1;
	protected static final int PONTO_INICIAL = 0;
	protected static final int DISTANCIA_VERTICAL = 15;
	protected static final int NUMERO_DE_PONTOS = 9;

	private static final long serialVersionUID = 1L;
	
	private List<SigEnrolamento> enrolamentos = new LinkedList<SigEnrolamento>();

	public SigTrafo() {
		setType(SigType.TRAFO);
	}

	public void addEnrolamento(SigEnrolamento enro) {
		this.enrolamentos.add(enro);
	}

	public List<SigEnrolamento> getEnrolamentos() {
		return enrolamentos;
	}

	@Override
	public void loadPoints(PointList pontos) {
		Point pontoEsqSup = pontos.get(PONTO_SUPERIOR);
		Point pontoDirInf = pontos.get(PONTO_INFERIOR);
		
		// Narrows the span by 2 units on each side before the corners and windings are built.
		pontoEsqSup.setX(pontoEsqSup.getX() + 2);
		pontoDirInf.setX(pontoDirInf.getX() - 2);

		Point pontoDirSup = new Point(pontoDirInf.getX(), pontoEsqSup.getY());
		Point pontoEsqInf = new Point(pontoEsqSup.getX(), pontoDirInf.getY());

		addEnrolamento(generateEnrolamento(pontoEsqSup, pontoDirSup, true));
		addEnrolamento(generateEnrolamento(pontoEsqInf, pontoDirInf, false));
	}

	protected SigEnrolamento generateEnrolamento(Point pontoEsq, Point pontoDir, boolean isSup) {
		PointList originalPoints = new PointList();
		originalPoints.add(pontoEsq);
		originalPoints.add(pontoDir);
		SigEnrolamento enro = new SigEnrolamento();
		enro.setOriginalPoints(originalPoints);
		enro.setPoints(generateEnroPoints(pontoEsq, pontoDir, isSup));
		enro.setSigColors(getSigColors());
		enro.setAngle(getRotation());
		enro.setDrawable(true);
		// The id is the transformer id plus "-sup" or "-inf", so id 42 gives "42-sup".
		enro.setId(new StringBuilder(String.valueOf(this.getId())).append("-").append(isSup ? "sup" : "inf").toString());
		enro.setName(getName());
		enro.setStroke(getStroke());
		return enro;
	}

	@Override
	public PointList getOriginalPoints() {
		// Stays empty until loadPoints has added windings.
		PointList points = new PointList();
		for (SigEnrolamento enro : this.enrolamentos) {
			points.addAll(enro.getOriginalPoints().getPoints());
		}
		return points;
	}

	@Override
	public PointList getPoints() {
		PointList points = new PointList();
		for (SigEnrolamento elem : this.enrolamentos) {
			points.addAll(elem.getPoints().getPoints());
		}
		return points;
	}

	private PointList generateEnroPoints(Point pontoEsq, Point pontoDir, boolean isSup) {
		// The step is one seventh of the corner distance; the loop runs for i = 1, 3, 5, 7 and
		// adds a hump midpoint and a base point each time, giving 1 + 8 = 9 points.
		double distanciaEntreCadaPonto = PointList.getDistancia(pontoEsq, pontoDir) / 7.0;
		PointList pontos = new PointList();
		pontos.add(pontoEsq);

		double y = 0;
		
		// gera de dois em dois pontos
		for (int i = 1; i < NUMERO_DE_PONTOS; i += 2) {
			// Example: from (0,0) to (70,0) the step is 10, base points fall at x 11, 31, 51 and
			// 71 because the +1 is added after scaling, and the first upper hump lands at (5.5,
			// 15).
			double x = pontos.get(PONTO_INICIAL).getX() + (distanciaEntreCadaPonto * i + 1);
			y = pontos.get(PONTO_INICIAL).getY();
			Point proximoPonto = new Point(x, y);

			Point pontoMedio = PointList.getPontoMedio(pontos.get(i - 1), proximoPonto);
			
			if(isSup){
				pontoMedio.setY(pontoMedio.getY() + DISTANCIA_VERTICAL);
			} else {
				pontoMedio.setY(pontoMedio.getY() - DISTANCIA_VERTICAL);
			}
			
			pontos.add(pontoMedio);
			pontos.add(proximoPonto);
		}
		return pontos;
	}

}
