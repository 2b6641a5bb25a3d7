/*
 * Performs a fling with the node's resolved fling behavior inside a ScrollScopeAdapter and stores
 * the returned value, converted to Float, in target.velocity.
 */
package unnamed

public class FlingScrollAction(
    public val fling: ScrollFlingNode,
    public val target: VelocityHolder,
    public val initialVelocity: Float
) : suspend (ScrollUpdateScope, FlingStartInfo) -> Unit {
    override suspend fun invoke(item: ScrollUpdateScope, info: FlingStartInfo) {
        val flingScope = ScrollScopeAdapter(0, fling, item)
        target.velocity = fling.resolvedFlingBehavior.performFling(flingScope, initialVelocity).toFloat()
    }
}
