package unnamed

private class DurationDiffLambda(private val owner: Allocator) {
    // Returns the part of the velocity consumed by the parent and by this node together
    suspend fun invokeSuspend(velocity: FlingVelocity): FlingVelocity {
        val preConsumed = owner.dispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val left = owner.performFling(available)
        val postConsumed = owner.dispatcher.postFling(available - left, left)
        // With 100 in, 20 pre-consumed, 30 left and 10 post-consumed, 100 - (30 - 10) = 80 is
        // reported.
        return velocity - (left - postConsumed)
    }
}
