/*
 * An empty, non-final class with no fields or methods.
 */
package meter;

public class DataMeter {
}
