package transport;

/** The PGS subtitle parser (application/pgs); kind is the value it was made with. */
public final class PgsSubtitleDecoder implements app.profileinstaller.SubtitleParser {
    public final int kind;

    /**
     * kind is stored unchecked, so any int is accepted.
     */
    public PgsSubtitleDecoder(int kind) {
        this.kind = kind;
    }
}
