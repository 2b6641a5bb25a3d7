/*
 * Message type whose single default instance is created and registered with Delegate when the
 * class loads. dynamicMethod answers requests by code, returning that instance, fresh instances,
 * builders or schema info.
 */
package unnamed;

public final class ProtoMessage extends Delegate {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int flags_;
    private int count_;
    private int version_;
    private NestedProto nested_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Delegate.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Delegate delegate) {
        // Codes are shifted down by one: 1 returns byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance, and anything else null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
