/*
 * Terminal link of an ordering chain whose outcome is already fixed. Every compare call ignores
 * its arguments and returns this same node, and result reports the stored size value.
 */
package unnamed;

import java.util.Comparator;

public final class LeafNode extends OrderingChain {
    public final int size;

    public LeafNode(int size) {
        this.size = size;
    }

    @Override
    public final int result() {
            return this.size;
        }

        @Override
    public final OrderingChain compareInts(int nodeId, int boxId) {
            return this;
        }

        @Override
    public final OrderingChain compareWith(Object holder, Object view, Comparator itemId) {
            return this;
        }

        @Override
    public final OrderingChain compareBooleans(boolean itemId, boolean key) {
            return this;
        }

        @Override
    public final OrderingChain compareBooleansInverse(boolean item, boolean view) {
            return this;
        }
}
