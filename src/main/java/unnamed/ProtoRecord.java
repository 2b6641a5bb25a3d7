/*
 * Message type whose single default instance is created and registered with Delegate when the
 * class loads. dispatch answers integer operation codes with a byte flag, a schema, a new
 * instance, a builder or the default.
 */
package unnamed;

public final class ProtoRecord extends Delegate {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int count1_;
    private int count2_;
    private long timestamp_;
    private ItemList items_ = GrowableList.EMPTY;
    /**
     * All three lists start as the same shared GrowableList.EMPTY instance.
     */
    private ItemList items2_ = this.items_;
    private ItemList items3_ = this.items2_;

    static {
        ProtoRecord record = new ProtoRecord();
        DEFAULT_INSTANCE = record;
        Delegate.registerDefault(ProtoRecord.class, record);
    }

    @Override
    public final Object dispatch(int i, Delegate other) {
        // Codes are shifted down by one. i = 1 returns byte 1, i = 3 the schema, 4 a new record, 5
        // a builder over the default and 6 the default itself; 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumCheck.VERIFIER, "", "", ItemRecord.class, "", Item2Record.class, "", Item3Record.class});
            case 3:
                return new ProtoRecord();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
