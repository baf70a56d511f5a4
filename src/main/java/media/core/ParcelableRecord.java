/*
 * An empty, non-final class with no members of its own.
 */
package media.core;

public class ParcelableRecord {
}
