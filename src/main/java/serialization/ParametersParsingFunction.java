/*
 * Marker interface for parameters parsing functions; it declares no methods.
 */
package serialization;

public interface ParametersParsingFunction {
}
