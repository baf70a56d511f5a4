package app.dispatch;

/** The fragment host. */
public final class FragmentHost {
    /**
     * Created along with the host and never replaced.
     */
    public final FragmentManager manager = new FragmentManager();
}
