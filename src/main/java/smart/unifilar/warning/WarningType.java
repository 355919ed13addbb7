/*
 * Marks whether a Warning comes from a screen or from the topology model.
 */
package smart.unifilar.warning;

public enum WarningType {
	DIAGRAM, MODEL
}
