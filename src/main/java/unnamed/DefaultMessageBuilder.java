/*
 * A concrete MessageBuilder over a given ProtoMessage that adds nothing to its base class.
 */
package unnamed;

public final class DefaultMessageBuilder extends MessageBuilder {

    public DefaultMessageBuilder(ProtoMessage message) {
        super(message);
    }
}
