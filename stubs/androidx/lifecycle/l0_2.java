// Stand-in for the obfuscated androidx.lifecycle class l0_2, used here only as a no-op logger token.
package androidx.lifecycle;

public final class l0_2 {
}
