/*
 * Tx3g subtitle parser that keeps the initialization data list it was given.
 */
package tx3g;

import java.util.List;

public final class Tx3gSubtitleDecoder implements app.profileinstaller.SubtitleParser {
    public final List initData;

    public Tx3gSubtitleDecoder(List initData) {
        this.initData = initData;
    }
}
