package windowinfo;

import java.util.List;

/** A window's layout info: its display features. */
public final class LayoutInfo {

    public final List displayFeatures;

    /**
     * Keeps the list as given; an empty list means no display features.
     */
    public LayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
