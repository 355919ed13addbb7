/*
 * Unchecked exception that PointList.getBorda throws when no rectangular envelope exists.
 */
package smart.unifilar.util;

public class CanNotCreateBorderException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
