/*
 * Controller over attached state: each operation first calls ensureAttached, then resets the state
 * or writes its top or bottom value through StateUtils static helpers, casting the inherited state
 * field.
 */
package unnamed;

public final class StateController extends StateBase {
    public final void reset() {
        ensureAttached();
        StateUtils.clear((StateUtils) this.state);
    }

    public final void setBottom(int bottom) {
        ensureAttached();
        StateUtils.writeBottom((StateUtils) this.state, bottom);
    }

    public final void setTop(int top) {
        ensureAttached();
        StateUtils.writeTop((StateUtils) this.state, top);
    }

    public StateController(StateOwner activity) {
        super(activity);
    }
}
