/*
 * Message builder tied to a default instance. clone delegates to cloneBuilder, and
 * getDefaultInstanceForType returns the inherited defaultInstance field.
 */
package unnamed;

public final class ProtoBuilder2 extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    public ProtoBuilder2(GeneratedProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedProtoMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
