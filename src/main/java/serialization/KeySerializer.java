package serialization;

/** The key serializer of one key class. */
public final class KeySerializer extends TypeBinding {
    /**
     * keyClass becomes boundClass, the key the registry files this serializer under.
     */
    public KeySerializer(Class keyClass) {
        super(keyClass);
    }
}
