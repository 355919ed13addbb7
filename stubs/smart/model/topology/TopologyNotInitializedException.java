// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

/**
 * Thrown when the topology is asked for before a file was loaded.
 */
public class TopologyNotInitializedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TopologyNotInitializedException() {
		super("Nenhuma topologia foi carregada!");
	}

}
