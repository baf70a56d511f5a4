package variant;

/** A subtitle parser of the given kind. */
public final class VariantHandler implements app.profileinstaller.UriBytesParcel {
    public final int kind;

    public VariantHandler(int kind) {
        this.kind = kind;
    }
}
