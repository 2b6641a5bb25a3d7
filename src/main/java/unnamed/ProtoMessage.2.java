/*
 * Protobuf-lite style message with four repeated fields, each starting as the shared empty list.
 * Its default instance is created and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage extends Delegate {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoList fieldsFirst;
    private ProtoList fieldsFourth;
    private ProtoList fieldsSecond;
    private ProtoList fieldsThird;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        Delegate.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public ProtoMessage() {
        ProtoList emptyList = GrowableList.EMPTY;
        this.fieldsFirst = emptyList;
        this.fieldsSecond = emptyList;
        this.fieldsThird = emptyList;
        this.fieldsFourth = emptyList;
    }

    /**
     * Answers the message runtime's method codes. Code 1 returns byte 1, and 3 returns the schema
     * info, which lists ListItemMessage and ListEntryMessage twice each. Code 4 returns a fresh
     * instance, 5 a builder over the default instance and 6 the default instance itself. Code 2
     * and any other code return null.
     */
    @Override // unnamed.Delegate
    public final Object dispatch(int method, Delegate arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ListItemMessage.class, "", ListEntryMessage.class, "", ListItemMessage.class, "", ListEntryMessage.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
