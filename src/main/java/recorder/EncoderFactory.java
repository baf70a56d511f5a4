package recorder;

/**
 * create may throw any Exception, so callers must handle a failed creation.
 */
public interface EncoderFactory {

    /** Returns the pair (codec.Encoder, MediaFormat). */
    tuples.ValuePair create(audio.RecordConfig config, AudioRecorder recorder) throws Exception;
}
