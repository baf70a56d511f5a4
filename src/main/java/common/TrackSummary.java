/*
 * Empty class with no fields or methods.
 */
package common;

public class TrackSummary {
}
