/*
 * Opens an AudioRecord sized to the platform's minimum buffer and returns each read as a byte
 * array trimmed to the bytes actually read.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;

import java.util.Arrays;

/** 16-bit PCM recording in the format's sample rate and channel count. */
public final class AudioSource {
    public final int bufferSize;
    public final AudioRecord audioRecord;

    public AudioSource(RecordConfig c, MediaFormat f) {
        int rate = f.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Any channel count other than 1 is recorded as stereo.
        int channels = f.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        bufferSize = AudioRecord.getMinBufferSize(rate, channels, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(c.audioSource, rate, channels, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
    }

    public byte[] read() {
        byte[] buffer = new byte[bufferSize];
        int n = audioRecord.read(buffer, 0, bufferSize);
        // A zero or negative count (no data or an error code) gives an empty array; otherwise the
        // buffer is cut down to n bytes, for example 640 of 3584.
        return n <= 0 ? new byte[0] : Arrays.copyOf(buffer, n);
    }
}
