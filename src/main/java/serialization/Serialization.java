/*
 * Marker interface for serialized keys; ProtoKeySerialization implements it.
 */
package serialization;

public interface Serialization {
}
