/*
 * Turns pointer input into queued RadarFrame values and feeds them into the inherited scroll
 * logic. isRainExpected sends the historical and current deltas of an event's first change into
 * locationFlow and reports whether any send succeeded. fetch takes one frame, adds its two packed
 * components as samples to the primary and secondary AnimatedValue trackers, and merges in any
 * frames still queued. It then dispatches the result through a SuspendWorker and passes the packed
 * results of both trackers to onSizeChanged.
 */
package unnamed

class RadarFrames2(
    scope: PixelMapper,
    dispatchers: ScrollConfig,
    colorScheme: ScrollCallback,
) : ScrollInputLogic(scope, dispatchers, colorScheme) {

    lateinit var frameRenderer: FrameRenderer

    /**
     * This channel links isRainExpected, which fills it, to fetch and companion, which drain it.
     */
    val locationFlow: DeltaChannel = ComposeUtils.createChannel(Int.MAX_VALUE, 6, null)

    fun isRainExpected(xj: InputEvent): Boolean {
        val change = CollectionUtils.firstOrNull(xj.changes) as InputChange?
        var flag = false
        if (change != null) {
            val history = change.history ?: emptyList()
            // Historical samples are sent before the current delta, so frames enter the queue in
            // time order.
            for (index in 0 until history.size) {
                val historical = history[index]
                // Negates both packed float components of the delta
                val delta = historical.scrollDelta xor -0x7FFFFFFF80000000L
                if (pixelMapper.axisValue(pixelMapper.project(delta)) != 0.0f) {
                    val radarFrame = RadarFrame(delta, historical.uptime, false)
                    // Once any send succeeds, flag stays true; a failed send never clears it.
                    flag = locationFlow.trySend(radarFrame) !is SendFailed || flag
                }
            }
            val delta = change.scrollDelta xor -0x7FFFFFFF80000000L
            // Type 12 events are queued even with a zero delta, and the frame records that flag.
            val isScrollEvent = xj.type == 12
            if (pixelMapper.axisValue(pixelMapper.project(delta)) != 0.0f || isScrollEvent) {
                val radarFrame2 = RadarFrame(delta, change.uptime, isScrollEvent)
                flag = locationFlow.trySend(radarFrame2) !is SendFailed || flag
            }
        }
        // The method also returns true when isActive is set, even if nothing was queued.
        return flag || isActive
    }

    suspend fun fetch(offset: PixelMapper, location: RadarFrame) {
        val state = this.state
        val currentFrame = ValueHolder(0)
        currentFrame.value = location
        val packed = location.time
        // The offset packs two floats in one Long: the high 32 bits are the primary component and
        // the low 32 bits the secondary one, both stamped with the frame time. For example,
        // 0x3F80000040000000 gives 1.0f and 2.0f.
        val packedFloats = location.offset
        (state.primary as AnimatedValue).addPoint(
            Float.fromBits((packedFloats shr 32).toInt()), packed
        )
        (state.secondary as AnimatedValue).addPoint(
            Float.fromBits((packedFloats and 0xFFFFFFFFL).toInt()), packed
        )

        // Frames queued since this one are merged into one frame, which adds one more sample per
        // tracker and is merged into currentFrame.
        val latest = companion(locationFlow)
        if (latest != null) {
            val packed2 = latest.time
            val packedFloats2 = latest.offset
            (state.primary as AnimatedValue).addPoint(
                Float.fromBits((packedFloats2 shr 32).toInt()), packed2
            )
            (state.secondary as AnimatedValue).addPoint(
                Float.fromBits((packedFloats2 and 0xFFFFFFFFL).toInt()), packed2
            )
            currentFrame.value = (currentFrame.value as RadarFrame).merge(latest)
        }

        // The worker gets currentFrame as a shared holder, so it sees the merged frame.
        dispatchScroll(SuspendWorker(this, offset, currentFrame, null, 16))

        // Both trackers are evaluated with Float.MAX_VALUE and repacked into one Long in the same
        // high and low order.
        val packed3 = UiUtils.packFloats(
            (state.primary as AnimatedValue).calculate(Float.MAX_VALUE),
            (state.secondary as AnimatedValue).calculate(Float.MAX_VALUE)
        )
        onSizeChanged(Offset(packed3))
    }

    companion object {
        // Drains the queued frames and merges them into one, or returns null when none are queued
        @JvmStatic
        fun companion(switch: DeltaChannel): RadarFrame? {
            val receiveAction = ReceiveAction(switch, 1)
            var merged: RadarFrame? = null
            val iterator = Logger5.iterator(GeneratorBlock(receiveAction, null, 2))
            // Frames merge from left to right: queued frames A, B and C give A.merge(B).merge(C),
            // and an empty queue gives null.
            while (iterator.hasNext()) {
                var radarFrame = iterator.next() as RadarFrame
                if (merged != null) {
                    radarFrame = merged.merge(radarFrame)
                }
                merged = radarFrame
            }
            return merged
        }
    }
}
