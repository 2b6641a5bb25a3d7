/*
 * Pairs an atomic counter, read and bumped without locking, with a coroutine mutex that guards
 * blocks passed in by callers.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.withLock

class CoroutineCounter(flowId: String) : CounterContract {
    val lock = kotlinx.coroutines.sync.Mutex()
    val counter = AtomicInteger(0)

    override val flow: Flow2 = SuspendBlockFlow(SuspendBlock(2, null, 4), 4)

    override suspend fun readCount(): Int {
        return counter.get()
    }

    override suspend fun incrementCount(): Int {
        return counter.incrementAndGet()
    }

    override suspend fun <T> withLock(block: suspend () -> T): T {
        return lock.withLock { block() }
    }

    override suspend fun <T> withLockIfEmpty(block: suspend (Boolean) -> T): T {
        // tryLock never suspends; the block runs either way, told whether the lock was taken, and
        // finally unlocks only if it was.
        val acquired = lock.tryLock()
        try {
            return block(acquired)
        } finally {
            if (acquired) lock.unlock()
        }
    }
}
