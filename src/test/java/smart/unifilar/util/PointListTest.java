/*
 * Checks PointList bounding boxes, the failure on a degenerate border, zero distance between
 * touching geometries, and midpoint and centroid arithmetic.
 */
package smart.unifilar.util;

import org.junit.Assert;
import org.junit.Test;

public class PointListTest {

	@Test
	public void test1() {
		PointList list = new PointList();
		list.add(new Point(2, -6));
		list.add(new Point(5, -2));
		list.add(new Point(1, -5));
		list.add(new Point(4, -3));
		
		// The envelope over the four points spans x from 1 to 5 and y from -6 to -2.
		SigBorda borda = list.getBorda();
		Assert.assertTrue(1 == borda.getMinX());
		Assert.assertTrue(-6 == borda.getMinY());
		Assert.assertTrue(5 == borda.getMaxX());
		Assert.assertTrue(-2 == borda.getMaxY());
	}
	
	@Test
	public void test2() {
		PointList list = new PointList();
		list.add(new Point(2, -6));
		list.add(new Point(5, -2));
		
		// Two diagonal points already span a full rectangle.
		SigBorda borda = list.getBorda();
		Assert.assertTrue(2 == borda.getMinX());
		Assert.assertTrue(-6 == borda.getMinY());
		Assert.assertTrue(5 == borda.getMaxX());
		Assert.assertTrue(-2 == borda.getMaxY());
	}
	
	@Test(expected=CanNotCreateBorderException.class)
	public void test3() {
		PointList list = new PointList();
		list.add(new Point(2, -6));
		// One point gives no segments, so the envelope is empty and getBorda throws.
		list.getBorda();
	}
	
	@Test
	public void testDistance() {
		PointList list1 = new PointList();
		list1.add(new Point(1126.9, 481.5));
		list1.add(new Point(1230.9, 481.5));
		
		PointList list2 = new PointList();
		list2.add(new Point(1230.9, 481.5));
		list2.add(new Point(1230.9, 433.5));
		list2.add(new Point(1323.1, 433.5));
		
		// Both lists contain (1230.9, 481.5), so their point sets and their paths touch at
		// distance 0.
		Assert.assertTrue(list1.getGeometryWithPoints().distance(list2.getGeometryWithPoints()) == 0);
		Assert.assertTrue(list1.getGeometryWithLine().distance(list2.getGeometryWithLine()) == 0);
	}

	@Test
	public void testPontoMedioECentroide() {
		Point medio = PointList.getPontoMedio(new Point(0, 0), new Point(4, 2));
		Assert.assertTrue(medio.equals(new Point(2, 1)));
		// (-4 - 2)/2 = -3 and (0 - 2)/2 = -1.
		Assert.assertTrue(PointList.getPontoMedio(new Point(-4, 0), new Point(-2, -2)).equals(new Point(-3, -1)));

		// add drops a repeated point, so the centroid is over three points.
		PointList list = new PointList();
		list.add(new Point(0, 0));
		list.add(new Point(6, 0));
		list.add(new Point(6, 0));
		list.add(new Point(0, 3));
		Assert.assertEquals(3, list.size());
		// (0 + 6 + 0)/3 = 2 and (0 + 0 + 3)/3 = 1.
		Assert.assertTrue(list.getCentroid().equals(new Point(2, 1)));
		// The three kept points form two consecutive segments.
		Assert.assertEquals(2, list.getGeometries().length);
	}
}
