package runtime;

public final class Registry {
    public static int counter;
}
