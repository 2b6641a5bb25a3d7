/*
 * Defines a lite protocol message with name, enabled, version and timestamp fields and a presence
 * bit for each field. dynamicMethod serves the base class's numbered requests from a shared
 * default instance, a lazily built parser, fresh instances and builders. The setters record
 * presence in bitField.
 */
package unnamed;

public final class SessionInfo extends ProtoLiteMessage {
    /**
     * Bit 0x1 marks name, 0x2 enabled, 0x4 version and 0x8 timestamp.
     */
    private int bitField;

    private String name = "";

    private boolean enabled;

    private String version = "";

    private long timestamp;
    private static final SessionInfo DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    public static SessionInfoBuilder newBuilder() {
        // Builders come from the registered default instance, so the static initializer must have
        // run first.
        return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are shifted down by one; index 1 and anything above 6 fall through to the
        // default, which throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});

            case 3:
                return new SessionInfo();

            case 4:
                return new SessionInfoBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile field lets readers skip the lock once it is
                // set, and the second check inside the lock stops two threads from each building a
                // parser.
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw null;
        }
    }

    public final void setName(String s) {
        bitField |= 0x1;
        name = s;
    }

    /**
     * Can only set enabled to true, since it takes no argument.
     */
    public final void setEnabled() {
        bitField |= 0x2;
        enabled = true;
    }

    public final void setVersion(String s) {
        bitField |= 0x4;
        version = s;
    }

    public final void setTimestamp(long j) {
        bitField |= 0x8;
        timestamp = j;
    }

    static {
        DEFAULT_INSTANCE = new SessionInfo();
        // Registers the default instance so the base class can find it by class.
        ProtoLiteMessage.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }
}
