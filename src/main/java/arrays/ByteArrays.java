/*
 * Joins byte arrays end to end into one newly allocated array.
 */
package arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[]... arrays) {
        // A first pass sums the lengths so the result is sized exactly: arrays of 2 and 3 bytes
        // give 5. No arguments give an empty array, and a null element throws
        // NullPointerException.
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
