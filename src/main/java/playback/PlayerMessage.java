/*
 * An immutable message of a type and a payload addressed to a Target, whose handler may throw
 * PlaybackFailure.
 */
package playback;

public final class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public interface Target {

        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
