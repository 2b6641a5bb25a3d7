/*
 * Forwards the ls2 members it overrides to the wrapped density and adds two flags plus a waiter
 * for suspending until one is set. complete() and cancel() each set a flag and call waiter.f only
 * when waiter.g() is true. awaitComplete returns complete, so it gives false after a cancellation
 * alone.
 */
package unnamed

class SuspendingDensity(val density: ls2) : ls2 {
    val waiter = do6()
    var complete = false
    var cancelled = false
    override fun L(f: Float) = density.L(f)
    override fun P(i: Int) = density.P(i)
    override fun S(f: Float) = density.S(f)
    override fun W() = density.W()
    override fun a() = density.a()
    override fun c0(f: Float) = density.c0(f)
    override fun k0(l: Long) = density.k0(l)
    override fun p(f: Float) = density.p(f)
    override fun q(l: Long) = density.q(l)
    override fun q0(f: Float) = density.q0(f)
    override fun w(l: Long) = density.w(l)
    override fun x0(l: Long) = density.x0(l)
    override fun z0(l: Long) = density.z0(l)

    fun complete() {
        complete = true
        if (waiter.g()) {
            waiter.f(null)
        }
    }

    fun cancel() {
        cancelled = true
        if (waiter.g()) {
            waiter.f(null)
        }
    }

    // Takes the lock, then clears both flags
    suspend fun awaitAndReset() {
        waiter.d()
        complete = false
        cancelled = false
    }

    // Waits until the lock is released by complete() or cancel(), then hands it back
    suspend fun awaitComplete(): Boolean {
        // Skips waiting when either flag is already set.
        if (!complete && !cancelled) {
            waiter.d()
            waiter.f(null)
        }
        return complete
    }
}
