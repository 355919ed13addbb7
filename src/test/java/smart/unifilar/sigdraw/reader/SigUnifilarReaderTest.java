package smart.unifilar.sigdraw.reader;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigElemento;
import smart.unifilar.sigdraw.elements.SigMedida;
import smart.unifilar.sigdraw.elements.SigType;
import smart.unifilar.sigdraw.elements.SigUnifilar;
import smart.unifilar.sigdraw.error.SigErrorCollector;

/**
 * The fixture drawings are read by path without a file extension.
 */
public class SigUnifilarReaderTest {

	@BeforeClass
	public static void setUp() throws SmartUnifilarException{
		SmartUnifilarProperties.getInstance().setProperty("UNIFILAR_PATH", "src/test/resources/unifilares/");
	}
		
	@Test
	public void testDistance() throws SmartUnifilarException{
		
		SigUnifilarReader unifilarReader = new SigUnifilarReader();
		SigUnifilar unifilar = unifilarReader.getSigUnifilar("src/test/resources/unifilares/oeste/se/SaoJoaodoPiaui");
		
		SigElemento linha1 = (SigElemento) unifilar.getElementByName("35L3-7-SJI");
		SigElemento linha2 = (SigElemento) unifilar.getElementByName("35L3-8-SJI");
		
		SigElemento reator = (SigElemento) unifilar.getElementByName("35E7-8-SJI");
		
		// Exact double comparisons: the two lines are 0.0 apart and the line and reactor are 9.0
		// apart.
		Assert.assertTrue(linha1.getDistance(linha2) == 0.0);
		Assert.assertTrue(linha1.getDistance(reator) == 9.0);
	}
	
	@Test
	public void testSigMedidaMCO() throws SmartUnifilarException {
		SigUnifilarReader unifilarReader = new SigUnifilarReader();
		SigUnifilar unifilar = unifilarReader.getSigUnifilar("src/test/resources/unifilares/leste/se/Maceio");
		// getSigUnifilar has already audited once. This second pass uses a new collector whose
		// errors are discarded.
		new SigAuditor().auditar(unifilar, new SigErrorCollector());
		
		// Measure names keep the colon-separated form they have in the drawing.
		SigMedida sigMedida = (SigMedida) unifilar.getElementByName("MCO:04BP:KVBC:");

		Assert.assertEquals("20726", sigMedida.getId());
		Assert.assertEquals("MCO:04BP:KVBC:", sigMedida.getName());
		Assert.assertEquals("kV", sigMedida.getTipoMedida());
		// The unit is in tipoMedida while texto stays null.
		Assert.assertNull(sigMedida.getTexto());
		
		sigMedida = (SigMedida) unifilar.getElementByName("MCO:04T1:MVAR:S");
		
		Assert.assertEquals("MCO:04T1:MVAR:S", sigMedida.getName());
		Assert.assertNull(sigMedida.getTexto());
		Assert.assertEquals("Mvar", sigMedida.getTipoMedida());
	}
	
	@Test
	public void testSigMedidaSJI() throws SmartUnifilarException {

		SigUnifilarReader unifilarReader = new SigUnifilarReader();
		SigUnifilar unifilar = unifilarReader.getSigUnifilar("src/test/resources/unifilares/oeste/se/SaoJoaodoPiaui");
		new SigAuditor().auditar(unifilar, new SigErrorCollector());
		
		SigMedida sigMedida = (SigMedida) unifilar.getElementByName("04B2-SJI-KV");

		// testa a primeira medida
		Assert.assertEquals("4607", sigMedida.getId());
		// This measure has an empty string as its unit, not null. Ids 5952 and 5962 in the same
		// drawing carry "kV" and "MW".
		Assert.assertEquals("", sigMedida.getTipoMedida());
		Assert.assertEquals("04B2-SJI-KV", sigMedida.getName());
		Assert.assertEquals(null, sigMedida.getTexto());
		Assert.assertEquals(SigType.MEDIDA, unifilar.getElementById("5952").getType());
		Assert.assertEquals(SigType.MEDIDA, unifilar.getElementById("5962").getType());

		sigMedida = (SigMedida) unifilar.getElementById("5952");
		Assert.assertEquals(null, sigMedida.getTexto());
		Assert.assertEquals("kV", sigMedida.getTipoMedida());
		sigMedida = (SigMedida) unifilar.getElementById("5962");
		Assert.assertEquals(null, sigMedida.getTexto());
		Assert.assertEquals("MW", sigMedida.getTipoMedida());
	}
}
