/*
 * A protobuf-lite style message that holds a string label plus a one-of value, which is an int64,
 * bool, double, string or bytes. Every one-of setter writes the single value slot and its case
 * tag, so setting one kind discards any other. Each getter returns its field's default when the
 * tag names another kind. dynamicMethod answers the runtime's requests for a new instance, a
 * builder, the default instance, schema info and a lazily created shared parser.
 */
package unnamed;

public final class LabeledValue extends ProtoMessageBase {
    private static final LabeledValue DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0;
    /**
     * Stored case tag: 0 means no value is set, and 2 to 6 name the kind held in value.
     */
    private int valueCase = 0;
    private Object value;
    private String label = "";

    static {
        LabeledValue instance = new LabeledValue();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(LabeledValue.class, instance);
    }

    public static LabeledValueBuilder newBuilder() {
        return (LabeledValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLabel(String label) {
        // getClass() throws NullPointerException on a null label before any state changes; the
        // string and bytes setters use the same check.
        label.getClass();
        // Bit 0 records that the label was set explicitly.
        this.bitField0 |= 1;
        this.label = label;
    }

    public final void setIntValue(long value) {
        this.valueCase = 2;
        this.value = value;
    }

    public final void setBoolValue(boolean value) {
        this.valueCase = 3;
        this.value = value;
    }

    public final void setDoubleValue(double value) {
        this.valueCase = 4;
        this.value = value;
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.valueCase = 5;
        this.value = value;
    }

    public final void setBytesValue(ProtoBytes value) {
        value.getClass();
        this.valueCase = 6;
        this.value = value;
    }

    public final boolean getBoolValue() {
        if (this.valueCase == 3) {
            return (Boolean) this.value;
        }
        return false;
    }

    public final ProtoBytes getBytesValue() {
        if (this.valueCase == 6) {
            return (ProtoBytes) this.value;
        }
        return ProtoBytes.EMPTY;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 4) {
            return (Double) this.value;
        }
        return 0.0d;
    }

    public final long getIntValue() {
        if (this.valueCase == 2) {
            return (Long) this.value;
        }
        return 0;
    }

    public final String getStringValue() {
        if (this.valueCase == 5) {
            return (String) this.value;
        }
        return "";
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Translates the stored tag into the public numbering: 2 to 6 become 1 to 5, 0 (unset) becomes
     * 6, and any other value becomes 0. For example, after setDoubleValue the stored tag 4 yields
     * 3.
     */
    public final int getValueCase() {
        switch (this.valueCase) {
            case 0:
                return 6;
            case 1:
            default:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1. 0 reports the message as initialized, 2 supplies the schema info,
        // and 3 to 6 return a new message, a builder, the default instance and the parser. 1 and
        // unknown values throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LabeledValue();
            case 4:
                return new LabeledValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates at most one parser; the
                // second read under the lock picks up a parser already published by another
                // thread.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LabeledValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 1:
            default:
                throw null;
        }
    }
}
