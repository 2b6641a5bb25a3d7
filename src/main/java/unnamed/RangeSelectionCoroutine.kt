/*
 * Handles one press-and-drag gesture over a graph. A press inside the graph maps to a label slot
 * by dividing its x offset by the slot width. Dragging near the selected label moves the
 * selection, and lifting the pointer ends the gesture. Each change of selection sets the pager
 * index, recomputes offsets through RangeUpdater and reports ValueChanged with the label's d. A
 * drag step also launches a SelectionAction carrying haptics. A gesture that passes the first
 * checks always ends with SelectionEnd.
 */
package unnamed

import android.content.Context

class RangeSelectionCoroutine(
    private val scope: CoroutineScope2,
    private val onSelect: Function1<Any, Unit>,
    private val itemsState: MutableState<GraphLayout?>,
    private val indexState: MutableState<List<LabelInfo>>,
    private val pagerState: BoundedQueue,
    private val haptics: HapticsFeedback,
    private val valueState: MutableState<Float?>,
    private val context: Context,
    private val itemWidth: Float,
    private val offsetState: MutableState<Float>,
    private val positionState: MutableState<Float>
) : suspend (ScopeHandle) -> Unit {
    override suspend fun invoke(handle: ScopeHandle) {
        val firstEvent = handle.next()
        val layout = itemsState.value ?: return
        val base = layout.c.a
        // The x coordinate is the high 32 bits of the packed c value, read as float bits.
        val firstX = Float.fromBits((firstEvent.c shr 32).toInt())
        
        // Ignore presses outside the graph's horizontal bounds or outside the label slots
        if (firstX < base || firstX > layout.c.c) {
            // Returning here sends no SelectionEnd and changes no state.
            return
        }
        
        // The slot width is layout.a divided by the label count. With layout.a 600 and 6 labels
        // the width is 100, so a press at base plus 250 gives slot 2.
        val estimatedIndex = ((firstX - base) / (layout.a / indexState.value.size)).toInt()
        if (estimatedIndex < 0 || estimatedIndex >= indexState.value.size) {
            return
        }
        firstEvent.a()
        
        // Records whether any drag step moved the selection, which decides what release does.
        var selectionIntervalDetected = false
        
        while (true) {
            // Each pass waits for the next pointer event.
            val event = handle.c(yj7.Main)
            val change = km1.F0(event.a)
            if (change != null && change.d) {
                val currentX = Float.fromBits((change.c shr 32).toInt())
                val estimatedIndex2 = ((currentX - base) / (layout.a / indexState.value.size)).toInt()
                
                // A drag step counts only if it maps to an existing slot.
                if (estimatedIndex2 in 0 until indexState.value.size) {
                    val targetLabel = indexState.value[pagerState.currentIndex()]
                    // The window spans 100 units on each side of the selected label's a, shifted
                    // by base. With base 20 and a equal to 300, x must fall strictly between 220
                    // and 420.
                    val marginLeft = base + (targetLabel.a - 100f)
                    val marginRight = base + (targetLabel.a + 100f)
                    
                    // Only a pointer near the currently selected label moves the selection
                    if (currentX > marginLeft && currentX < marginRight) {
                        change.a()
                        // The old index is read before setIndex, so SelectionAction gets both the
                        // previous and the new slot.
                        val currentIdx = pagerState.currentIndex()
                        
                        scope.launchAction(
                            block = SelectionAction(
                                callback = haptics,
                                targetIndex = estimatedIndex2,
                                oldIndex = currentIdx,
                                completion = null
                            )
                        )
                        
                        pagerState.setIndex(estimatedIndex2)
                        // During a drag valueState holds the raw pointer x; release clears it.
                        valueState.value = currentX
                        
                        // RangeUpdater receives the index read after setIndex, so it uses the new
                        // slot.
                        RangeUpdater.update(
                            context = context,
                            width = itemWidth,
                            itemsState = itemsState,
                            indexState = indexState,
                            valueState = valueState,
                            offsetState = offsetState,
                            positionState = positionState,
                            index = pagerState.currentIndex()
                        )
                        
                        val rawDataWrapper = indexState.value[estimatedIndex2]
                        val timeData = rawDataWrapper.d
                        onSelect(ValueChanged(timeData))
                        // Once set, release no longer reapplies the initial press.
                        selectionIntervalDetected = true
                    }
                }
            }
            
            // A missing change or one whose d is false ends the gesture.
            if (change == null || !change.d) {
                // Released without dragging: select the slot under the initial press
                if (!selectionIntervalDetected) {
                    // Uses the first press position, not the release position, so a tap selects
                    // the slot it started on.
                    val actualPos = Float.fromBits((firstEvent.c shr 32).toInt())
                    val depositSum = (actualPos - base) / (layout.a / indexState.value.size)
                    val index = depositSum.toInt()
                    
                    if (index in 0 until indexState.value.size) {
                        pagerState.setIndex(index)
                        // A tap leaves no raw x value, unlike the drag path.
                        valueState.value = null
                        val computedIndexPointer = pagerState.currentIndex()
                        
                        RangeUpdater.update(
                            context = context,
                            width = itemWidth,
                            itemsState = itemsState,
                            indexState = indexState,
                            valueState = valueState,
                            offsetState = offsetState,
                            positionState = positionState,
                            index = computedIndexPointer
                        )
                        
                        val finalData = indexState.value[index]
                        onSelect(ValueChanged(finalData.d))
                    }
                }
                
                // Cleared on every release, including one after a drag.
                valueState.value = null
                // Sent once, right before the coroutine returns.
                onSelect(SelectionEnd)
                return
            }
        }
    }
}
