/*
 * Stateless singleton: the private constructor leaves DEFAULT as the only instance.
 */
package eventstore;

public final class SchemaInfo {
    public static final SchemaInfo DEFAULT = new SchemaInfo();

    private SchemaInfo() {
    }
}
