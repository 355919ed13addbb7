package smart.unifilar.sigdraw.elements;

import smart.unifilar.util.Point;
import smart.unifilar.util.PointList;

public class SigTermLinha extends SigElemento {

	private static final long serialVersionUID = 1L;

	public SigTermLinha(){
		setType(SigType.TERMINO_DE_LINHA);
	}
	
	/**
    * Load the points of the object with LINHA format
    * It is necessary to generate other two points.
    * The final format has 4 points.
    */
	@Override
	public void loadPoints(PointList points) {
	    PointList newPointList = new PointList();
	    double x1, y1, x2, y2;
	    x1 = points.get(0).getX();
	    y1 = points.get(0).getY();
	    x2 = points.get(1).getX();
	    y2 = points.get(1).getY();
	    
	    newPointList.add(new Point(x2 + (x1-x2)/2, y2));
	    newPointList.add(new Point(x1,y1));
	    newPointList.add(new Point(x2,y1));
	    newPointList.add(new Point(x2 + (x1-x2)/2, y2));
	
	    setPoints(newPointList);
	}
	
}
