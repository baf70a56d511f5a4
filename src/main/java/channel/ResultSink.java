/*
 * Marker interface that declares no methods of its own.
 */
package channel;

public interface ResultSink {
}
