package strictmode;

/** A fragment strict-mode policy. */
public final class Policy {
}
