/*
 * Keeps a sparse row of float coefficients keyed by variable id, as a singly linked list threaded
 * through the parallel arrays variableIds, values and next, running from head to -1. add sums into
 * an existing entry and drops it when the sum is within 0.001 of zero, put overwrites, and remove
 * unlinks and returns the old value. New entries go after the last visited entry with a smaller
 * id, which keeps ascending id order when the list already has it. Every link or unlink updates
 * the variable's usageCount and row membership, and every walk stops after size steps.
 */
package unnamed;

import java.util.Arrays;

/**
 * Linked list to store variables and their values in an array.
 */
public final class ArrayLinkedVariables {
    public final LinearConstraintRow row;
    public final ServiceHolder system;
    /**
     * Number of live entries; every traversal stops after this many steps, so it must match the
     * number of linked entries.
     */
    public int size = 0;
    /**
     * Current array capacity, doubled whenever no free slot can be found.
     */
    public int ROW_SIZE = 8;
    public int[] variableIds = new int[ROW_SIZE];
    public int[] next = new int[ROW_SIZE];
    public float[] values = new float[ROW_SIZE];
    /**
     * Slot of the first entry, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * Last slot handed out while slots are filled in order; after cycling, it points at the slot
     * freed by the latest removal so the next insert can try it first.
     */
    public int tail = -1;
    /**
     * Set once sequential filling reaches the end of the arrays; from then on free slots come from
     * tail or from scanning for id -1.
     */
    public boolean isTailCycled = false;

    public ArrayLinkedVariables(LinearConstraintRow row, ServiceHolder system) {
        this.row = row;
        this.system = system;
    }

    public final void add(final LinearVariable variable, float value, boolean removeFromDefinition) {
        // Magnitudes under 0.001 are ignored, e.g. add(v, 0.0005F, ...) returns here without
        // touching the list.
        if (value > -0.001F && value < 0.001F) {
            return;
        }

        // Empty list: the entry always goes in slot 0 and tail moves from -1 to 0.
        if (this.head == -1) {
            this.head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            next[head] = -1;
            variable.usageCount++;
            variable.addToRow(this.row);
            this.size++;
            if (!isTailCycled) {
                tail++;
                if (tail >= variableIds.length) {
                    isTailCycled = true;
                    tail = variableIds.length - 1;
                }
            }
        } else {
            int current = head;
            int previous = -1;
            int loopIndex = 0;
            // Bounded by size as well as by -1, so at most size entries are visited.
            while (current != -1 && loopIndex < size) {
                if (variableIds[current] == variable.id) {
                    values[current] += value;
                    // Sums this close to zero are snapped to zero, e.g. 0.5F plus -0.4995F gives
                    // 0.0005F, which becomes 0 and unlinks the entry below.
                    if (values[current] > -0.001F && values[current] < 0.001F) {
                        values[current] = 0F;
                    }
                    if (values[current] == 0F) {
                        if (current == head) {
                            head = next[current];
                        } else {
                            next[previous] = next[current];
                        }
                        if (removeFromDefinition) {
                            variable.removeFromRow(this.row);
                        }

                        // After cycling, point tail at the freed slot so the next insert tries it
                        // first.
                        if (isTailCycled) {
                            tail = current;
                        }

                        variable.usageCount--;
                        this.size--;
                    }
                    return;
                }
                // Remember the last smaller-id entry as the predecessor for an insert.
                if (variableIds[current] < variable.id) {
                    previous = current;
                }
                current = next[current];
                loopIndex++;
            }
            // pick a free slot, growing the arrays when none is left
            int newIndex = tail + 1;
            // Past sequential filling, reuse tail only when its slot is marked free with id -1;
            // otherwise force the scan or growth below.
            if (isTailCycled) {
                if (variableIds[tail] == -1) {
                    newIndex = tail;
                } else {
                    newIndex = variableIds.length;
                }
            }
            if (newIndex >= variableIds.length) {
                // Scan for a slot marked -1 only when there are fewer entries than slots.
                if (size < variableIds.length) {
                    for (int i = 0; i < variableIds.length; i++) {
                        if (variableIds[i] == -1) {
                            newIndex = i;
                            break;
                        }
                    }
                }
            }
            // Growth example: with 8 full slots newIndex becomes 8, capacity 16 and tail 7, so the
            // tail++ below leaves tail at 8 and sequential filling resumes; copyOf keeps slot
            // indices, so existing links stay valid.
            if (newIndex >= variableIds.length) {
                newIndex = variableIds.length;
                ROW_SIZE = ROW_SIZE * 2;
                isTailCycled = false;
                tail = newIndex - 1;
                values = Arrays.copyOf(values, ROW_SIZE);
                variableIds = Arrays.copyOf(variableIds, ROW_SIZE);
                next = Arrays.copyOf(next, ROW_SIZE);
            }

            variableIds[newIndex] = variable.id;
            values[newIndex] = value;
            // Link after the predecessor, or at the head when no smaller id was seen.
            if (previous != -1) {
                next[newIndex] = next[previous];
                next[previous] = newIndex;
            } else {
                next[newIndex] = head;
                head = newIndex;
            }
            variable.usageCount++;
            variable.addToRow(this.row);
            this.size++;
            if (!isTailCycled) {
                tail++;
            }
            // Mark cycled once tail runs past the arrays, clamping it to the last slot.
            if (tail >= variableIds.length) {
                isTailCycled = true;
                tail = variableIds.length - 1;
            }
        }
    }

    /**
     * Detaches each listed variable from the row, then resets head, tail and size so the next
     * insert starts over at slot 0; array contents stay and are overwritten later.
     */
    public final void clear() {
        for (int i = head, s = 0; i != -1 && s < size; i = next[i], s++) {
            // Ids index system.indexedVariables; a null entry there is skipped.
            LinearVariable variable = ((LinearVariable[]) system.indexedVariables)[variableIds[i]];
            if (variable != null) {
                variable.removeFromRow(this.row);
            }
        }
        head = -1;
        tail = -1;
        isTailCycled = false;
        this.size = 0;
    }

    /**
     * Linear walk from head; an absent variable reads as coefficient 0.
     */
    public final float getValue(LinearVariable variable) {
        for (int i = head, s = 0; i != -1 && s < size; i = next[i], s++) {
            if (variableIds[i] == variable.id) {
                return values[i];
            }
        }
        return 0F;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * index counts positions in list order, not array slots; a negative index or one not below
     * size gives null.
     */
    public final LinearVariable getVariable(int index) {
        int localIndex = 0;
        for (int i = head, s = 0; i != -1 && s < size; i = next[i], s++) {
            if (localIndex == index) {
                return ((LinearVariable[]) system.indexedVariables)[variableIds[i]];
            }
            localIndex++;
        }
        return null;
    }

    /**
     * Returns the value of the entry at the given position in list order, or 0 if there is none.
     */
    public final float getValueAt(int index) {
        int j = 0;
        for (int i = head, s = 0; i != -1 && s < size; i = next[i], s++) {
            if (j == index) {
                return values[i];
            }
            j++;
        }
        return 0F;
    }

    public final void put(LinearVariable v, float value) {
        // Exact zero means removal, unlike the 0.001 tolerance in add, and the variable is
        // detached from the row.
        if (value == 0F) {
            remove(v, true);
            return;
        }
        if (this.head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = v.id;
            next[head] = -1;
            v.usageCount++;
            v.addToRow(this.row);
            this.size++;
            if (!isTailCycled) {
                tail++;
                if (tail >= variableIds.length) {
                    isTailCycled = true;
                    tail = variableIds.length - 1;
                }
            }
        } else {
            int current = head;
            int previous = -1;
            int loopIndex = 0;
            while (current != -1 && loopIndex < size) {
                // An existing entry is overwritten in place, with no change to usage count or row
                // membership.
                if (variableIds[current] == v.id) {
                    values[current] = value;
                    return;
                }
                if (variableIds[current] < v.id) {
                    previous = current;
                }
                current = next[current];
                loopIndex++;
            }
            // pick a free slot, growing the arrays when none is left
            int newIndex = tail + 1;
            if (isTailCycled) {
                if (variableIds[tail] == -1) {
                    newIndex = tail;
                } else {
                    newIndex = variableIds.length;
                }
            }
            if (newIndex >= variableIds.length) {
                if (size < variableIds.length) {
                    for (int i = 0; i < variableIds.length; i++) {
                        if (variableIds[i] == -1) {
                            newIndex = i;
                            break;
                        }
                    }
                }
            }
            if (newIndex >= variableIds.length) {
                newIndex = variableIds.length;
                ROW_SIZE = ROW_SIZE * 2;
                isTailCycled = false;
                tail = newIndex - 1;
                values = Arrays.copyOf(values, ROW_SIZE);
                variableIds = Arrays.copyOf(variableIds, ROW_SIZE);
                next = Arrays.copyOf(next, ROW_SIZE);
            }
            variableIds[newIndex] = v.id;
            values[newIndex] = value;
            if (previous != -1) {
                next[newIndex] = next[previous];
                next[previous] = newIndex;
            } else {
                next[newIndex] = head;
                head = newIndex;
            }
            v.usageCount++;
            v.addToRow(this.row);
            this.size++;
            if (!isTailCycled) {
                tail++;
            }
            // Besides the tail check, put also marks cycled once entries fill every slot, so later
            // inserts go through the free-slot checks.
            if (this.size >= variableIds.length) {
                isTailCycled = true;
            }
            if (tail >= variableIds.length) {
                isTailCycled = true;
                tail = variableIds.length - 1;
            }
        }
    }

    /**
     * Unlinks the variable's entry and returns its value, or 0 when it is absent or the list is
     * empty.
     */
    public final float remove(LinearVariable v, boolean removeFromDefinition) {
        int current = head;
        if (current != -1) {
            int previous = -1;
            int loopIndex = 0;
            while (current != -1 && loopIndex < size) {
                if (variableIds[current] == v.id) {
                    if (current == head) {
                        head = next[current];
                    } else {
                        next[previous] = next[current];
                    }
                    if (removeFromDefinition) {
                        v.removeFromRow(this.row);
                    }
                    v.usageCount--;
                    this.size--;
                    // Mark the slot free so the -1 scan in add and put can reuse it.
                    variableIds[current] = -1;
                    if (isTailCycled) {
                        tail = current;
                    }
                    // The value is still intact here, since only the id was cleared.
                    return values[current];
                }
                previous = current;
                current = next[current];
                loopIndex++;
            }
        }
        return 0F;
    }

    @Override
    public final String toString() {
        // Each entry renders as " -> value : variable", in list order.
        String result = "";
        for (int i = head, s = 0; i != -1 && s < size; i = next[i], s++) {
            result += " -> ";
            result += values[i] + " : ";
            result += ((LinearVariable[]) system.indexedVariables)[variableIds[i]];
        }
        return result;
    }
}
