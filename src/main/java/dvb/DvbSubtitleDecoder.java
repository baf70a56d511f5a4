/*
 * Subtitle parser that keeps the initialization data list it was given.
 */
package dvb;

import java.util.List;

public final class DvbSubtitleDecoder implements app.profileinstaller.SubtitleParser {
    public final List initData;

    public DvbSubtitleDecoder(List initData) {
        this.initData = initData;
    }
}
