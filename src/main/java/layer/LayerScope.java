/*
 * A marker interface with no methods, implemented by LayerSettings.
 */
package layer;

public interface LayerScope {
}
