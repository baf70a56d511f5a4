/*
 * Holds one InfoCallback consumer, fixed at construction.
 */
package windowlayout;

import layout.InfoCallback;

public final class LayoutController {
    public final InfoCallback consumer;

    public LayoutController(InfoCallback consumer) {
        this.consumer = consumer;
    }
}
