/*
 * Six lifecycle states, whose declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum LifecycleState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    private LifecycleState() {
    }
}
