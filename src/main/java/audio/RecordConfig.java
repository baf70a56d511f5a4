/*
 * Carries the audio source that AudioSource passes to AudioRecord.
 */
package audio;

public final class RecordConfig {
    // A MediaRecorder.AudioSource value.
    public final int audioSource;

    public RecordConfig(int audioSource) {
        this.audioSource = audioSource;
    }
}
