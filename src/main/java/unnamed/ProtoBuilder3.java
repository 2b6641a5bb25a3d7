/*
 * Builder over a ProtoMessage default instance: its type default is the inherited defaultInstance,
 * and clone returns the result of copyBuilder.
 */
package unnamed;

public final class ProtoBuilder3 extends ProtoMessageBuilder implements ProtoMessageSource {
    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ProtoBuilder3(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
