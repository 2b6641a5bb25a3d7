/*
 * Node of a circular doubly linked list; a new node links to itself, forming a one-element ring.
 */
package unnamed;

import java.util.ArrayList;

public final class CircularNode
{
    public final Object value;
    public ArrayList entries;
    public CircularNode next;
    public CircularNode prev;

    public CircularNode(final NodeKey value)
    {
        prev = this;
        next = this;

        this.value = value;
    }
}
