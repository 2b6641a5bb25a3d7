/*
 * Defines a lite protocol message holding one string value, with a shared default instance
 * registered at class initialization. parseFrom parses bytes using the default instance as the
 * prototype, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessage {
    private static final ValueMessage DEFAULT_INSTANCE;
    private String value = "";

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage parseFrom(EmptyByteString data, ExtensionRegistry extensionRegistry) {
        return (ValueMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Requests are shifted down by one; index 1 and any unhandled number return null instead
        // of throwing.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfo = {""};
                String schema = "";
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, schema, objectInfo);
                return messageInfo;
            }
            case 3:
                return new ValueMessage();
            case 4:
                // Builder-style requests get a wrapper around the shared default instance.
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ValueMessage();
        Class type = ValueMessage.class;
        // Registration happens after DEFAULT_INSTANCE is assigned, so lookups by class get a
        // non-null instance.
        GeneratedMessage.registerDefaultInstance(type, DEFAULT_INSTANCE);
    }
}
