// STAND-IN for the outside equipment naming library smart.identifier, which no registry serves.
package smart.identifier;

/**
 * Callers pass only empty arrays of this type, meaning any type, so it holds no constants.
 */
public enum EquipmentType {
}
