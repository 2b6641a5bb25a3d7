/*
 * Message class whose static block creates one shared default instance and registers it with
 * Delegate. dynamicMethod hands out that default, fresh instances, builders and schema info
 * according to an integer code.
 */
package unnamed;

public final class ProtoMessageLite extends Delegate {
    private int bitField0;
    private String name = "";
    private long timestampMillis;
    private long durationMillis;
    private PayloadMessage payload;
    private static final ProtoMessageLite DEFAULT_INSTANCE;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        Delegate.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object dynamicMethod(int i, Delegate delegate) {
        // The code is shifted by one: i of 1 gives byte 1, 3 gives schema info, 4 a new message, 5
        // a LiteBuilder and 6 the default, while 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
