package smart.unifilar.sigdraw.reader;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigChaveDupla;
import smart.unifilar.sigdraw.elements.SigElementoIF;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.elements.SigUnifilar;

/**
 * The screen leste/se/Messias, read and audited as SmartUnifilarManager does.
 */
public class SigAuditorTest {

	private static SigUnifilar unifilar;

	@BeforeClass
	public static void setUp() throws SmartUnifilarException {
		SmartUnifilarProperties.getInstance().setProperty("UNIFILAR_PATH", "src/test/resources/unifilares/");
		unifilar = SmartUnifilarManager.getInstancia(true).getSigUnifilar("leste/se/Messias");
	}

	@Test
	public void testNomeiaPeloTextoMaisProximo() {
		// Text "04B1" plus the substation of the nearest breaker, 14T1-MSI.
		Assert.assertEquals("04B1-MSI", unifilar.getElementById("10").getName());
		// The clickable text gets the same name.
		Assert.assertEquals("04B1-MSI", unifilar.getElementById("11").getName());
	}

	@Test
	public void testChaveDupla() {
		List<SigElementoIF> duplas = unifilar.getElementsByType(SigType.CHAVE_DUPLA);
		Assert.assertEquals(1, duplas.size());
		SigChaveDupla dupla = (SigChaveDupla) duplas.get(0);
		Assert.assertEquals("34B1-1-MSI", dupla.getName());
		Assert.assertTrue(dupla.isHorizontal());
		Assert.assertEquals("100", dupla.getChaveEsquerda().getId());
		Assert.assertEquals("101", dupla.getChaveDireita().getId());
		Assert.assertFalse(dupla.getChaveEsquerda().isDrawable());
		Assert.assertFalse(unifilar.getElementsByType(SigType.CHAVE).contains(dupla.getChaveDireita()));
		// The double switch keeps the colour of its switches, so the breaker beside it connects.
		Assert.assertEquals(Arrays.asList(dupla), unifilar.getElementById("110").getSwitchesAroundMe());
	}

	@Test
	public void testIdsDuplicadosELinks() {
		List<SigElementoIF> textos = unifilar.getElementsByType(SigType.TEXTO);
		Assert.assertEquals("11", textos.get(0).getId());
		Assert.assertTrue(textos.get(1).getId().startsWith("11-"));
		// "Recife II" is the name of a screen of the index.
		Assert.assertEquals("leste/se/RecifeII", textos.get(1).getLink());
		Assert.assertNull(textos.get(0).getLink());
	}

	@Test
	public void testVizinhos() {
		SigElementoIF linha50 = unifilar.getElementById("50");
		SigElementoIF linha60 = unifilar.getElementById("60");
		// 50 and 60 touch a connector; 60 and 80 touch without one; 90 has another colour.
		Assert.assertTrue(linha50.getNeighbors().contains(linha60));
		Assert.assertFalse(linha60.getNeighbors().contains(unifilar.getElementById("80")));
		Assert.assertFalse(linha50.getNeighbors().contains(unifilar.getElementById("90")));

		// Each path stops at the first switch: from line 60 the breaker behind switch 40 is not
		// reached.
		Assert.assertEquals(Arrays.asList(unifilar.getElementById("40")), linha60.getSwitchesAroundMe());
		Assert.assertEquals(Arrays.asList(unifilar.getElementById("20")), unifilar.getElementById("10").getSwitchesAroundMe());
		Assert.assertArrayEquals(new double[] { 200, 0 }, unifilar.getElementById("10").getCentroid(), 0);
	}

}
