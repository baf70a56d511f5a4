package parse;

import java.util.regex.Pattern;

public final class Patterns {
    /** A line break. */
    public static final Pattern PATTERN = Pattern.compile("\\r?\\n");

    private Patterns() {
    }
}
