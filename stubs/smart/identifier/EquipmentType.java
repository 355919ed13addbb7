package smart.identifier;

/**
 * STAND-IN for the outside equipment naming library smart.identifier, which no registry serves.
 * Callers pass only empty arrays of this type, meaning any type, so it holds no constants.
 */
public enum EquipmentType {
}
