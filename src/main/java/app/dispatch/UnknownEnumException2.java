package app.dispatch;

/** The fragment host; not a Throwable. */
public final class UnknownEnumException2 {
    public final LongBytesParcel manager = new LongBytesParcel();
}
