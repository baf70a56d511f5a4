package layout;

import windowinfo.LayoutInfo;

/** Receives the window layout info. */
public interface InfoCallback {

    /**
     * Called with the window's LayoutInfo; nothing is returned to the caller.
     */
    void accept(LayoutInfo info);
}
