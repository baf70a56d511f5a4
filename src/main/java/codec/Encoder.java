/*
 * Interface with two methods: start, and encode, which is given PCM bytes.
 */
package codec;

public interface Encoder {

    void start();

    void encode(byte[] pcm);
}
