/*
 * Marker interface for state owners; it declares no methods.
 */
package state;

public interface StateOwner {
}
