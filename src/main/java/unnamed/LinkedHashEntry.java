/*
 * Map entry node that sits in two structures at once: a balanced tree, through parent, left, right
 * and height, and a circular doubly linked list, through prev and next. The one-argument
 * constructor makes a sentinel whose list links point to itself. The five-argument constructor
 * splices a new node in between the given prev and next. Equality and hashing follow the Map.Entry
 * rules, and setValue refuses null unless allowsNull is set.
 */
package unnamed;

import java.util.Map;

public final class LinkedHashEntry implements Map.Entry {
    public LinkedHashEntry left;
    public LinkedHashEntry right;
    public Object value;
    public final Object key;
    public final boolean allowsNull;
    public LinkedHashEntry prev;
    public LinkedHashEntry next;
    public LinkedHashEntry parent;
    public int height;

    public LinkedHashEntry(boolean allowsNull) {
        this.key = null;
        this.allowsNull = allowsNull;
        this.prev = this;
        this.next = this;
    }

    public LinkedHashEntry(boolean allowsNull, LinkedHashEntry parent, Object key, LinkedHashEntry next, LinkedHashEntry prev) {
        this.parent = parent;
        this.key = key;
        this.allowsNull = allowsNull;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Splicing into an empty sentinel h, with prev and next both h, leaves h.next == h.prev ==
        // this and this.next == this.prev == h.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = this.key;
            if (key == null ? entry.getKey() == null : key.equals(entry.getKey())) {
                Object value = this.value;
                if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int hash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        return hash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        // When nulls are not allowed, the current value is kept and NullGuard.fail is called
        // instead.
        if (value == null && !this.allowsNull) {
            NullGuard.fail("value == null");
            return null;
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
