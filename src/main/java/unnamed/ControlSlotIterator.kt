/*
 * Walks a hash table's control words group by group and hands each element held in a full slot to
 * the yield scope. The kind passed in picks the source: 0 yields key-value entries of a map view,
 * 1 the map's keys, 2 a set's elements, and any other value the values of a values view's table. A
 * slot's element sits at the same index in the parallel array.
 */
package unnamed

class ControlSlotIterator(private val owner: Any, private val kind: Int) : suspend (YieldScope) -> Unit {
    override suspend fun invoke(scope: YieldScope) {
        val control: LongArray
        val items: Array<Any?>?
        when (kind) {
            0 -> {
                control = (owner as TableMapView).map.control
                items = null
            }
            1 -> {
                val table = (owner as TableMapView).map
                items = table.keys
                control = table.control
            }
            2 -> {
                val set = (owner as TableSetView).set
                items = set.elements
                control = set.control
            }
            else -> {
                val table = (owner as ValuesView).map as ScanTable
                items = table.values
                control = table.control
            }
        }
        // Groups run from 0 to size minus 2, so the last control word is never scanned; a control
        // array of fewer than two words yields nothing.
        val lastGroup = control.size - 2
        if (lastGroup < 0) return
        for (group in 0..lastGroup) {
            var slots = control[group]
            // Skip groups whose eight control bytes are all empty or deleted (0x8080808080808080)
            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                // The last group only holds seven real slots
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                // slotCount is 7 only when group equals lastGroup; with lastGroup 3 and group 1,
                // the inverted difference 1 shifted right 31 gives 0, so 8.
                for (slot in 0 until slotCount) {
                    // A control byte below 0x80 marks a full slot
                    if ((slots and 0xFFL) < 0x80L) {
                        // Each group covers eight slots, so group 2, slot 3 reads index 19.
                        val index = (group shl 3) + slot
                        // Kind 0 pairs key and value read at the same index.
                        val result = if (kind == 0) {
                            val table = (owner as TableMapView).map
                            Entry(1, table.keys[index], table.values[index])
                        } else items!![index]
                        scope.emit(result)
                    }
                    // The next slot's byte moves into the low eight bits.
                    slots = slots shr 8
                }
                // Only the last group has seven slots, so iteration ends after it.
                if (slotCount != 8) return
            }
        }
    }
}
