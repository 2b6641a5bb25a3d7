/*
 * Runs a suspend block as a hand-written state machine. invoke clones the lambda through create,
 * then invokeSuspend reads source.state, wraps it in an AppConfig and passes it with target to
 * action. The label field records progress, so after a suspension the resumed call only checks the
 * result. The id value is copied into every clone and picks a branch in each method.
 */
package unnamed

class DelayedRetryLambda(
    val action: Function3,
    val target: SuspendingDensity,
    val source: SuspendingDensity2,
    completion: Continuation,
    val id: Int,
) : SuspendLambda(2, completion), Function2 {

    /**
     * 0 before action is called, 1 after; any other value reaches the error branch.
     */
    var label: Int = 0

    /**
     * Each call returns a fresh instance with label 0 sharing action, target and source, so
     * separate invocations never share progress.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (id) {
            0 -> DelayedRetryLambda(action, target, source, completion, 0)
            else -> DelayedRetryLambda(action, target, source, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation
        return when (id) {
            0 -> (create(scope, completion) as DelayedRetryLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as DelayedRetryLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        return when (id) {
            0 -> {
                val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val state = source.state
                        val delayedRetry = AppConfig(state)
                        // Set before calling action so a resumption after suspension enters branch
                        // 1 instead of repeating the call.
                        label = 1
                        // A COROUTINE_SUSPENDED return is passed up so the caller suspends too.
                        return if (action.invoke(target, delayedRetry, this) == coroutineSingletons) coroutineSingletons else Unit
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val state = source.state
                        val delayedRetry = AppConfig(state)
                        label = 1
                        return if (action.invoke(target, delayedRetry, this) == coroutineSingletons) coroutineSingletons else Unit
                    }

                    // On resumption a failed result is rethrown here; otherwise the lambda
                    // completes with Unit.
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> {
                        CoroutineError.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
