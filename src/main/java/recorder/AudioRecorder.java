/*
 * Holds a recording session's listener, config and encoder factory, the audio source and encoder
 * in use, and atomic started and paused flags that can be read across threads; release ends the
 * session.
 */
package recorder;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorder {
    public final RecorderEvents listener;
    public final audio.RecordConfig config;
    public final EncoderFactory factory;
    public audio.AudioSource source;
    public codec.Encoder encoder;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean paused = new AtomicBoolean();
    /**
     * Has no permits at first, so acquire blocks until some thread calls release.
     */
    public final Semaphore resumeSignal = new Semaphore(0);

    public AudioRecorder(RecorderEvents listener, audio.RecordConfig config, EncoderFactory factory) {
        this.listener = listener;
        this.config = config;
        this.factory = factory;
    }

    public EncoderFactory encoderFactory() {
        return factory;
    }

    public boolean isActive() {
        return started.get();
    }

    public void release() {
        // Cleared first, so isActive reads false for the whole teardown.
        started.set(false);
        if (source != null) {
            source.audioRecord.stop();
            source.audioRecord.release();
            // Nulled so that a second release skips the stop and release calls.
            source = null;
        }
        encoder = null;
    }
}
