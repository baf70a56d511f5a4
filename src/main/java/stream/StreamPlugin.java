/*
 * Holds one ResultCallback, public and mutable, initially null.
 */
package stream;

import bridge.ResultCallback;

public final class StreamPlugin {
    public ResultCallback resultCallback;
}
