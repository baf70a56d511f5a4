package app.crypto.tink;

/** The XChaCha20Poly1305 parameters type. */
public final class XChaCha20Poly1305Parameters {
}
