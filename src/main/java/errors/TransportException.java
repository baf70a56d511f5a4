/*
 * Checked exception whose message is the given value prefixed with "Unknown transport ".
 */
package errors;

public final class TransportException extends Exception {
    public TransportException(String value) {
        super("Unknown transport " + value);
    }
}
