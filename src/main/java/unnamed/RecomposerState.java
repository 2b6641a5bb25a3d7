/*
 * Lifecycle states of a recomposer, declared from Invalid through Applied; their ordinals follow
 * this order.
 */
package unnamed;

public enum RecomposerState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
