/*
 * Builds one list of warnings for a SAGE dump and a folder of screens. It first writes a topology
 * file from the dump and loads it. Then it runs the connectivity detector and the
 * missing-equipment detector over that topology and the screens. Last, it collects the errors
 * recorded on each screen. The order matters because both detectors read the already loaded
 * topology through the no-argument TopologyManager.getInstance(). Any failure along the way is
 * rethrown as SmartUnifilarException, and the partial list is discarded.
 */
package smart.unifilar.warning;

import java.util.LinkedList;
import java.util.List;

import smart.model.topology.TopologyManager;
import smart.topogiggio.TopogiggioFacade;
import smart.unifilar.SmartUnifilarException;
import smart.unifilar.SmartUnifilarManager;
import smart.unifilar.properties.SmartUnifilarProperties;
import smart.unifilar.sigdraw.elements.SigFile;
import smart.unifilar.sigdraw.elements.SigRegional;
import smart.unifilar.sigdraw.elements.SigUnifilar;
import smart.unifilar.sigdraw.error.SigError;
import smart.unifilar.warning.topology.ConnectivityTopologyWarningDetector;
import smart.unifilar.warning.topology.EquipamentsNotFoundTopologyWarningDetector;
import smart.unifilar.warning.topology.TopologyWarning;

/**
 * 
 * Capitaliza todas as instâncias de geradores de warnings
 * 
 */
public class WarningManager {

	/**
	 * The facade writes the topology to this fixed path and TopologyManager reads it back, so
	 * concurrent runs would share the same file.
	 */
	private static final String topologyFileName = "/tmp/topo.xml";

	public List<Warning> getWarnings(String dumpSagePath, String telasPath) throws SmartUnifilarException {

		List<Warning> warnings = new LinkedList<Warning>();

		// This is stored before either detector or the screen scan reads screens through
		// SmartUnifilarManager.
		SmartUnifilarProperties.getInstance().setProperty("UNIFILAR_PATH", telasPath);

		try {
			// Gerando arquivo de topologia
			TopogiggioFacade facade = new TopogiggioFacade();
			facade.especificaDiretorioDeEntrada(dumpSagePath);
			facade.construirTopologiaDeTabelaSAGEEmArquivo();
			facade.gerarTopologia(topologyFileName);

			// Conectando ao arquivo de topologia
			TopologyManager.getInstance(topologyFileName, true, false).getTopology();

			// Chamando os detectores de warnings
			// - topologia
			for (TopologyWarning te : new ConnectivityTopologyWarningDetector().getWarnings()) {
				// Results are ordered: connectivity warnings first, then missing equipment, then
				// screen errors.
				warnings.add(WarningFactory.createWarning(te));
			}

			// - topologia
			for (TopologyWarning te : new EquipamentsNotFoundTopologyWarningDetector().getWarnings()) {
				warnings.add(WarningFactory.createWarning(te));
			}

			// - unifilar
			// - Varrendo as telas e verificando warnings
			for (SigRegional sigRegional : SmartUnifilarManager.getInstancia().getSigEmpresa().getSigRegionais()) {

				for (SigFile sigFile : sigRegional.getSigFiles()) {

					// Files whose unifilar the manager reports as absent are skipped rather than
					// fetched.
					if (SmartUnifilarManager.getInstancia().sigUnifilarExists(sigFile.getUnifilarPath())) {

						SigUnifilar sigUnifilar = SmartUnifilarManager.getInstancia()
								.getSigUnifilar(sigFile.getUnifilarPath());

						for (SigError sigError : sigUnifilar.getSigErrors()) {
							warnings.add(WarningFactory.createWarning(sigError));
						}

					}

				}

			}

			return warnings;

		} catch (Exception e) {
			// Checked and unchecked failures alike are wrapped, so callers only need to handle
			// SmartUnifilarException.
			throw new SmartUnifilarException(e);
		}

	}

}
