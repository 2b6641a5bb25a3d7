/*
 * Holds an encrypted key message with three fields, version, params and keyValue, under field
 * numbers 1, 2 and 3. A single default instance is registered at class load. It serves as the
 * template for builders and as the fallback for an unset params. dynamicMethod is the one entry
 * point through which the message runtime asks for initialization status, schema info, new
 * instances, builders, the default and the parser, each selected by index.
 */
package unnamed;

public final class EncryptedKeyProto extends GeneratedMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final EncryptedKeyProto DEFAULT_INSTANCE = new EncryptedKeyProto();
    /**
     * Bit 0 records whether params_ has been set.
     */
    private int bitField0_;
    private ByteString keyValue_ = ByteString.EMPTY;
    private Parameters params_;
    private int version_;

    static {
        GeneratedMessage.registerDefaultInstance(EncryptedKeyProto.class, DEFAULT_INSTANCE);
    }

    public static EncryptedKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EncryptedKeyProtoBuilder newBuilder() {
        return (EncryptedKeyProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyValue(EncryptedKeyProto encryptedKeyProto, ArrayByteString str) {
        // Calling getClass throws a NullPointerException on a null message before any field is
        // written.
        encryptedKeyProto.getClass();
        encryptedKeyProto.keyValue_ = str;
    }

    public static void setParams(EncryptedKeyProto encryptedKeyProto, Parameters value) {
        encryptedKeyProto.getClass();
        encryptedKeyProto.params_ = value;
        // Setting the bit marks params as present, apart from the field value itself.
        encryptedKeyProto.bitField0_ |= 1;
    }

    @Override  // unnamed.GeneratedMessage
    public Object dynamicMethod(int methodToInvoke) {
        switch (SerialDescriptors.toIndex(methodToInvoke)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The names list the presence bits first, then the three fields in field-number
                // order.
                return new RawMessageInfo(EncryptedKeyProto.DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_", "keyValue_"});
            }
            case 3: {
                return new EncryptedKeyProto();
            }
            case 4: {
                return new EncryptedKeyProtoBuilder(EncryptedKeyProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return EncryptedKeyProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is made lazily with double-checked locking; the volatile field makes
                // a parser written inside the lock visible to threads that read it outside.
                Parser parser0 = EncryptedKeyProto.PARSER;
                if(parser0 == null) {
                    synchronized(EncryptedKeyProto.class) {
                        parser0 = EncryptedKeyProto.PARSER;
                        if(parser0 == null) {
                            parser0 = new DefaultParser();
                            EncryptedKeyProto.PARSER = parser0;
                        }
                    }
                }
                return parser0;
            }
            default: {
                throw null;
            }
        }
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public Parameters getParams() {
        // An unset params reads as the Parameters default instance, never as null.
        return this.params_ == null ? Parameters.getDefaultInstance() : this.params_;
    }

    public int getVersion() {
        return this.version_;
    }
}
