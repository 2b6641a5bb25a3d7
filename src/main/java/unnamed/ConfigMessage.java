/*
 * Message type whose dispatch answers requests by method number with the default instance, a new
 * instance, a builder or message info, all built around the static default instance registered in
 * the static block.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage defaultInstance = new ConfigMessage();
    private int bitField;
    private boolean initialized;
    private boolean memoized;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method) {
        // Cases are method minus one, so method 1 returns byte 1 and method 6 returns the default
        // instance; unlisted numbers throw NullPointerException from throw null.
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", ""};
                Object object = ConfigMessage.defaultInstance;
                return new RawMessageInfo(object, "", objects);
            }
            case 4: {
                return new ConfigMessageBuilder(ConfigMessage.defaultInstance);
            }
            case 5: {
                return ConfigMessage.defaultInstance;
            }
            case 3: {
                return new ConfigMessage();
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }
}
