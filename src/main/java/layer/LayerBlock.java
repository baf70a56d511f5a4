/*
 * An empty class with no fields or methods of its own.
 */
package layer;

public class LayerBlock {
}
