/*
 * Gives one shared entry point for reading single-line diagram files and the company data. Each
 * path handed in is resolved against the UNIFILAR_PATH setting from SmartUnifilarProperties, then
 * checked for existence or passed to SigUnifilarReader, while company data comes straight from
 * SigEmpresaReader. The first instance is built lazily and cached in a static field. Building it
 * already loads the properties, so a missing configuration file surfaces here as
 * SmartUnifilarException.
 */
package smart.unifilar;

import java.io.File;
import java.util.logging.Logger;

import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigEmpresa;
import smart.unifilar.sigdraw.elements.SigUnifilar;
import smart.unifilar.sigdraw.reader.SigEmpresaReader;
import smart.unifilar.sigdraw.reader.SigUnifilarReader;

public class SmartUnifilarManager {

    private static Logger logger = Logger.getLogger(SmartUnifilarManager.class.getName());
    private static SmartUnifilarManager instancia;
    private SigUnifilarReader unifilarReader = new SigUnifilarReader();
    private SigEmpresaReader sigEmpresaReader = new SigEmpresaReader();

    private SmartUnifilarManager() throws SmartUnifilarException {
        logger.info(
                new StringBuilder("SmartUnifilar started, path: ").append(getUnifilarPath()).append("; charset: ").append(getCharSet()).toString());
    }

    public static SmartUnifilarManager getInstancia() throws SmartUnifilarException {
        if (instancia == null) {
            instancia = new SmartUnifilarManager();
        }
        return instancia;
    }

    /**
     * With force true a new manager and new readers replace the cached one, but the cached
     * SmartUnifilarProperties is kept, so settings are not reread; with force false the held
     * instance is returned as is, which is null if none was made yet.
     */
    public static SmartUnifilarManager getInstancia(boolean force) throws SmartUnifilarException {
        if (force) {
            instancia = new SmartUnifilarManager();
        }
        return instancia;
    }

    public boolean sigUnifilarExists(String unifilarPath) throws SmartUnifilarException {
        // The argument is joined to the base folder with the platform separator, so base data and
        // a.dat give data/a.dat on Unix; an unset base is read as empty text, giving /a.dat.
        return new File(new StringBuilder(getUnifilarPath()).append(File.separator).append(unifilarPath).toString()).exists();
    }

    public SigUnifilar getSigUnifilar(String unifilarPath) throws SmartUnifilarException {
        return unifilarReader.getSigUnifilar(new StringBuilder(getUnifilarPath()).append(File.separator).append(unifilarPath).toString());
    }

    public SigEmpresa getSigEmpresa() {
        return sigEmpresaReader.getSigEmpresa();
    }

    protected String getUnifilarPath() throws SmartUnifilarException {
        return SmartUnifilarProperties.getInstance().getProperty(SmartUnifilarProperties.UNIFILAR_PATH);
    }

    protected String getCharSet() throws SmartUnifilarException {
        return SmartUnifilarProperties.getInstance().getChartSet();
    }

}
