/*
 * A result sink that can also send one reply object.
 */
package reply;

public interface ReplySender extends channel.ResultSink {

    void send(Object reply);
}
