/*
 * Copies bytes in when copyOf is called and out when toByteArray is called, so no caller ever
 * holds the internal array.
 */
package bytes;

import java.util.Arrays;

/** An immutable byte sequence, equal to another by content. */
public final class ByteSequence {
    private final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence copyOf(byte[] data) {
        return new ByteSequence(data.clone());
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) o).data);
    }

    @Override
    public int hashCode() {
        // Hashes by content to match equals, so equal sequences work as map keys.
        return Arrays.hashCode(data);
    }
}
