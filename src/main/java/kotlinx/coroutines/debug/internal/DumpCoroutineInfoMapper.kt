package kotlinx.coroutines.debug.internal

import kotlin.coroutines.CoroutineContext

/**
 * Applies [block] to an owner that [DebugProbesImpl] does not filter out and whose context is known;
 * yields `null` otherwise.
 */
class DumpCoroutineInfoMapper<R : Any>(
    private val block: (DebugProbesImpl.CoroutineOwner<*>, CoroutineContext) -> R?
) : (DebugProbesImpl.CoroutineOwner<*>) -> R? {
    override fun invoke(owner: DebugProbesImpl.CoroutineOwner<*>): R? {
        // Owners for which DebugProbesImpl.o returns true yield null without calling block.
        if (DebugProbesImpl.o(owner)) return null
        // Owners whose context is null are skipped too.
        val context = owner.info.context ?: return null
        return block(owner, context)
    }
}
