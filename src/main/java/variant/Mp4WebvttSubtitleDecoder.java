package variant;

/** The MP4 WebVTT subtitle parser (application/x-mp4-vtt); kind is the value it was made with. */
public final class Mp4WebvttSubtitleDecoder implements app.profileinstaller.SubtitleParser {
    public final int kind;

    /**
     * kind is stored unchecked, so any int is accepted.
     */
    public Mp4WebvttSubtitleDecoder(int kind) {
        this.kind = kind;
    }
}
