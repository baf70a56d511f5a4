package serialization;

/** The parameters serializer of one parameters class. */
public final class StringValidator extends TypeBinding {
    public StringValidator(Class parametersClass) {
        super(parametersClass);
    }
}
