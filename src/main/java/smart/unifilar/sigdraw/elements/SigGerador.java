/*
 * Generator element whose outline is built as a circle from the read points by CircleFactory; the
 * stored points are replaced only when the factory returns a non-null list.
 */
package smart.unifilar.sigdraw.elements;

import smart.unifilar.sigdraw.error.SigErrorException;
import smart.unifilar.util.CircleFactory;
import smart.unifilar.util.PointList;

public class SigGerador extends SigElemento {
	private static final long serialVersionUID = -9220323636846910221L;

	public SigGerador() {
		setType(SigType.GERADOR);
	}

	@Override
	public void loadPoints(PointList points) throws SigErrorException {
		PointList circlePoints = CircleFactory.create(points, this);
		if (circlePoints != null) {
			setPoints(circlePoints);
		}
	}
}
