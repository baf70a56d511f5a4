/*
 * Delivers a message by calling its target directly on the current thread; a PlaybackFailure
 * propagates to the caller.
 */
package playback;

public final class PlayerInternal {
    public static void deliverMessage(PlayerMessage message) throws PlaybackFailure {
        message.target.handleMessage(message.type, message.payload);
    }
}
