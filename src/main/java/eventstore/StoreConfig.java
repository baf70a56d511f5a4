/*
 * Stateless configuration whose only instance is DEFAULT, because the constructor is private.
 */
package eventstore;

public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();

    private StoreConfig() {
    }
}
