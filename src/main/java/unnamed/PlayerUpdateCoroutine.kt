/*
 * Runs one of three toggle animation steps for a ToggleNode, chosen by variant, which create
 * copies into each fresh instance. All variants share the single label field: 0 means not started,
 * and a non-zero label means the animatable call suspended, so the resumption only checks the
 * result. Variant 0 snaps progress to 1.0 or 0.0 from isOn, and variant 1 snaps it to the current
 * offset fraction while no animation runs. Variant 2 runs animateOn or animateOff.
 */
package unnamed

/**
 * Suspend body for the toggle animation. [variant] selects the step:
 * 0 snaps the progress to the on/off end, 1 syncs it with the current offset,
 * 2 animates towards the current on/off state.
 */
class PlayerUpdateCoroutine(
    @JvmField val node: ToggleNode,
    completion: n12?,
    @JvmField val variant: Int,
) : zn9(2, completion), e54 {

    /**
     * label is 0 before the first run. It becomes 1 after a snap or animateOff and 2 after
     * animateOn; only variant 2 uses 2.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: n12): n12 {
        val variant = this.variant
        val node = this.node
        when (variant) {
            // Any variant other than 0 and 1 becomes 2.
            0 -> return PlayerUpdateCoroutine(node, completion, 0)
            1 -> return PlayerUpdateCoroutine(node, completion, 1)
            else -> return PlayerUpdateCoroutine(node, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = yma.a
        val scope = p1 as i32
        val completion = p2 as n12
        when (variant) {
            0 -> return (create(scope, completion) as PlayerUpdateCoroutine).invokeSuspend(unit)
            1 -> return (create(scope, completion) as PlayerUpdateCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as PlayerUpdateCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = yma.a
        val node = this.node
        val suspended = j32.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        w94.K(result)
                    } else {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    w94.K(result)
                    val progress = node.progress
                    val target = if (node.isOn) 1.0f else 0.0f
                    label = 1
                    val snapped = progress.animatable.snapTo(this, target)
                    // The COROUTINE_SUSPENDED marker is returned only when snapTo suspended;
                    // otherwise the preset outcome is returned.
                    if ((if (snapped !== suspended) outcome else snapped) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        w94.K(result)
                    } else {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    w94.K(result)
                    // Only follow the offset while no animation is running.
                    if (!node.progress.animatable.isRunning()) {
                        val progress = node.progress
                        // The fraction maps the offset onto progress; for example, offset 12 with
                        // maxOffset 24 gives 0.5.
                        val fraction = node.offsetState.current() / node.maxOffset()
                        label = 1
                        val snapped = progress.animatable.snapTo(this, fraction)
                        if ((if (snapped !== suspended) outcome else snapped) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        n41.l("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        w94.K(result)
                    }
                } else {
                    w94.K(result)
                    // Off animates off under label 1, and on animates on under label 2; if either
                    // call finishes without suspending, the step returns right away.
                    if (!node.isOn) {
                        label = 1
                        if (node.animateOff(this) !== suspended) {
                            return outcome
                        }
                    } else {
                        label = 2
                        if (ToggleNode.animateOn(node, this) !== suspended) {
                            return outcome
                        }
                    }
                    // Only reached when the chosen animation suspended.
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
