/*
 * A lite message with a repeated bytes list, a bytes header and two int fields, kind and level,
 * that track presence in a bit field. The static setters change a given instance directly and are
 * meant to be called from its builder. dispatchOperation answers the message framework's numbered
 * requests for schema info, new instances, builders and the shared default instance. The default
 * instance is registered in a static block when the class is loaded.
 */
package unnamed;

public final class ForecastMessage extends LiteMessage {
    private static final ForecastMessage defaultInstance = new ForecastMessage();
    /**
     * Bit 1 marks the header as set and bit 4 marks level as set; addItem sets no bit.
     */
    private int bitField;
    private RepeatedList items = ArrayRepeatedList.EMPTY;
    private ImmutableBytes header = ImmutableBytes.EMPTY;
    /**
     * kind and level both start at 1; setLevelSecond moves level to 2.
     */
    private int kind = 1;
    private int level = 1;

    static {
        LiteMessage.registerDefaultInstance(ForecastMessage.class, defaultInstance);
    }

    public static ForecastMessageBuilderImpl newBuilder() {
        return (ForecastMessageBuilderImpl) defaultInstance.createBuilder();
    }

    public static void addItem(ForecastMessage forecastMessage, LiteralBytes value) {
        RepeatedList protobufList = forecastMessage.items;
        // Copy the shared list before the first modification
        if (!((RepeatedListBase) protobufList).mutable) {
            forecastMessage.items = LiteMessage.mutableCopy(protobufList);
        }
        forecastMessage.items.add(value);
    }

    public static void setHeader(ForecastMessage forecastMessage, LiteralBytes value) {
        forecastMessage.bitField |= 1;
        forecastMessage.header = value;
    }

    public static void setLevelSecond(ForecastMessage forecastMessage) {
        forecastMessage.level = 2;
        forecastMessage.bitField |= 4;
    }

    @Override
    public final Object dispatchOperation(int operation) {
        // Operations are numbered from 1, so operation 1 maps to case 0; any number outside 1 to 6
        // returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two verifiers sit at positions 4 and 6 of this schema array.
                Object[] objects = {"", "", "", "", FieldVerifiers.KIND_VERIFIER, "", FieldVerifiers.LEVEL_VERIFIER};
                ForecastMessage forecastMessage = defaultInstance;
                return new MessageSchemaInfo(forecastMessage,
                        "",
                        objects);
            case 3:
                return new ForecastMessage();
            case 4:
                return new ForecastMessageBuilderImpl(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
