/*
 * Drives one animatable of an AnimatedTargetNode towards target in a single suspending call.
 * Variant 0 picks the secondary animatable and any other variant the primary one. create copies
 * node, target and variant into a fresh instance and invoke starts it, while label 1 marks a
 * resumption after that call suspended, which then only checks the result.
 */
package unnamed

/**
 * Suspend body animating one of the node's animatables to [target];
 * [variant] 0 uses the secondary animatable, any other value the primary one.
 */
class SetVolumeCoroutine(
    @JvmField val node: AnimatedTargetNode,
    @JvmField val target: Float,
    completion: n12?,
    @JvmField val variant: Int,
) : zn9(2, completion), e54 {

    /**
     * label is 0 before the call and 1 after it suspended; other values are rejected.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: n12): n12 {
        val variant = this.variant
        val target = this.target
        val node = this.node
        when (variant) {
            // Variants other than 0 collapse to 1, which selects the same primary branch.
            0 -> return SetVolumeCoroutine(node, target, completion, 0)
            else -> return SetVolumeCoroutine(node, target, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = yma.a
        val scope = p1 as i32
        val completion = p2 as n12
        when (variant) {
            0 -> return (create(scope, completion) as SetVolumeCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as SetVolumeCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = yma.a
        val target = this.target
        val suspended = j32.COROUTINE_SUSPENDED
        val node = this.node
        var value = result
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w94.K(value)
                } else {
                    w94.K(value)
                    // A null secondary animatable ends the step at once, with no animation and
                    // label left at 0.
                    val animatable = node.secondaryAnimatable ?: return unit
                    // Snap instead of animating when requested by the node.
                    val spec = if (node.snapInstantly) oo9.f else node.animationSpec
                    label = 1
                    // label is set before the call so that a suspension resumes in the state 1
                    // branch.
                    value = oy.c(animatable, target, spec, null, this, 12)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    w94.K(value)
                } else {
                    w94.K(value)
                    // The primary branch applies the same null check, ending at once when the
                    // primary animatable is absent.
                    val animatable = node.primaryAnimatable ?: return unit
                    val spec = if (node.snapInstantly) oo9.f else node.animationSpec
                    label = 1
                    value = oy.c(animatable, target, spec, null, this, 12)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
