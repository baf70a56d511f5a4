/*
 * Ssa subtitle parser that keeps the initialization data list it was given.
 */
package ssa;

import java.util.List;

public final class SsaSubtitleDecoder implements app.profileinstaller.SubtitleParser {
    public final List initData;

    public SsaSubtitleDecoder(List initData) {
        this.initData = initData;
    }
}
