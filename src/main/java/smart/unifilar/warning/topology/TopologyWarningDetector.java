package smart.unifilar.warning.topology;

import java.util.List;

/**
 * Interface que define os métodos de todo detector de warnings
 * 
 */
public interface TopologyWarningDetector {

	/**
	 * Obtém todos os warnings de topologia detectados
	 * 
	 * @return Lista de TopologyWarning
	 * 
	 */
	List<TopologyWarning> getWarnings();
	
}
