/*
 * An immutable pair of a ListNode and a long timestamp, with no behavior of its own.
 */
package unnamed;

public final class TimestampedValue {

    public final ListNode node;

    public final long timestamp;

    public TimestampedValue(ListNode listNode, long timestamp) {
        this.node = listNode;
        this.timestamp = timestamp;
    }
}
