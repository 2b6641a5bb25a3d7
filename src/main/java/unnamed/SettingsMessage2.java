/*
 * Defines a generated message with an int count, an optional MessageHeader and a byte payload. It
 * is backed by one shared default instance, registered with the GeneratedMessage runtime when the
 * class loads. Builders and parsing both start from that default instance. dynamicMethod answers
 * the runtime's requests for a new instance, a FetchResponse builder, schema info or the default
 * instance itself.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int count_;
    private MessageHeader header_;
    private EmptyByteString payload_ = EmptyByteString.EMPTY;

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once at class load, before any builder or parse call can use DEFAULT_INSTANCE.
        GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public final int getCount() {
        return this.count_;
    }

    public static void clearCount(SettingsMessage2 message) {
        message.count_ = 0;
    }

    public final MessageHeader getHeader() {
        MessageHeader messageHeader = this.header_;
        // An unset header reads as MessageHeader's default instance, so this getter never returns
        // null.
        return messageHeader == null ? MessageHeader.getDefaultInstance() : messageHeader;
    }

    public static void setHeader(SettingsMessage2 message, MessageHeader value) {
        // getClass throws NullPointerException for a null value before the field changes.
        value.getClass();
        message.header_ = value;
    }

    public final EmptyByteString getPayload() {
        return this.payload_;
    }

    public static void setPayload(SettingsMessage2 message, PayloadBytes value) {
        message.payload_ = value;
    }

    public static FetchResponse newBuilder() {
        return (FetchResponse) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SettingsMessage2 parseFrom(EmptyByteString data, ExtensionRegistry extensionRegistry) {
        // The shared default instance serves as the prototype that parsing fills from the given
        // bytes and registry.
        SettingsMessage2 parsedMessage = (SettingsMessage2) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return parsedMessage;
    }

    // Dispatches on the 1-based operation code of the generated-message runtime.
    @Override
    public final Object dynamicMethod(int method) {
        // Code 1 maps to case 0 and returns 1 as a byte, while code 2 and any code above 6 return
        // null. Code 3 returns schema info built from the default instance and three strings. Code
        // 5 returns a FetchResponse builder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                SettingsMessage2 settingsMessage2 = DEFAULT_INSTANCE;
                return new MessageInfo(settingsMessage2, "", objects);
            }
            case 3:
                return new SettingsMessage2();
            case 4:
                return new FetchResponse(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
