/*
 * Iterates the node chain of three linked map types: EntryMap, LinkedMap and PairMap. It starts at
 * header.next and stops when it reaches the header sentinel again. kind is fixed by the
 * constructor that was used and picks the map and node casts in hasNext, next and remove.
 * expectedModCount snapshots the map's modCount. Each step compares it with the map, and remove
 * refreshes it, so only changes made through this iterator are tolerated.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MapNodeIterator implements Iterator {
    /**
     * 0 means EntryMap, 1 means LinkedMap and 2 means PairMap. Each switch below casts map and
     * nodes to match.
     */
    public final int kind;
    /**
     * Set by each successful step. remove uses it and then clears it, so a second remove without a
     * step in between reaches throwIllegalState.
     */
    public Map.Entry lastReturned;
    public final AbstractMap map;
    /**
     * Snapshot of the map's modCount, compared on every step so that changes made outside this
     * iterator are caught.
     */
    public int expectedModCount;
    /**
     * Node the next step will return. It equals the map's header when iteration is done, which is
     * the condition hasNext tests.
     */
    public Map.Entry next;

    public MapNodeIterator(EntryMap map) {
        this.kind = 0;
        this.map = map;
        // For an empty map header.next is the header itself, so hasNext is false straight away.
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public MapNodeIterator(LinkedMap map) {
        this.kind = 1;
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public MapNodeIterator(PairMap map) {
        this.kind = 2;
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    /**
     * Checks exhaustion before modification, so an exhausted iterator reports no-such-element even
     * if the map changed. Each failure path calls its throw helper and returns null if that helper
     * returns.
     */
    public EntryNode nextEntry() {
        EntryNode node = (EntryNode) this.next;
        if (node == ((EntryMap) this.map).header) {
            DefaultInsetsConfig.throwNoSuchElement();
            return null;
        }
        if (((EntryMap) this.map).modCount != this.expectedModCount) {
            Logger4.throwConcurrentModification();
            return null;
        }
        // next moves to the successor before returning, so removing the returned node through
        // remove does not break the walk.
        this.next = node.next;
        this.lastReturned = node;
        return node;
    }

    /**
     * Same steps as nextEntry, applied to LinkedMap and LinkedHashEntry nodes.
     */
    public LinkedHashEntry nextNode() {
        LinkedHashEntry linkedHashEntry = (LinkedHashEntry) this.next;
        if (linkedHashEntry == ((LinkedMap) this.map).header) {
            DefaultInsetsConfig.throwNoSuchElement();
            return null;
        }
        if (((LinkedMap) this.map).modCount != this.expectedModCount) {
            Logger4.throwConcurrentModification();
            return null;
        }
        this.next = linkedHashEntry.next;
        this.lastReturned = linkedHashEntry;
        return linkedHashEntry;
    }

    /**
     * Same steps as nextEntry, applied to PairMap and PairNode nodes.
     */
    public PairNode nextPair() {
        PairNode pairNode = (PairNode) this.next;
        if (pairNode == ((PairMap) this.map).header) {
            DefaultInsetsConfig.throwNoSuchElement();
            return null;
        }
        if (((PairMap) this.map).modCount != this.expectedModCount) {
            Logger4.throwConcurrentModification();
            return null;
        }
        this.next = pairNode.next;
        this.lastReturned = pairNode;
        return pairNode;
    }

    /**
     * hasNext compares only against the header and does not check modCount.
     */
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.next != ((EntryMap) this.map).header;
            case 1:
                return ((LinkedHashEntry) this.next) != ((LinkedMap) this.map).header;
            default:
                return ((PairNode) this.next) != ((PairMap) this.map).header;
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                return nextEntry();
            case 1:
                return nextNode();
            default:
                return nextPair();
        }
    }

    @Override
    public final void remove() {
        // After removeNode, the iterator re-reads modCount so that its own removal does not trip
        // the modification check on the next step.
        switch (this.kind) {
            case 0:
                EntryNode entryNode = (EntryNode) this.lastReturned;
                if (entryNode != null) {
                    ((EntryMap) this.map).removeNode(entryNode, true);
                    this.lastReturned = null;
                    this.expectedModCount = ((EntryMap) this.map).modCount;
                } else {
                    KeyManagerAdapter.throwIllegalState();
                }
                break;
            case 1:
                LinkedHashEntry linkedHashEntry = (LinkedHashEntry) this.lastReturned;
                if (linkedHashEntry != null) {
                    ((LinkedMap) this.map).removeNode(linkedHashEntry, true);
                    this.lastReturned = null;
                    this.expectedModCount = ((LinkedMap) this.map).modCount;
                } else {
                    KeyManagerAdapter.throwIllegalState();
                }
                break;
            default:
                PairNode pairNode = (PairNode) this.lastReturned;
                if (pairNode != null) {
                    ((PairMap) this.map).removeNode(pairNode, true);
                    this.lastReturned = null;
                    this.expectedModCount = ((PairMap) this.map).modCount;
                } else {
                    KeyManagerAdapter.throwIllegalState();
                }
                break;
        }
    }
}
