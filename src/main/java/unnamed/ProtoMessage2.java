/*
 * Message type with one shared default instance, registered with Delegate when the class loads;
 * handleOperation answers numbered requests with that instance, a new instance, a builder or
 * schema data.
 */
package unnamed;

public final class ProtoMessage2 extends Delegate {
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
    private int amount;
    private int size;
    private String label = "";

    static {
        Delegate.registerDefault(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object handleOperation(int operation, Delegate delegate) {
        // Operations are 1-based: e.g. operation 6 maps to case 5 and returns the default
        // instance, while unknown numbers give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
