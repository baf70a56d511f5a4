package transport;

/** A subtitle parser of the given kind. */
public final class TransportRecord implements app.profileinstaller.UriBytesParcel {
    public final int kind;

    public TransportRecord(int kind) {
        this.kind = kind;
    }
}
