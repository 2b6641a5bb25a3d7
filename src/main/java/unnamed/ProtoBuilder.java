/*
 * Builder over a LiteMessage; clone delegates to copy, and the default instance is the inherited
 * defaultInstance.
 */
package unnamed;

public final class ProtoBuilder extends LiteBuilder implements MessageLike {
    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder(LiteMessage message) {
        super(message);
    }
}
