package ssa;

import java.util.List;

public final class SsaSubtitleDecoder implements app.profileinstaller.UriBytesParcel {
    public final List initData;

    public SsaSubtitleDecoder(List initData) {
        this.initData = initData;
    }
}
