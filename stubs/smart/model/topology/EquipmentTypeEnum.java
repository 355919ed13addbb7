// STAND-IN for the outside topology model library smart.model, which no registry serves.
package smart.model.topology;

/**
 * The equipment types of the dump's equipment table.
 */
public enum EquipmentTypeEnum {
	BREAKER, SIMPLESWITCH, BUSBAR, LINE, POWERTRANSFORMER
}
