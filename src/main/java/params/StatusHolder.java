package params;

public final class StatusHolder {
    public static final StatusHolder INSTANCE = new StatusHolder();

    private StatusHolder() {
    }
}
