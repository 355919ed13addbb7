package smart.unifilar.warning;

import org.junit.Assert;
import org.junit.Test;

public class WarningManagerTest {

	private static WarningManager manager = null;

	@Test
	public void test() throws Exception {
		String unifilarPath = "src/test/resources/unifilares-reduzido";
		String basePath = "src/test/resources/base";
		manager = new WarningManager();
		// Expects exactly 10 warnings from the reduced screens and base, so a change in any
		// detector changes this count.
		Assert.assertEquals(10, manager.getWarnings(basePath, unifilarPath).size());
	}

}
