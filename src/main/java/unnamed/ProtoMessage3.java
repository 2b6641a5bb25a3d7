/*
 * Message builder over a LiteMessage whose clone makes a builder copy through copyBuilder, not a
 * field-by-field Object.clone.
 */
package unnamed;

public final class ProtoMessage3 extends MessageBuilderBase implements MessageOrBuilderView {
    public ProtoMessage3(LiteMessage message) {
        super(message);
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
