package proto;

public final class RegistryConfig {
    public static final int CONFIG_NAME_FIELD_NUMBER =
        com.google.crypto.tink.proto.RegistryConfig.CONFIG_NAME_FIELD_NUMBER;

    private RegistryConfig() {
    }
}
