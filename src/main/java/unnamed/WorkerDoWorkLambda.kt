/*
 * Runs a worker's coroutine body as a label-driven state machine in one of two modes chosen by
 * type. create copies the worker and type into a new instance, and invoke starts that copy with a
 * unit result. In mode 1, the first run sets label to 1 and returns the value of worker.c, passing
 * this as the continuation. On resume, that mode rethrows any failure or else returns the resumed
 * value.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerDoWorkLambda(
    val worker: CoroutineWorker,
    completion: CoroutineContinuation?,
    val type: Int,
) : SuspendLambda2(2, completion), BinaryFunction {
    /**
     * 0 before the first run and 1 after it; any other value fails.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (type) {
            0 -> WorkerDoWorkLambda(worker, completion, 0)
            else -> WorkerDoWorkLambda(worker, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as CoroutineContinuation?
        return when (type) {
            0 -> {
                (create(p1, continuation) as WorkerDoWorkLambda).invokeSuspend(UnitValue.INSTANCE)
                UnitValue.INSTANCE
            }
            else -> (create(p1, continuation) as WorkerDoWorkLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (type) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(value)
                        // Resumed after the first step: a failure is rethrown, and otherwise the
                        // value becomes the result.
                        return value
                    }
                    CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(value)
                    label = 1
                    CoroutineError.fail("Not implemented")
                }
                return null
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(value)
                        return value
                    }
                    // Reached only when label is neither 0 nor 1.
                    CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(value)
                // Set before the call so that, if it suspends, resumption takes the label 1 path
                // and returns the delivered value.
                label = 1
                // The value from this call is passed back unchanged, so a suspension marker from
                // it reaches the caller as well.
                return worker.c(this)
            }
        }
    }
}
