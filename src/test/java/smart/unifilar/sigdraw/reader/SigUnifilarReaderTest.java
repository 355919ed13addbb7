/*
 * Tests read the fixture drawings under src/test/resources/unifilares in two ways:
 * SigUnifilarReader with the full path, and the shared SmartUnifilarManager with a path relative
 * to UNIFILAR_PATH. They check lookups by name, id and type, the exact class built for each
 * element type, point lists through their toString, measure units, single lines parsed by
 * SigElementoReader, the errors kept per drawing, and the centroid. setUp sets the path property
 * before it obtains the manager, so the relative paths resolve inside the fixture folder.
 */
package smart.unifilar.sigdraw.reader;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.*;
import smart.unifilar.sigdraw.error.ErrorLevel;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.sigdraw.error.SigErrorCollector;
import smart.unifilar.util.Point;

/**
 * The fixture drawings are read by path without a file extension.
 */
public class SigUnifilarReaderTest {

	/**
	 * Set once by setUp and shared by every test that loads a drawing by relative path, such as
	 * "leste/se/RecifeII".
	 */
	private static SmartUnifilarManager manager;

	@BeforeClass
	public static void setUp() throws SmartUnifilarException{
		SmartUnifilarProperties.getInstance().setProperty("UNIFILAR_PATH", "src/test/resources/unifilares/");
		manager = SmartUnifilarManager.getInstancia(true);
	}
		
	@Test
	public void testDistance() throws SmartUnifilarException{
		
		SigUnifilarReader unifilarReader = new SigUnifilarReader();
		// This reader takes the path with the fixture folder prefix, unlike manager.getSigUnifilar
		// below, which takes "leste/se/RecifeII".
		SigUnifilar unifilar = unifilarReader.getSigUnifilar("src/test/resources/unifilares/oeste/se/SaoJoaodoPiaui");
		
		// If the name maps to an element that is not a SigElemento, the cast throws
		// ClassCastException and the test fails.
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

		// Ids are compared as strings, not numbers.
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
		
		// This drawing uses hyphenated names, while Maceio uses the colon-separated form.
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

	/**
	 * leste/se/RecifeII holds one line of each type that the reader lists, with ids 1 to 21.
	 */
	@Test
	public void testTiposEGeometria() throws SmartUnifilarException {
		SigUnifilar unifilar = manager.getSigUnifilar("leste/se/RecifeII");
		// Index id - 1 holds the expected class for element id, so ids 1 to 21 map to these 21
		// entries. SigGerador appears twice, for ids 4 and 5.
		Class<?>[] classes = { SigReator.class, SigTrafo.class, SigSeccionadora.class, SigGerador.class,
				SigGerador.class, SigTermLinha.class, SigJuncaoOrtogonal.class, SigTrafoTerra.class,
				SigCapacitor.class, SigDisjuntor.class, SigConector.class, SigControle.class, SigLinha.class,
				SigChaveSimples.class, SigTexto.class, SigBarra.class, SigEnrolamento.class, SigMedida.class,
				SigNoEletrico.class, SigLTConfig.class, SigTransformadorCorrente.class };
		// getClass is compared for equality, so an element of a subclass of the expected class
		// would fail.
		for (int id = 1; id <= classes.length; id++)
			Assert.assertEquals(classes[id - 1], unifilar.getElementById(String.valueOf(id)).getClass());

		// The list prints as x, y pairs. Reactor 1 has seven points: x climbs by 2.9 from 0.0 to
		// 17.4, and y alternates between 9.0 and 16.0.
		Assert.assertEquals("0.0, 9.0, 2.9, 16.0, 5.8, 9.0, 8.7, 16.0, 11.6, 9.0, 14.5, 16.0, 17.4, 9.0", pontos(unifilar, "1"));
		// A generator prints a centre and then a size pair. testCoordenadasNegativasETP shows how:
		// corners (-10,-4) and (-6,-4) give centre (-8,-4) and half span 2.
		Assert.assertEquals("303.0, 4.0, 5.0, 5.0", pontos(unifilar, "4"));
		Assert.assertEquals("10.0, 120.0, 0.0, 100.0, 20.0, 100.0", pontos(unifilar, "6"));
		Assert.assertEquals("205.0, 100.0, 205.0, 110.0, 202.5, 119.0, 207.5, 119.0, 200.0, 115.0, 210.0, 115.0, 197.5, 111.0, 212.5, 111.0", pontos(unifilar, "8"));
		Assert.assertEquals("310.0, 100.0, 310.0, 110.0, 305.0, 110.0, 315.0, 110.0, 305.0, 115.0, 315.0, 115.0, 310.0, 115.0, 310.0, 125.0", pontos(unifilar, "9"));
		// The breaker is checked through getConnectionPoints, not getPoints. The four points
		// (10,215), (20,200), (30,215) and (20,230) sit around the centre (20,215).
		Assert.assertEquals("10.0, 215.0, 20.0, 200.0, 30.0, 215.0, 20.0, 230.0", ((SigDisjuntor) unifilar.getElementById("10")).getConnectionPoints().toString());
		Assert.assertEquals("102.0, 201.0", pontos(unifilar, "11"));
		// The electrical node uses the same centre-and-size form as the generator.
		Assert.assertEquals("205.0, 402.0, 5.0, 5.0", pontos(unifilar, "19"));
		// Rotated 90 degrees, so the zigzag is the vertical one; toString truncates 410.0999...
		Assert.assertEquals("399.0, 409.0, 402.7, 421.0, 406.4, 409.0, 410.099, 421.0, 413.799, 409.0", pontos(unifilar, "21"));

		// Element 2 is the transformer. Its windings are reached through the transformer, not as
		// separate ids.
		SigTrafo trafo = (SigTrafo) unifilar.getElementById("2");
		Assert.assertEquals(2, trafo.getEnrolamentos().size());
		SigEnrolamento inferior = trafo.getEnrolamentos().get(1);
		// The lower winding's id is the transformer id "2" plus "-inf".
		Assert.assertEquals("2-inf", inferior.getId());
		Assert.assertEquals("04T1-RCD", inferior.getName());
		Assert.assertEquals(9, inferior.getPoints().size());
		// Delta 0 requires the second point's y to be exactly 25.0.
		Assert.assertEquals(25.0, inferior.getPoints().get(1).getY(), 0);
	}

	/**
	 * Throws NullPointerException if no element has the given id.
	 */
	private String pontos(SigUnifilar unifilar, String id) {
		return unifilar.getElementById(id).getPoints().toString();
	}

	@Test
	public void testCoordenadasNegativasETP() throws SmartUnifilarException {
		// One collector is shared by all four reads, so the final assertion proves that none of
		// them reported an error.
		SigErrorCollector erros = new SigErrorCollector();
		// Corners (-10,-4) and (-6,-4): the centre stays on the negative side.
		Assert.assertEquals("-8.0, -4.0, 2.0, 2.0", ler(SigType.GERADOR, "SigGerador 1 0 1 BRANCO 2 -10 -4 -6 -4", erros).getPoints().toString());
		Assert.assertEquals("-8.0, -4.0, 2.0, 2.0", ler(SigType.NO_ELETRICO, "SigNoEletrico 2 0 1 BRANCO 2 -10 -4 -6 -4", erros).getPoints().toString());
		// A ground transformer from (-10,-20) to (-10,-10) gets the midpoint (-10,-15) as its
		// second point. It is compared with Point.equals rather than with a string.
		Assert.assertTrue(new Point(-10, -15).equals(ler(SigType.TRAFO_TERRA, "SigTerra 3 0 1 BRANCO 2 -10 -20 -10 -10", erros).getPoints().get(1)));
		// The "TP" keyword line is built with type TRANSFORMADOR_POTENCIAL.
		Assert.assertEquals(SigType.TRANSFORMADOR_POTENCIAL, ler(SigType.TRANSFORMADOR_POTENCIAL, "TP 4 0 1 BRANCO 2 0 0 10 10", erros).getType());
		Assert.assertTrue(erros.getSigErrors().isEmpty());
	}

	private SigElementoIF ler(SigType type, String line, SigErrorCollector erros) throws SmartUnifilarException {
		// criarElemento returns a list for one line. Only element 0 is returned, so any further
		// elements go unchecked.
		return new SigElementoReader(type).criarElemento("tela", line, erros).get(0);
	}

	@Test
	public void testAtributosENomes() throws SmartUnifilarException {
		SigUnifilar unifilar = manager.getSigUnifilar("leste/se/RecifeII");
		SigLinha linha = (SigLinha) unifilar.getElementById("13");
		Assert.assertTrue(linha.isOpen());
		Assert.assertEquals(4.0, linha.getDashedSize(), 0);
		Assert.assertEquals(4.0, unifilar.getElementById("7").getDashedSize(), 0);
		Assert.assertTrue(((SigBarra) unifilar.getElementById("16")).isOpen());
		Assert.assertFalse(((SigBarra) unifilar.getElementById("17")).isOpen());
		SigTexto texto = (SigTexto) unifilar.getElementById("15");
		Assert.assertEquals("Recife II", texto.getTexto());
		// The font size is kept as the string "20", not as a number.
		Assert.assertEquals("20", texto.getFontSize());

		Assert.assertEquals("RCD", unifilar.getElementById("14").getSubstationCode());
		// The names of both types come back in one list. Arrays.asList equality means the order
		// must match too.
		Assert.assertEquals(Arrays.asList("34T1-4-RCD", "34T1-6-RCD"),
				unifilar.getElementNamesByTypes(SigType.CHAVE, SigType.SECCIONADORA));
		// The drawing-level code is a list. For this drawing it holds only "RCD".
		Assert.assertEquals(Arrays.asList("RCD"), unifilar.getSubstationCode());
		// assertSame shows that the lookup by type and name returns the same instance as the
		// lookup by id.
		Assert.assertSame(unifilar.getElementById("10"), unifilar.getElementByName(SigType.DISJUNTOR, "14T1-RCD"));
	}

	@Test
	public void testErros() throws SmartUnifilarException {
		SigUnifilar unifilar = manager.getSigUnifilar("leste/se/RecifeII");
		// The connector of line 22 has three points: the line becomes an error that hides it.
		Assert.assertEquals(1, unifilar.getSigErrors().size());
		SigError sigError = unifilar.getSigErrors().get(0);
		// The location is the drawing name without its folders or extension.
		Assert.assertEquals("RecifeII", sigError.getLocation());
		Assert.assertEquals(ErrorLevel.NOT_EXPECTED, sigError.getLevel());
		// The faulty element stays in the drawing and can be found by id, but it is marked not
		// drawable.
		Assert.assertSame(unifilar.getElementById("22"), sigError.getSigElemento());
		Assert.assertFalse(sigError.getSigElemento().isDrawable());
		Assert.assertTrue(unifilar.getElementById("11").isDrawable());
		try {
			// A drawing with no file makes the manager throw. The message ends with the relative
			// path and "nao existe!".
			manager.getSigUnifilar("leste/se/Penedo");
			Assert.fail();
		} catch (SmartUnifilarException e) {
			Assert.assertTrue(e.getMessage().endsWith("leste/se/Penedo nao existe!"));
		}
	}

	@Test
	public void testCentroide() throws SmartUnifilarException {
		// A line from (0,0) to (100,0) and a text box from (0,10) to (100,20).
		SigUnifilar unifilar = manager.getSigUnifilar("leste/lt/XGO-MSI");
		// x = 50 is the middle of both shapes. y = 7.5 lies midway between the line at 0 and the
		// text box centre at 15.
		Assert.assertArrayEquals(new double[] { 50, 7.5 }, unifilar.getCentroid(), 0);
		Assert.assertEquals(2, unifilar.totalElementos());
		Assert.assertEquals(1, unifilar.getElementsByType(SigType.LINHA).size());
		// The text link uses the same relative path form that manager.sigUnifilarExists and
		// getSigUnifilar take.
		Assert.assertEquals("leste/se/Messias", unifilar.getElementById(SigType.TEXTO, "2").getLink());
	}
}
