package serialization;

/** The parameters serializer of one parameters class. */
public final class ParametersSerializer extends TypeBinding {
    /**
     * parametersClass becomes boundClass, the registry key for this serializer.
     */
    public ParametersSerializer(Class parametersClass) {
        super(parametersClass);
    }
}
