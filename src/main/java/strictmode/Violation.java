/*
 * Unchecked exception type with no members of its own.
 */
package strictmode;

public class Violation extends RuntimeException {
}
