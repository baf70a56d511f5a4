package coreplugin;

import java.util.HashMap;

public final class CorePlugin {
    public static final HashMap instances = new HashMap();
}
