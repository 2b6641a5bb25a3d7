/*
 * Builder tied to a LiteMessage default instance. clone delegates to cloneBuilder, and the default
 * instance comes from the inherited field.
 */
package unnamed;

public final class LiteBuilder extends LiteMessageBuilder implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public LiteBuilder(LiteMessage message) {
        super(message);
    }
}
