/*
 * Checks Point.getDistanciaFrom against Math.sqrt by comparing their string forms.
 */
package smart.unifilar.util;

import org.junit.Assert;
import org.junit.Test;

public class PointTest {

    @Test
    public void test1() {
	Point p1 = new Point(2,-3);
	Point p2 = new Point(4,5);
	
	// dx 2 and dy 8 give 4 + 64 = 68.
	Assert.assertEquals( new StringBuilder(Math.sqrt(68) + "").toString() , new StringBuilder(p1.getDistanciaFrom(p2) + "").toString() );
    }
    
    @Test
    public void test2() {
	Point p1 = new Point(0,0);
	Point p2 = new Point(0,0);
	
	// Coincident points give exactly zero.
	Assert.assertEquals( "0.0" , new StringBuilder(p1.getDistanciaFrom(p2) + "").toString() );
    }
    
    @Test
    public void test3() {
	Point p1 = new Point(-2,3);
	Point p2 = new Point(-5, -9);
	
	// dx 3 and dy 12 give 9 + 144 = 153.
	Assert.assertEquals( new StringBuilder(Math.sqrt(153) + "").toString() , new StringBuilder(p1.getDistanciaFrom(p2) + "").toString() );
    }
}
