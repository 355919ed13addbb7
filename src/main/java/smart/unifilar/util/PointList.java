/*
 * Holds an ordered list of diagram points, where add skips any point already present with equal
 * coordinates, and converts the points to JTS geometries. Consecutive pairs become two-point line
 * strings, which getGeometryWithLine, getGeometries and, through the envelope, getBorda use. All
 * points together form a multipoint, which getCentroid uses. Only add applies the duplicate check:
 * addAll and direct writes to getPoints bypass it.
 */
package smart.unifilar.util;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Pontos do diagrama
 */
public class PointList implements Iterable<Point>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private static Logger LOGGER = Logger.getLogger(PointList.class);

	/**
	 * getPoints returns this list as is, so changes made through that list show here.
	 */
	private List<Point> points;

	public PointList() {
		this.points = new ArrayList<Point>();
	}
	
	public PointList(int qtde) {
		this.points = new ArrayList<Point>(qtde);
	}
	
	public int size() {
		return points.size();
	}
	
	/**
	 * Throws IndexOutOfBoundsException on an empty list, as getLast does.
	 */
	public Point getFirst() {
		return points.get(0);
	}
	
	public Point getLast() {
		return points.get(points.size() - 1);
	}
	
	public Point get(final int i) {
		return points.get(i);
	}
	
	public List<Point> getPoints() {
		return this.points;
	}
	
	public void add(final String x, final String y){
		this.add(new Point(x, y));
	}
	
	public void addAll(final List<Point> pointList) {
		this.points.addAll(pointList);
	}
	
	/**
	 * contains scans linearly with Point.equals, which compares boxed Doubles, so 0.0 and -0.0
	 * count as different points.
	 */
	public void add(final Point p) {
		if (!contains(p))
			this.points.add(p);
	}
	
	public boolean contains(final Point p) {
		for (int i = 0; i < points.size(); i++) {
			if (points.get(i).equals(p)) {
				return true;
			}
		}
		return false;
	}
	
	public String toString() {
		String coordenadas = "";
		Iterator<Point> iterador = this.points.iterator();
		while (iterador.hasNext()) {
			// Each point prints truncated to three decimals, so (1, 2.5) and (3, 4) give "1.0,
			// 2.5, 3.0, 4.0".
			coordenadas += iterador.next().toString() + (iterador.hasNext() ? ", " : "");
		}
		return coordenadas;
	}
	
	public void removeAll() {
		this.points.clear();
	}

	public Iterator<Point> iterator() {
		return points.iterator();
	}
	
	public static double getDistancia(final Point pc, final Point pm) {
		return pc.getDistanciaFrom(pm);
	}
	
	public static Point getPontoMedio(final Point pa, final Point pb) {
		final Double xPm = (pa.getX() + pb.getX()) / 2;
		final Double yPm = (pa.getY() + pb.getY()) / 2;
		return new Point(xPm, yPm);
	}
	
	/**
	 * Returns x1, y1, x2, y2, ... as stored, with no truncation.
	 */
	public double[] parseArrayDouble() {
		// An empty list yields a zero-length array rather than null.
		if (this.points != null && !this.points.isEmpty()) {
			double[] array = new double[this.points.size() * 2];
			Iterator<Point> iterador = this.points.iterator();
			Point ponto;
			for (int i = 0; iterador.hasNext();) {
				ponto         = iterador.next();
				array[i++]    = ponto.getX();
				array[i++]    = ponto.getY();
			}
			return array;
		} else {
			return new double[0];
		}
	}
	
	public PointList getSubList(final int first, final int last) {
		final PointList novaLista = new PointList();
		// Both bounds are inclusive, and the copies pass through add, so repeated points collapse.
		for (int i = first; i <= last; i++) {
			novaLista.add(this.points.get(i));
		}
		return novaLista;
	}
			
	/**
	 * Retorna a geometria de linhas onde cada linha é definida por dois pontos
	 * conectados.
	 */
	public Geometry getGeometryWithLine() {
		List<LineString> vertices = new LinkedList<LineString>();
		// n points give n - 1 segments; fewer than two points give an empty multi-line string.
		for (int pos = 0; pos < points.size() - 1; pos++) {
			Point pA = points.get(pos);
			Point pB = points.get(pos + 1);
			vertices.add(new GeometryFactory().createLineString(new Coordinate[] {
					new Coordinate(pA.getX(), pA.getY()), new Coordinate(pB.getX(), pB.getY()) }));
		}
		return new GeometryFactory().createMultiLineString(vertices.toArray(new LineString[vertices.size()]));
	}	
	
		public Geometry[] getGeometries() {
		// An empty list makes the size -1, and array creation then throws
		// NegativeArraySizeException.
		Geometry[] geometries = new Geometry[points.size() - 1];
		for (int pos = 0; pos < points.size() - 1; pos++) {
			Point pA = points.get(pos);
			Point pB = points.get(pos + 1);
			geometries[pos] = new GeometryFactory().createLineString(new Coordinate[] {
					new Coordinate(pA.getX(), pA.getY()), new Coordinate(pB.getX(), pB.getY()) });
		}
		return geometries;
	}	
		
	/**
	 * Retorna a geometria do tipo pontos com todos os pontos..
	 */
	public Geometry getGeometryWithPoints() {		
		List<Coordinate> coordinates = new LinkedList<Coordinate>();
		for (int pos = 0; pos < points.size(); pos++) {
			Point p = points.get(pos);
			coordinates.add(new Coordinate(p.getX(), p.getY()));
		}
		return new GeometryFactory().createMultiPoint(coordinates.toArray(new Coordinate[coordinates.size()]));
	}
	
	public Point getCentroid() {
		// The multipoint centroid is the mean of the points; for example, (0,0), (6,0) and (0,3)
		// give (2,1).
		final com.vividsolutions.jts.geom.Point centroid = getGeometryWithPoints().getCentroid();
		if(null != centroid)
			return new Point(centroid.getX(), centroid.getY());
		
		LOGGER.warn(new StringBuilder("Shound not be here!").append(this).toString());
		return new Point(0, 0);
	}
	
	public SigBorda getBorda() {
		Geometry g = getGeometryWithLine().getEnvelope();
		// An envelope with area is a closed five-coordinate ring that starts at (minX, minY) and
		// has (maxX, maxY) at index 2. A single point, or points sharing one x or one y, give a
		// degenerate envelope and the exception.
		if(g.getCoordinates().length == 5) {
			SigBorda borda = new SigBorda();
			borda.setMinX(g.getCoordinates()[0].x);
			borda.setMinY(g.getCoordinates()[0].y);
			borda.setMaxX(g.getCoordinates()[2].x);
			borda.setMaxY(g.getCoordinates()[2].y);
			return borda;
		}
		throw new CanNotCreateBorderException();
	}
	
}
