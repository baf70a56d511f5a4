/*
 * Holds one AutoInit reference, fixed when the handler is constructed.
 */
package messaging;

import autoinit.AutoInit;

public final class AutoInitHandler {
    public final AutoInit autoInit;

    public AutoInitHandler(AutoInit autoInit) {
        this.autoInit = autoInit;
    }
}
