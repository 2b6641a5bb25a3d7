/*
 * Prepares the shared state for a new target index, writing each configuration field from the
 * constructor arguments, then either finishes at once or runs a mode-dependent call. A null spec
 * stops with the flag cleared, and an infinite duration writes state.e() as the value and sets the
 * target index to Int.MAX_VALUE.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class AnimateValueJob(
    private val state: yt5,
    private val targetIndex: Int,
    private val enabled: Boolean,
    private val duration: Float,
    private val spec: eu5?,
    private val start: Float,
    private val mode: du5
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.g(targetIndex)
        // Read once before the resets, so each exit path below sets this same flag.
        val running = state.h

        state.j.setValue(Integer.MAX_VALUE)
        state.k.setValue(enabled)
        state.m.setValue(duration)
        state.l.setValue(null)
        state.p.setValue(spec)
        state.h(start)
        state.n.setValue(false)
        state.s.setValue(Long.MIN_VALUE)

        if (spec == null) {
            running.setValue(false)
            return
        }

        // An infinite duration jumps straight to the end value
        if (duration.isInfinite()) {
            state.h(state.e())
            running.setValue(false)
            state.g(Int.MAX_VALUE)
            return
        }

        running.setValue(true)

        try {
            oq9.a0(
                when (mode.ordinal) {
                    0 -> h83.h
                    1 -> gv6.h
                    else -> throw up1(10)
                },
                wn1(
                    mode,
                    ht.V(coroutineContext),
                    targetIndex,
                    state,
                    null
                )
            )
            ht.M(coroutineContext)
        } finally {
            // Runs whether the call above returns or throws.
            yt5.b(state, false)
        }
    }
}
