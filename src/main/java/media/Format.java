package media;

/** A media format, passed through to the DRM session. */
public final class Format {
}
