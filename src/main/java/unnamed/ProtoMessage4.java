/*
 * Message with two optional sub-messages, settings and metadata, whose presence is tracked in
 * bitField0. A single default instance is created and registered with GeneratedMessage in the
 * static initializer. parseFrom parses from that instance, and dynamicMethod hands it out or
 * builds new objects when asked by number. The getters never return null: an unset field yields
 * the sub-message's default instance, so callers use hasSettings or hasMetadata to tell unset from
 * default.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoSettings settings;
    private ProtoMetadata metadata;

    public static ProtoMessage4 parseFrom(byte[] data, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (ProtoMessage4)GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result = null;
        // Cases are offset by one: 1 gives the byte 1, 2 gives null, 3 builds a MessageInfo from
        // the default instance, 4 a new empty message, 5 a wrapper around the default instance, 6
        // the default instance itself, and any other number null.
        switch(method - 1) {
            case 0:
                result = (byte)1;
                break;
            case 1:
               result = null;
               break;
            case 2:
                Object[] fieldNames = new Object[]{"", "", ""};
                ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
                result = new MessageInfo(defaultInstance, "", fieldNames);
                break;
            case 3:
                result = new ProtoMessage4();
                break;
            case 4:
                result = new DefaultInstanceWrapper (DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
        }

        return result;
    }

    public final ProtoSettings getSettings() {
        ProtoSettings value = this.settings;
        // Falls back to ProtoSettings' default instance when the field is unset.
        value = value == null ? ProtoSettings.getDefaultInstance() : value;
        return value;
    }

    public final ProtoMetadata getMetadata() {
        ProtoMetadata value = this.metadata;
        value = value == null ? ProtoMetadata.getDefaultInstance() : value;
        return value;
    }

    public final boolean hasSettings() {
        // Bit 0x1 marks settings and bit 0x2 marks metadata; for example, bitField0 = 3 means both
        // are set.
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasMetadata() {
        return (this.bitField0 & 2) != 0;
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, and parseFrom and dynamicMethod depend
        // on it being set.
        ProtoMessage4 instance = new ProtoMessage4();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage4.class, instance);
    }
}
