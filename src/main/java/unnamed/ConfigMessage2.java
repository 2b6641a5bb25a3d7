/*
 * Message type with one shared default instance, created and passed to GeneratedMessage.f when the
 * class loads. l answers integer codes with the default instance, a fresh instance, a wrapper
 * around the default, a MessageInfo or a byte 1.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE;

    private int flags;
    private ProtoList items;
    private long timestamp;
    private int count;
    private long startTime;
    private boolean enabled;

    static {
        ConfigMessage2 message = new ConfigMessage2();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.f(ConfigMessage2.class, message);
    }

    public ConfigMessage2() {
        // items starts as the shared EmptyProtoList.k rather than null.
        this.items = EmptyProtoList.k;
    }

    @Override
    public final Object l(int i) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ConfigMessage2();
            case 5:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any code other than 1, 3, 4, 5 or 6 yields null.
                return null;
        }
    }
}
