package smart.unifilar.properties;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

import smart.unifilar.SmartUnifilarException;
import smart.unifilar.sigdraw.elements.SigBarra;
import smart.unifilar.sigdraw.elements.SigUnifilar;

/**
 * Reads unifilar.properties and SigPaleta.dat as shipped in src/main/resources.
 */
public class SmartUnifilarPropertiesTest {

	@Test
	public void testPaleta() throws SmartUnifilarException {
		SmartUnifilarProperties properties = SmartUnifilarProperties.getInstance();
		// "CINZA 50 50 50": each percentage scales to 0-255 and 127.5 rounds up.
		Assert.assertEquals("rgb(128,128,128)", properties.getProperty("CINZA"));
		// "COR_FUNDO_TELA PRETO" copies the colour of the earlier line.
		Assert.assertEquals("rgb(0,0,0)", new SigUnifilar("tela").getBackgroundColor());
		// The comment line adds no key.
		Assert.assertFalse(properties.hasProperty(";"));

		SigBarra barra = new SigBarra();
		barra.setSigColors(Arrays.asList("KV500", "BRANCO"));
		Assert.assertEquals(Arrays.asList("rgb(255,0,0)", "rgb(255,255,255)"), barra.getRGBColors());
	}

	@Test
	public void testCharset() throws Exception {
		SmartUnifilarProperties properties = SmartUnifilarProperties.getInstance();
		Assert.assertEquals("indice", properties.getProperty(SmartUnifilarProperties.INDICE_FILENAME));
		Assert.assertEquals("", properties.getProperty("CHAVE_INEXISTENTE"));
		Assert.assertEquals("ISO-8859-1", properties.getChartSet());

		Field field = SmartUnifilarProperties.class.getDeclaredField("properties");
		field.setAccessible(true);
		Properties table = (Properties) field.get(properties);
		try {
			// An empty value is kept; UTF-8 is used only when the key is absent.
			properties.setProperty(SmartUnifilarProperties.CHARSET, "");
			Assert.assertEquals("", properties.getChartSet());
			table.remove(SmartUnifilarProperties.CHARSET);
			Assert.assertEquals("UTF-8", properties.getChartSet());
		} finally {
			properties.setProperty(SmartUnifilarProperties.CHARSET, "ISO-8859-1");
		}
	}

}
