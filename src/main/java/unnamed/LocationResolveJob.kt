/*
 * Holds two suspending jobs that take an i32 argument but never read it. The first passes each l9b
 * payload to events.o and calls captured.o(null), then routes each payload by its type to a lab
 * helper. The second scrolls to the entry matching the key, or to a fallback index, before calling
 * oq9.I.
 */
package unnamed

import nl.elletec.radargraph.domain.location.Location

class LocationResolveJob(
    private val captured: lab
) : suspend (i32) -> Unit {
    override suspend fun invoke(scope: i32) {
        val events = captured.e
        // filterIsInstance builds a separate list, so the loops below do not iterate events.j
        // itself.
        val pending = (events.j as ArrayList<*>).filterIsInstance<l9b>()
        for (item in pending) {
            events.o(item.a)
        }
        captured.o(null)
        for (item in pending) {
            when (item.a) {
                is m9b -> {
                    lab.f(captured, captured.b.O() as Location)
                }

                is q9b -> {
                    lab.h(captured)
                }

                is s9b -> {
                    lab.j(captured)
                }

                is u9b -> {
                    lab.e(captured)
                }

                is t9b -> {
                    lab.k(captured)
                }

                is r9b -> {
                    lab.i(captured)
                }

                else -> {}
            }
        }
    }
}

class ScrollToEntryJob(
    private val state: zs7,
    private val fallbackIndex: Int,
    private val scroller: lg5,
    private val offset: Int,
    private val owner: w01,
    private val key: String
) : suspend (i32) -> Unit {
    override suspend fun invoke(scope: i32) {
        val entries = state.a
        var index = entries.indexOfFirst { it.a == key }
        // Use the given index when no entry matches the key
        if (index <= -1) {
            index = fallbackIndex
        }
        // With no match and a negative fallback, the scroll is skipped but oq9.I still runs.
        if (index > -1) {
            // Passes two past the found index, so entry 3 gives 5.
            scroller.f(index + 2, offset)
        }
        oq9.I(sya.a(owner), null, null, t(owner, entries, null, 24), 3)
    }
}
