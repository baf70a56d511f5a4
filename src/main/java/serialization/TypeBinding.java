package serialization;

/** Something bound to one class. */
public abstract class TypeBinding {
    public final Class boundClass;

    /**
     * boundClass is the map key SerializationRegistry uses for serializers.
     */
    protected TypeBinding(Class boundClass) {
        this.boundClass = boundClass;
    }
}
