/*
 * Checks the StringManipulation helpers on dash-form codes (operational code, then substation) and
 * colon-form codes (substation first, then operational code and extra fields).
 */
package smart.unifilar.util;

import org.junit.Assert;
import org.junit.Test;

import smart.identifier.EquipmentTypeException;

public class StringManipulationTest {
	
	@Test
	public void testExtractSubstation() throws EquipmentTypeException {		
		// Extra suffixes such as -7 or -1 after the operational code do not change the substation
		// found.
		Assert.assertEquals("GNN", StringManipulation.getSubstation("34L3-7-GNN"));
		Assert.assertEquals("GNN", StringManipulation.getSubstation("14L3-GNN"));
		Assert.assertEquals("GNN", StringManipulation.getSubstation("04L3-GNN"));
		Assert.assertEquals("GNN", StringManipulation.getSubstation("04BP-GNN"));
		// A bare substation code is returned as itself.
		Assert.assertEquals("GNN", StringManipulation.getSubstation("GNN"));
		Assert.assertEquals("GNN", StringManipulation.getSubstation("04B1-GNN"));
		Assert.assertEquals("GNN", StringManipulation.getSubstation("04B1-1-GNN"));
		// In colon form the substation is the first field.
		Assert.assertEquals("CGD", StringManipulation.getSubstation("CGD:14L3:52"));
		Assert.assertEquals("CGD", StringManipulation.getSubstation("CGD:34L3-7:89"));
		Assert.assertEquals("UST", StringManipulation.getSubstation("UST:01G10:HZ"));
	}
	
	@Test
	public void testExtractName() throws EquipmentTypeException {
		// Colon form is reordered to operational code, dash, substation, and fields after the
		// second are dropped.
		Assert.assertEquals("14T5-CGD", StringManipulation.getEquipmentName("CGD:14T5:43:ET"));
		// A dash-form code comes back unchanged.
		Assert.assertEquals("34L3-7-GNN", StringManipulation.getEquipmentName("34L3-7-GNN"));
		// An empty trailing field still yields the name.
		Assert.assertEquals("14L3-CGD", StringManipulation.getEquipmentName("CGD:14L3:"));
		Assert.assertEquals("14L3-CGD", StringManipulation.getEquipmentName("CGD:14L3:52"));
		Assert.assertEquals("34L3-7-CGD", StringManipulation.getEquipmentName("CGD:34L3-7:89"));
		Assert.assertEquals("14T3-MSD", StringManipulation.getEquipmentName("MSD:14T3:52"));
	}

	@Test
	public void testVoltageLevelAndNumeric() {
		// The second digit of the operational code names the level.
		Assert.assertEquals("KV_500", StringManipulation.getVoltageLevel("35L3-7-SJI"));
		Assert.assertEquals("KV_230", StringManipulation.getVoltageLevel("CGD:14T5:43:ET"));
		// A bare substation code has no level.
		Assert.assertNull(StringManipulation.getVoltageLevel("GNN"));
		// A bare substation has no operational code, and a measure id is no equipment.
		Assert.assertNull(StringManipulation.getEquipmentName("GNN"));
		Assert.assertNull(StringManipulation.getSubstation("04B2-SJI-KV"));
		Assert.assertTrue(StringManipulation.isNumeric("230.0"));
		Assert.assertFalse(StringManipulation.isNumeric("kV"));
		// null returns false instead of throwing.
		Assert.assertFalse(StringManipulation.isNumeric(null));
	}
}
