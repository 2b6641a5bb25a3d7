/*
 * Wraps a single StateSnapshot in a holder whose reference is fixed at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final StateSnapshot stateSnapshot;

    public StateHolder2(StateSnapshot stateSnapshot) {
        this.stateSnapshot = stateSnapshot;
    }
}
