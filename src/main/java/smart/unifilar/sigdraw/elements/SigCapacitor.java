package smart.unifilar.sigdraw.elements;

import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

/**
 *  Classe que representa um elemento do tipo Capacitor.
 *
 */

public class SigCapacitor extends SigElemento {
	
	/**
	 * ID da classe para fins de serializacao.
	 */
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Construtor padrao da classe que define o tipo como <b> CAPACITOR </b>.
	 */

	public SigCapacitor() {
		setType(SigType.CAPACITOR);			
	}
	
	/**
	 * Carrega a estrutura geometrica de um capacitor a partir da forma descrita no arquivo SIG.
	 */
	
	@Override
	public void loadPoints(PointList list) {
		/**
		 * Carregando a listas de pontos.
		 */
		
		PointList newList = new PointList();		
		
		// Only the first two input points are used. The symbol is centred on their midpoint X and
		// starts at the first point's Y. For example, (0,0) and (20,40) give X 10 and Y 0.
		Double PointX1 = PointList.getPontoMedio(list.get(0), list.get(1)).getX();
		Double PointY1 = list.get(0).getY();
		newList.add(new Point(PointX1, PointY1));

		Double PointX2 = PointX1;
		// A lead goes down 10 units, then the first plate runs from X-5 to X+5.
		Double PointY2 = PointY1 + 10.0;		
		newList.add(new Point(PointX2, PointY2));
		
		Double PointX3 = PointX2 - 5.0;
		Double PointY3 = PointY2;
		newList.add(new Point(PointX3, PointY3));
		
		Double PointX4 = PointX2 + 5.0;
		Double PointY4 = PointY2;				
		newList.add(new Point(PointX4, PointY4));
		
		Double PointX5 = PointX3;
		// The second plate sits 5 units below the first, and the last lead adds 10 more. The shape
		// always spans 25 units in Y, whatever the second input point's Y is.
		Double PointY5 = PointY4 + 5.0;
		newList.add(new Point(PointX5, PointY5));
		
		Double PointX6 = PointX4;
		Double PointY6 = PointY5;
		newList.add(new Point(PointX6, PointY6));
		
		Double PointX7 = PointX1;
		Double PointY7 = PointY5;		
		newList.add(new Point(PointX7, PointY7));

		Double PointX8 = PointX7;
		Double PointY8 = PointY7 + 10.0;		
		newList.add(new Point(PointX8, PointY8));
				
	    setPoints(newList);

	}

}
