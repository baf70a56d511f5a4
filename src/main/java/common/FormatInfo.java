package common;

import java.util.List;

/** A media format: its MIME type and initialization data (byte arrays). */
public final class FormatInfo {
    public final String mimeType;
    /**
     * Stored as passed, not copied, so later changes by the caller show here.
     */
    public final List initData;

    public FormatInfo(String mimeType, List initData) {
        this.mimeType = mimeType;
        this.initData = initData;
    }
}
