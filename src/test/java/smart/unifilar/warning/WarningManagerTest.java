package smart.unifilar.warning;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

	@Test
	public void testTipos() throws Exception {
		List<Warning> warnings = new WarningManager().getWarnings("src/test/resources/base", "src/test/resources/unifilares-reduzido");
		Map<String, Integer> porTipo = new HashMap<String, Integer>();
		for (Warning warning : warnings) {
			String chave = warning.getType() + " " + warning.getSubType();
			porTipo.put(chave, porTipo.containsKey(chave) ? porTipo.get(chave) + 1 : 1);
			// The switch 34L1-7-PND is missing from the dump too, but a chave 7 is skipped.
			Assert.assertNotEquals("34L1-7-PND", warning.getResource());
		}
		// 14T1-PND and 34T1-5-PND touch on the screen but share no node in the dump.
		Assert.assertEquals(Integer.valueOf(2), porTipo.get("MODEL POSSIVEL_PROBLEMA_DE_CONECTIVIDADE"));
		Assert.assertEquals(Integer.valueOf(1), porTipo.get("MODEL EQUIPAMENTO_CHAVE8_NAO_ENCONTRADO"));
		Assert.assertEquals(Integer.valueOf(1), porTipo.get("MODEL EQUIPAMENTO_BARRA_NAO_ENCONTRADO"));
		Assert.assertEquals(Integer.valueOf(2), porTipo.get("MODEL EQUIPAMENTO_NAO_ENCONTRADO"));
		// Four bad lines on the screen Penedo.
		Assert.assertEquals(Integer.valueOf(4), porTipo.get("DIAGRAM Erro não experado"));

		Warning conectividade = warnings.get(0);
		Assert.assertEquals("PND", conectividade.getLocation());
		Assert.assertEquals("KV_230", conectividade.getVoltageLevel().name());
	}

}
