/*
 * Checked exception whose message names the unknown int code.
 */
package u2f;

public final class ChannelEnumException extends Exception {
    public ChannelEnumException(int code) {
        super("Unknown code " + code);
    }
}
