/*
 * Holds one ui.Outline, set once in the constructor and exposed as a final field.
 */
package layer;

import ui.Outline;

public final class OutlineLayer {
    public final Outline outline;

    public OutlineLayer(Outline outline) {
        this.outline = outline;
    }
}
