/*
 * Checked exception whose message names the unknown enum name.
 */
package u2f;

public final class NameEnumException extends Exception {
    public NameEnumException(String name) {
        super("Unknown name " + name);
    }
}
