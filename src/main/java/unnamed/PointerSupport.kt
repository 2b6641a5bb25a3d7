/*
 * Exposes four shared instances and two static helpers: one wraps its arguments in an rn8, and
 * scrollBy runs a w block through target.f.
 */
package unnamed

abstract class PointerSupport {
    companion object {
        @JvmField
        val sharedLambda = bl8(27)
        @JvmField
        val sharedInstance = sn8()
        @JvmField
        val sharedHandler = nv2(1)
        @JvmField
        val sharedCallback = z67(1)

        @JvmStatic
        fun createElement(state: g0a, options: x37, enabled: Boolean, inverted: Boolean, handler: hm6): di6 = rn8(state, options, enabled, inverted, handler)

        @JvmStatic
        suspend fun scrollBy(target: io8, amount: Long): ly6 {
            // Shared with the w block, and its h is read after target.f returns.
            val result = x58()
            target.f(un6.Default, w(target, amount, result, null, 3))
            return ly6(target.h(result.h))
        }
    }
}
