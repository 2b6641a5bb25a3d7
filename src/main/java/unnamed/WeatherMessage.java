/*
 * Protocol-buffer-style message with four byte-string fields and a presence bit field, built
 * around one shared default instance. The static setters record presence and store values, while
 * dynamicMethod answers the base class's numeric requests for defaults, new instances, builders
 * and schema data.
 */
package unnamed;

public final class WeatherMessage extends GeneratedMessage {
    private static final WeatherMessage DEFAULT_INSTANCE;
    private int bitField0;
    private EmptyByteString field1;
    private EmptyByteString field2;
    private EmptyByteString field3;
    private EmptyByteString field4;

    static {
        // The default instance is created and registered under this class once, at class load.
        WeatherMessage weatherMessage = new WeatherMessage();
        DEFAULT_INSTANCE = weatherMessage;
        GeneratedMessage.registerDefaultInstance(WeatherMessage.class, weatherMessage);
    }

    public WeatherMessage() {
        // All four fields start as the same empty byte string, so an unset field reads as empty
        // rather than null.
        ByteString emptyByteString = EmptyByteString.EMPTY;
        this.field1 = emptyByteString;
        this.field2 = emptyByteString;
        this.field3 = emptyByteString;
        this.field4 = emptyByteString;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WeatherMessage parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Parses partially, using the default instance as the prototype.
        return (WeatherMessage) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static void setField1(WeatherMessage weatherMessage, ByteString byteString) {
        // Each setter ORs in its own bit (1, 2, 4 or 8), so setting field1 and field3 leaves
        // bitField0 at 5.
        weatherMessage.bitField0 |= 1;
        weatherMessage.field1 = byteString;
    }

    public static void setField2(WeatherMessage weatherMessage, ByteString byteString) {
        weatherMessage.bitField0 |= 2;
        weatherMessage.field2 = byteString;
    }

    public static void setField3(WeatherMessage weatherMessage, ByteString byteString) {
        weatherMessage.bitField0 |= 4;
        weatherMessage.field3 = byteString;
    }

    public static void setField4(WeatherMessage weatherMessage, ByteString byteString) {
        weatherMessage.bitField0 |= 8;
        weatherMessage.field4 = byteString;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int method) {
        // Codes are 1-based. Code 1 returns the byte 1, 3 the message info, 4 a new empty message,
        // 5 a builder and 6 the default instance. Code 2 and any other code return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new WeatherMessage();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }

    public final EmptyByteString getField1() {
        return this.field1;
    }

    public final EmptyByteString getField2() {
        return this.field2;
    }

    public final EmptyByteString getField3() {
        return this.field3;
    }

    public final EmptyByteString getField4() {
        return this.field4;
    }
}
