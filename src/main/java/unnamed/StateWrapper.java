/*
 * Adds nothing to ViewStateBase; it only passes the message to its constructor.
 */
package unnamed;

public final class StateWrapper extends ViewStateBase {
    public StateWrapper(ProtoMessage message) {
        super(message);
    }
}
