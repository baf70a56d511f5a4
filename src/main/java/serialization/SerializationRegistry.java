/*
 * Keeps parameters and key serializers, looked up by their bound class, and parameters and key
 * parsers, looked up by type-URL bytes; GLOBAL is a single shared instance.
 */
package serialization;

import bytes.ByteSequence;

import java.util.LinkedHashMap;
import java.util.Map;

/** The registered serializers and parsers; a later registration replaces an earlier one. */
public final class SerializationRegistry {
    public static final SerializationRegistry GLOBAL = new SerializationRegistry();

    /**
     * LinkedHashMap keeps first-insertion order, and replacing an entry keeps its original slot.
     */
    public final Map<Class, ParametersSerializer> parametersSerializers = new LinkedHashMap<>();
    /**
     * Keyed by ByteSequence, so lookups depend on that type's equals and hashCode.
     */
    public final Map<ByteSequence, ParametersParser> parametersParsers = new LinkedHashMap<>();
    public final Map<Class, KeySerializer> keySerializers = new LinkedHashMap<>();
    public final Map<ByteSequence, KeyParser> keyParsers = new LinkedHashMap<>();

    /**
     * Each register method locks this registry, so concurrent registrations do not interleave
     * their map updates.
     */
    public synchronized void registerParametersSerializer(ParametersSerializer serializer) {
        parametersSerializers.put(serializer.boundClass, serializer);
    }

    public synchronized void registerParametersParser(ParametersParser parser) {
        parametersParsers.put(parser.typeUrl, parser);
    }

    public synchronized void registerKeySerializer(KeySerializer serializer) {
        keySerializers.put(serializer.boundClass, serializer);
    }

    public synchronized void registerKeyParser(KeyParser parser) {
        keyParsers.put(parser.typeUrl, parser);
    }
}
