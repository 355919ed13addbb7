/*
 * Reactor element drawn as a seven-point zigzag between bottom and top levels derived from two
 * read points.
 */
package smart.unifilar.sigdraw.elements;

import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

public class SigReator extends SigElemento {

	protected static final int NUMERO_DE_PONTOS = 7;
	private static final long serialVersionUID = 1L;

	public SigReator(){
		setType(SigType.REATOR);
	}
	
	@Override
	public void loadPoints(PointList pontos) {
		setOriginalPoints(pontos);
		
		PointList coordenadas = new PointList();
		Point pontoEsq = pontos.get(0);
		Point pontoDir = pontos.get(1);
		
		final double CORRECAO = 2.9;
		
		double x1 = pontoEsq.getX();
		// Even indices sit on yBottom (first point's y + 9) and odd ones on yTop (second point's y
		// + 6); x advances 2.9 per point, e.g. from 100 to 117.4 at the seventh point.
		double yBottom = pontoEsq.getY() + 9;
		double yTop = pontoDir.getY() + 6;
				
		coordenadas.add(new Point(x1, yBottom));
		
		for(int i = 1; i < NUMERO_DE_PONTOS; i++){
			double x = coordenadas.get(i-1).getX() + CORRECAO;
			if(i%2 == 0){
				coordenadas.add(new Point(x, yBottom));
			} else {
				coordenadas.add(new Point(x, yTop));
			}
		}
		
		setPoints(coordenadas);		
	}	
}
