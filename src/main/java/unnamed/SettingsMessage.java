/*
 * Protobuf-style message holding a version number and a nested payload, built around one default
 * instance created and registered in a static block. handleMethod maps numbered requests to fixed
 * results such as a layout, a new instance, a builder or the default instance.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage {

    private static final SettingsMessage DEFAULT_INSTANCE;
    private SettingsPayload payload_;
    private int version_;

    /**
     * The static setters write the fields directly without checks. A null payload makes getPayload
     * fall back to the payload's default instance.
     */
    public static void setVersion(SettingsMessage settingsMessage, int i) {
        settingsMessage.version_ = i;
    }

    public static void setPayload(SettingsMessage settingsMessage, SettingsPayload payload) {
        settingsMessage.payload_ = payload;
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens once, at class load, before newBuilder or getDefaultInstance can
        // run.
        ProtoMessage.registerDefault(SettingsMessage.class, defaultInstance);
    }

    public static BufferedWrapper newBuilder() {
        return (BufferedWrapper) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(int i) {
        // The switch is on i - 1. Code 1 returns the byte 1, 3 the layout, 4 a new empty message,
        // 5 a builder over the default instance and 6 the default instance. Code 2 and any unknown
        // code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new BufferedWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return version_;
    }

    public final SettingsPayload getPayload() {
        SettingsPayload payload = this.payload_;
        return payload == null ? SettingsPayload.getDefaultInstance() : payload;
    }
}
