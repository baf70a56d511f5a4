package strictmode;

public final class StrictModeConfig {
    public static final Policy defaultPolicy = new Policy();
}
