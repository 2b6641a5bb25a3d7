/*
 * Single-argument function whose behavior depends on kind. Kind 0 prunes stale entries from a
 * recomposition tracker's object-to-token table, kind 1 places a child offset by a clamped scroll
 * value, and any other kind places a vertically scrolling child using the cursor rectangle. The
 * three-argument constructor fixes kind 2 for a vertical scroll layout, while the four-argument
 * one accepts any kind with untyped owners that invoke casts according to that kind. Every branch
 * returns the shared void result.
 */
package unnamed;

public final class SwitchingAction implements UnaryFunction {
    public final int kind;
    public final Object ownerA;
    public final int index;
    public final Object ownerB;

    public SwitchingAction(VerticalScrollLayout layout, PlaceableItem placeable, int index) {
        this.kind = 2;
        this.ownerA = layout;
        this.ownerB = placeable;
        this.index = index;
    }

    @Override
    public final Object invoke(Object val) {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        int index = this.index;
        Object ownerB = this.ownerB;
        Object ownerA = this.ownerA;
        switch (kind) {
            case 0: {
                RecomposeTracker tracker = (RecomposeTracker) ownerA;
                ObjectIntTable table = (ObjectIntTable) ownerB;
                CompositionHandle composition = (CompositionHandle) val;
                // Pruning runs only when the tracker's current token equals index, the table is
                // the tracker's tracked instances, and the composition is a CompositionState.
                if (tracker.currentToken == index && ObjectsUtil.areEqual(table, tracker.trackedInstances) && composition instanceof CompositionState) {
                    // Walks the occupied slots group by group and drops entries recorded with another token
                    long[] metadata = table.metadata;
                    // The metadata holds eight one-byte slot markers per long; groups 0 through
                    // lastGroup are scanned, so a length below 2 means nothing to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // For each byte, ~word << 7 & word keeps the top bit only for markers
                            // with the top bit set and the low bit clear, so the group is skipped
                            // when every marker has that form and no slot can be occupied.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 before the last group and 7 on it; with metadata
                                // length 3, group 0 scans 8 slots and group 1 scans 7, then the
                                // method returns.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks an occupied slot.
                                    if ((0xffL & word) < 128L) {
                                        // Slot index is group * 8 + slot, e.g. group 2, slot 3
                                        // gives 19.
                                        int slotIndex = (group << 3) + slot;
                                        Object key = table.keys[slotIndex];
                                        // An entry is stale when its recorded token differs from
                                        // the current one.
                                        boolean stale = table.values[slotIndex] != index;
                                        if (stale) {
                                            CompositionState state = (CompositionState) composition;
                                            ScopeMultimap observations = state.observations;
                                            ScopeMaps.removeScope(observations, key, tracker);
                                            if (key instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) key;
                                                // A derived value's state is dropped only when no
                                                // scope observes it any more.
                                                if (!observations.contains(derived)) {
                                                    ScopeMaps.removeKey(state.derivedStates, derived);
                                                }
                                                ScopeMultimap dependencies = tracker.trackedDependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            table.removeAt(slotIndex);
                                        }
                                    }
                                    // Shifts the next slot's marker into the low byte.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ScrollLayout layout = (ScrollLayout) ownerA;
                PlaceableItem placeable = (PlaceableItem) ownerB;
                PlacingScope scope = (PlacingScope) val;
                int scroll = layout.scrollState.current.getIntValue();
                if (scroll < 0) {
                    scroll = 0;
                }
                int offset = -(scroll <= index ? scroll : index);
                boolean reversed = layout.reversed;
                // When reversed is false the offset moves the child along x; otherwise it moves
                // along y.
                int dx = reversed ? 0 : offset;
                int dy = !reversed ? 0 : offset;
                // The flag is set only for the duration of the placeRelative call.
                scope.placingRelative = true;
                PlacingScope.placeRelative(scope, placeable, dx, dy);
                scope.placingRelative = false;
                return unit;
            }
            default: {
                VerticalScrollLayout layout = (VerticalScrollLayout) ownerA;
                PlaceableItem placeable = (PlaceableItem) ownerB;
                PlacingScope scope = (PlacingScope) val;
                int cursorOffset = layout.cursorOffset;
                ScrollerPosition position = layout.scrollerPosition;
                MappedText text = layout.transformedText;
                LayoutResultHolder holder = (LayoutResultHolder) layout.textLayoutProvider.invoke();
                BoundsRect rect = CursorGeometry.cursorRectInScroller(scope, cursorOffset, text, holder != null ? holder.value : null, false, placeable.width);
                // The scroller position is updated from the cursor rectangle, index and child
                // height before placing, so the offset read below is the updated one.
                position.update(ScrollAxis.Vertical, rect, index, placeable.height);
                // The child is shifted up by the rounded offset, e.g. 12.6 places it at y = -13.
                PlacingScope.place(scope, placeable, 0, Math.round(-position.offset.getFloatValue()));
                return unit;
            }
        }
    }

    public SwitchingAction(Object ownerA, int index, Object ownerB, int num) {
        this.kind = num;
        this.ownerA = ownerA;
        this.index = index;
        this.ownerB = ownerB;
    }
}
