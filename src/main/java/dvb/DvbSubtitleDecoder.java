package dvb;

import java.util.List;

public final class DvbSubtitleDecoder implements app.profileinstaller.UriBytesParcel {
    public final List initData;

    public DvbSubtitleDecoder(List initData) {
        this.initData = initData;
    }
}
