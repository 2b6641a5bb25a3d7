/*
 * Message class that registers a shared default instance when the class loads and answers numbered
 * requests in dispatchMethod. Code 1 yields the byte 1, 3 message info built on the default
 * instance, 4 a new empty instance, 5 a builder, and 6 the default instance itself; other codes
 * return null.
 */
package unnamed;

public final class ProtoMessage5 extends Delegate {

    private ItemList items = ProtoArrayList.EMPTY;
    private ProtoMessage name;
    private int bitField;

    /**
     * Declared before the static block, so the instance exists when it is registered.
     */
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();

    static {
        Delegate.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(
            final int methodToDispatch, final Delegate arg) {
        switch (methodToDispatch) {
            case 1: {
                return (byte) 1;
            }
            case 3: { // returns message info.
                Object [] msgInfoData = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", msgInfoData);
            }
            case 4: {
                return new ProtoMessage5();
            }
            case 5: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
        }
        return  null;
    }
}
