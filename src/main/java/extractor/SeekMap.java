/*
 * Interface that reports a stream's duration and whether it supports seeking.
 */
package extractor;

public interface SeekMap {

    long getDurationUs();

    boolean isSeekable();
}
