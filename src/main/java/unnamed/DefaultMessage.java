/*
 * Message type with four private fields whose behavior is driven by Delegate through dispatch. One
 * default instance is created and registered with Delegate at class load.
 */
package unnamed;

public final class DefaultMessage extends Delegate {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bits;
    private long durationMicros;
    private int sampleCount;
    private long timeMicros;

    static {
        DefaultMessage defaultInstance = new DefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Delegate.registerDefault(DefaultMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, Delegate obj) {
        // Codes are 1-based. 1 returns the byte 1, 3 returns schema info over the default
        // instance, 4 a new instance, 5 a builder and 6 the default instance. 2 and any other code
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
