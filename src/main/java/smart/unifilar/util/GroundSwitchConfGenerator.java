/*
 * Declares a public class that has no fields or methods.
 */
package smart.unifilar.util;

public class GroundSwitchConfGenerator {
}
