package caption;

/** A span without parameters that only marks its text range. */
public final class MarkerSpan {
}
