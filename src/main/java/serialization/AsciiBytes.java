/*
 * Turns a string into a ByteSequence of its US-ASCII bytes; each non-ASCII character becomes '?',
 * and a null string throws.
 */
package serialization;

import bytes.ByteSequence;

import java.nio.charset.StandardCharsets;

public final class AsciiBytes {
    private AsciiBytes() {
    }

    public static ByteSequence of(String s) {
        return ByteSequence.copyOf(s.getBytes(StandardCharsets.US_ASCII));
    }
}
