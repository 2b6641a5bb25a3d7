package kotlin.coroutines

/**
 * A [Continuation] running in [continuationContext] that resumes via [resumeBlock]
 */
class LambdaContinuation(
    private val continuationContext: CoroutineContext,
    private val resumeBlock: (Result<Any?>) -> Unit
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = continuationContext

    override fun resumeWith(result: Result<Any?>) {
        // Every resumption, value or failure, is passed to resumeBlock unchanged.
        resumeBlock.invoke(result)
    }
}
