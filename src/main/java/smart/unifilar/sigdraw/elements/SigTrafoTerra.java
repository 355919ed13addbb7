/*
 * Grounding-transformer symbol: two read points become eight points forming a stem and three
 * centered bars of growing width.
 */
package smart.unifilar.sigdraw.elements;

import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

public class SigTrafoTerra extends SigElemento {

	private static final long serialVersionUID = 1L;

	public SigTrafoTerra(){
		setType(SigType.TRAFO_TERRA);
	}
		
	@Override
	public void loadPoints(PointList points) {
		
		PointList pointsGenerated = generatePoints(points);		
		setPoints(pointsGenerated);		
	}

	public PointList generatePoints(PointList points){
		PointList novosPontos = new PointList();
		// Any point count other than two yields an empty list.
		if(points.size() == 2){
			Point pA = points.getFirst();
			Point pB = points.getLast();
									
			Double xPa = pA.getX();
			Double yPa = pA.getY();
		
			Double xPb = pB.getX();
			Double yPb = pB.getY();
			
			Double xPm = (xPa+xPb)/2;
			Double yPm = (yPa+yPb)/2;
			
			Point pM = new Point(xPm, yPm);
			Point pC = null;
			Point pD = null;
			Point pE = null;
			Point pF = null;
			Point pG = null;
			Point pH = null;
			Point pI = null;
			final int CORRECAO = 1;
			
			double dist = 0;

			pC = new Point(xPm, yPa);
			dist = PointList.getDistancia(pC, pM);
			// C sits at M's x and the first point's y, and dist is the C–M distance. D/E, F/G and
			// H/I are symmetric about M's x at offsets of 0.25, 0.5 and 0.75 dist, with y values
			// of yB-1, yB-0.4dist-1 and yB-0.8dist-1. Example: A (10,0) and B (30,40) with dist 20
			// give D (15,39) and I (35,23).
			pD = new Point(xPm-0.25*dist, yPb-CORRECAO);
			pE = new Point(xPm+0.25*dist, yPb-CORRECAO);
			pF = new Point(xPm-0.5*dist, yPb-0.4*dist-CORRECAO);
			pG = new Point(xPm+0.5*dist, yPb-0.4*dist-CORRECAO);
			pH = new Point(xPm-0.75*dist, yPb-0.8*dist-CORRECAO);
			pI = new Point(xPm+0.75*dist, yPb-0.8*dist-CORRECAO);
			
			novosPontos.add(pC);
			novosPontos.add(pM);
			novosPontos.add(pD);
			novosPontos.add(pE);
			novosPontos.add(pF);
			novosPontos.add(pG);
			novosPontos.add(pH);
			novosPontos.add(pI);
		}
		return novosPontos;	
	}	
}
