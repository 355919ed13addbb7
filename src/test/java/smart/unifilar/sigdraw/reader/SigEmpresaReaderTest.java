/*
 * Checks SigEmpresaReader and SmartUnifilarManager against the fixture tree under
 * src/test/resources/unifilares/. The path is set once before any test, and most tests then build
 * a fresh SigEmpresaReader, which rescans that tree in its constructor. Lookups by code, name or
 * path must return the expected SigFile and SigFileType. One test checks the regional count and
 * per-regional error counts. The manager test also captures its start-up log message through a
 * temporary handler.
 */
package smart.unifilar.sigdraw.reader;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigEmpresa;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigFileType;

public class SigEmpresaReaderTest {

	@BeforeClass
	public static void setUp() throws SmartUnifilarException{
		// Set on the shared properties instance, so every reader constructed below reads the
		// fixture tree.
		SmartUnifilarProperties.getInstance().setProperty("UNIFILAR_PATH", "src/test/resources/unifilares/");
	}
	
	@Test
	public void testMsi() throws SmartUnifilarException {
		
		SigEmpresaReader sigEmpresaReader = new SigEmpresaReader();
		SigEmpresa sigEmpresa = sigEmpresaReader.getSigEmpresa();
		
		// Code MSI must resolve to the same file as the name Messias.
		SigFile sigFile = sigEmpresa.getSigFileByCode("MSI");
		Assert.assertEquals("Messias", sigFile.getName());
		Assert.assertEquals(SigFileType.SE, sigFile.getType());
		
		sigFile = sigEmpresa.getSigFileByName("Messias");
		Assert.assertEquals("Messias", sigFile.getName());
		Assert.assertEquals(SigFileType.SE, sigFile.getType());
	}

	@Test
	public void testRcd() throws SmartUnifilarException {
		
		SigEmpresaReader sigEmpresaReader = new SigEmpresaReader();
		SigEmpresa sigEmpresa = sigEmpresaReader.getSigEmpresa();
		
		SigFile sigFile = sigEmpresa.getSigFileByCode("RCD");
		Assert.assertEquals("Recife II", sigFile.getName());
		Assert.assertEquals(SigFileType.SE, sigFile.getType());
		
		sigFile = sigEmpresa.getSigFileByName("Recife II");
		Assert.assertEquals("Recife II", sigFile.getName());
		Assert.assertEquals(SigFileType.SE, sigFile.getType());
		
		// A lower-case first letter must still find Recife II, so name lookup is expected to
		// ignore case.
		sigFile = sigEmpresa.getSigFileByName("recife II");
		Assert.assertEquals("Recife II", sigFile.getName());
		Assert.assertEquals(SigFileType.SE, sigFile.getType());
	}

	@Test
	public void testLT() throws SmartUnifilarException {
		
		SigEmpresaReader sigEmpresaReader = new SigEmpresaReader();
		SigEmpresa sigEmpresa = sigEmpresaReader.getSigEmpresa();
		
		// A line-of-transmission entry is typed LT rather than SE.
		SigFile sigFile = sigEmpresa.getSigFileByName("XGO - MSI");
		Assert.assertEquals("XGO - MSI", sigFile.getName());
		Assert.assertEquals(SigFileType.LT, sigFile.getType());
	}

	@Test
	public void testSimplificado() throws SmartUnifilarException {
		
		SigEmpresaReader sigEmpresaReader = new SigEmpresaReader();
		SigEmpresa sigEmpresa = sigEmpresaReader.getSigEmpresa();
		
		SigFile sigFile = sigEmpresa.getSigFileByName("Sistema Centro-Sudoeste Simplificado");
		Assert.assertEquals("Sistema Centro-Sudoeste Simplificado", sigFile.getName());
		Assert.assertEquals(SigFileType.SIMPLIFICADO, sigFile.getType());
	}

	@Test
	public void testRegionaisEErros() throws SmartUnifilarException {
		SigEmpresa sigEmpresa = new SigEmpresaReader().getSigEmpresa();

		// Two fixture entries hold an index file, leste and oeste; any other entry would not form
		// a regional.
		Assert.assertEquals(2, sigEmpresa.getSigRegionais().size());
		// "Recompos" in the name wins over the /se/ folder.
		Assert.assertEquals(SigFileType.RECOMPOSICAO, sigEmpresa.getSigFileByName("Recomposicao SJI").getType());
		// Path lookup takes the regional folder, the se subfolder and the file name.
		Assert.assertEquals("Maceio", sigEmpresa.getSigFileByPath("leste/se/Maceio").getName());
		// The missing screen Penedo, the bad coordinate of Xingo and the button without text, each
		// reported once.
		Assert.assertEquals(3, sigEmpresa.getSigRegional("leste").getSigErrors().size());
		// A screen that fails to load must not appear as a SigFile, only as an error.
		Assert.assertNull(sigEmpresa.getSigFileByName("Penedo"));
		Assert.assertTrue(sigEmpresa.getSigRegional("oeste").getSigErrors().isEmpty());
	}

	@Test
	public void testManager() throws SmartUnifilarException {
		final List<String> mensagens = new LinkedList<String>();
		// Records only the message text, so the assertions below compare plain strings.
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				mensagens.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		};
		// Attached to the manager's class logger and removed in the finally block, so the handler
		// does not outlive this test.
		Logger.getLogger(SmartUnifilarManager.class.getName()).addHandler(handler);
		try {
			SmartUnifilarManager manager = SmartUnifilarManager.getInstancia(true);
			// getInstancia without arguments must hand back the instance just created.
			Assert.assertSame(manager, SmartUnifilarManager.getInstancia());
			// The first log message must report both the configured path and the charset
			// ISO-8859-1.
			Assert.assertEquals("SmartUnifilar started, path: src/test/resources/unifilares/; charset: ISO-8859-1", mensagens.get(0));
			Assert.assertEquals("Messias", manager.getSigEmpresa().getSigFileByCode("MSI").getName());
			Assert.assertTrue(manager.sigUnifilarExists("leste/se/Messias"));
			// Penedo has an index entry but no loadable screen, so it must be reported as missing.
			Assert.assertFalse(manager.sigUnifilarExists("leste/se/Penedo"));
		} finally {
			Logger.getLogger(SmartUnifilarManager.class.getName()).removeHandler(handler);
		}
	}

}
