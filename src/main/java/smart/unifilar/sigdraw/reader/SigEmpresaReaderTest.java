package smart.unifilar.sigdraw.reader;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigEmpresa;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigFileType;

/**
 * Each test builds a fresh reader over the fixture tree, so the expected names, codes and types
 * come from the index files there.
 */
public class SigEmpresaReaderTest {

	@BeforeClass
	public static void setUp() throws SmartUnifilarException{
		// This sets the path on the shared properties singleton before any reader is built. The
		// value stays set for the rest of the JVM.
		SmartUnifilarProperties.getInstance().setProperty("UNIFILAR_PATH", "src/test/resources/unifilares/");
	}
	
	@Test
	public void testMsi() throws SmartUnifilarException {
		
		SigEmpresaReader sigEmpresaReader = new SigEmpresaReader();
		SigEmpresa sigEmpresa = sigEmpresaReader.getSigEmpresa();
		
		// The same entry is reached by its code "MSI" and by its name "Messias".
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
		
		// A lookup with "recife II" still returns "Recife II", so name lookup here does not depend
		// on case.
		sigFile = sigEmpresa.getSigFileByName("recife II");
		Assert.assertEquals("Recife II", sigFile.getName());
		Assert.assertEquals(SigFileType.SE, sigFile.getType());
	}

	@Test
	public void testLT() throws SmartUnifilarException {
		
		SigEmpresaReader sigEmpresaReader = new SigEmpresaReader();
		SigEmpresa sigEmpresa = sigEmpresaReader.getSigEmpresa();
		
		// A transmission line entry is found by its full name, including spaces and the hyphen.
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

}
