/*
 * Defines a generated message with an int count and a byte payload. It is backed by one shared
 * default instance, registered with the GeneratedMessage runtime when the class loads. Builders
 * and parsing both start from that default instance. dynamicMethod answers the runtime's requests
 * for a new instance, a builder, schema info or the default instance itself.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessage {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int count_;
    private EmptyByteString payload_ = EmptyByteString.EMPTY;

    static {
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once at class load, before any builder or parse call can use DEFAULT_INSTANCE.
        GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }

    public final int getCount() {
        return this.count_;
    }

    public static void clearCount(ConfigMessage3 message) {
        message.count_ = 0;
    }

    public final EmptyByteString getPayload() {
        return this.payload_;
    }

    public static void setPayload(ConfigMessage3 message, PayloadBytes value) {
        message.payload_ = value;
    }

    public static ChainedPublisher newBuilder() {
        return (ChainedPublisher) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage3 parseFrom(EmptyByteString data, ExtensionRegistry extensionRegistry) {
        // The shared default instance serves as the prototype that parsing fills from the given
        // bytes and registry.
        ConfigMessage3 parsedMessage = (ConfigMessage3) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return parsedMessage;
    }

    // Dispatches on the 1-based operation code of the generated-message runtime.
    @Override
    public final Object dynamicMethod(int method) {
        // Code 1 maps to case 0 and returns 1 as a byte. Code 2 falls to default and returns null,
        // as does any code above 6. Codes 4, 5 and 6 return a new message, a new ChainedPublisher
        // builder and the shared default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                ConfigMessage3 configMessage3 = DEFAULT_INSTANCE;
                return new MessageInfo(configMessage3, "", objects);
            }
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ChainedPublisher(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
