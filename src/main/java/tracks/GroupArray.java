/*
 * Empty class with no fields or methods.
 */
package tracks;

public class GroupArray {
}
