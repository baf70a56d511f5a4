/*
 * Marker interface; it declares no methods.
 */
package secret;

public interface Mapping {
}
