/*
 * Holds the program settings in one Properties table built once by a lazily created singleton. The
 * constructor loads unifilar.properties first and then SigPaleta.dat, whose lines become rgb
 * colour text stored in the same table, so a palette name overwrites a setting with the same key.
 * Both files are located through getResourceAsStream, and read failures are wrapped in
 * SmartUnifilarException. Lookups return empty text for missing keys, and the charset falls back
 * to UTF-8.
 */
package smart.unifilar.properties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import smart.unifilar.SmartUnifilarException;

public class SmartUnifilarProperties {

  private static final String PROPERTIES_FILENAME_PATH = "src/main/resources";
  public static final String DEBUG = "MODO_DEBUG";
  public static final String UNIFILAR_PATH = "UNIFILAR_PATH";
  public static final String CHARSET = "CHARSET";
  public static final String INDICE_FILENAME = "INDICE_FILENAME";
  private static final int LIMITE_RGB=255;
  private static final int PORCENTAGEM=100;
  private static SmartUnifilarProperties instancia = null;
  private Properties properties = new Properties();
  private SmartUnifilarProperties() throws SmartUnifilarException {
    try {
      loadPropertiesFile("unifilar.properties");
      loadSigPaletaFile("SigPaleta.dat");
    } catch (IOException e) {
      throw new SmartUnifilarException(e);
    }
  }

  public static SmartUnifilarProperties getInstance() throws SmartUnifilarException {
    if (instancia == null) {
      instancia = new SmartUnifilarProperties();
    }
    return instancia;
  }

  private void loadSigPaletaFile(final String filename) throws SmartUnifilarException {
    try (final BufferedReader reader = new BufferedReader(new InputStreamReader(getResourceAsStream(filename)))) {
      // Each line is split on runs of whitespace; lines starting with ; and lines matching neither
      // form below are skipped.
      while (reader.ready()) {
        String tokens[] = reader.readLine().split("\\s+");
        if (isColor(tokens)) {
          properties.put(tokens[0],getRGB(tokens[1],tokens[2],tokens[3]));
        } else if (isRefColor(tokens)) {
          // A reference copies the value of an earlier entry; if that name is not yet in the
          // table, get returns null and Hashtable put throws NullPointerException, so a reference
          // must come after the colour it names.
          properties.put(tokens[0], properties.get(tokens[1]));
        }
      }
    } catch (FileNotFoundException e) {
      throw new SmartUnifilarException(e);
    } catch (IOException e) {
      throw new SmartUnifilarException(e);
    }

  }

  public boolean hasProperty(final String prop) {
    return properties.containsKey(prop);
  }

  public String getProperty(final String prop) {
    // Missing keys, and values stored as non-String objects, give empty text instead of null.
    return properties.getProperty(prop) == null ? "" : properties.getProperty(prop);
  }

  public void setProperty(final String name, final String value) {
    properties.setProperty(name, value);
  }

  public void loadPropertiesFile(final String filename) throws IOException {
    try (InputStream stream = getResourceAsStream(filename)) {
      properties.load(stream);
    }
  }

  /**
   * Lookup order is the working directory, then src/main/resources, then the classpath root.
   * A file found in none of them throws FileNotFoundException.
   */
  public static InputStream getResourceAsStream(String filename) throws FileNotFoundException {
    if (new File(filename).exists()) {
      return new FileInputStream(new File(filename));
    } else if (new File(new StringBuilder(PROPERTIES_FILENAME_PATH).append(File.separator).append(
        filename).toString()).exists()) {
      return new FileInputStream(new File(new StringBuilder(PROPERTIES_FILENAME_PATH).append(File.separator).append(
          filename).toString()));
    } else {
      final InputStream stream = SmartUnifilarProperties.class.getResourceAsStream("/" + filename);
      if (stream == null) {
        throw new FileNotFoundException(filename);
      }
      return stream;
    }
  }

  public String getChartSet() {
    return hasProperty(SmartUnifilarProperties.CHARSET) ? getProperty(SmartUnifilarProperties.CHARSET) : "UTF-8";
  }

  private boolean isRefColor(String[] tokens) {
    // A second token that is not a number marks the line as a reference to another colour name.
    if (tokens.length >= 2 && !tokens[0].startsWith(";") && !isNumber(tokens[1])) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Builds text such as rgb(255,128,0) from the three percentage tokens 100 50 0.
   */
  private String getRGB(final String n1,final String n2,final String n3) {
    return new StringBuilder("rgb(").append(getRGB(n1)).append(",").append(getRGB(n2)).append(",").append(getRGB(n3)).append(")").toString();
  }

  private long getRGB(final String n){
    // Scales a percentage to the 0 to 255 range and rounds: 50 gives 0.5 × 255 = 127.5, rounded to
    // 128; values above 100 give results above 255.
    return Math.round((Double.parseDouble(n)/PORCENTAGEM)*LIMITE_RGB);
  }

  private boolean isColor(String[] tokens) {
    if (tokens.length >= 4 && !tokens[0].startsWith(";") && isNumber(tokens[1]) && isNumber(tokens[2]) && isNumber(tokens[3])) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isNumber(final String text) {
    // Only unsigned whole numbers count, so 12.5 or -3 are not numbers here; surrounding spaces
    // are ignored.
    if (text != null && text.trim().matches("[0-9]+")) {
      return true;
    } else {
      return false;
    }
  }

}
