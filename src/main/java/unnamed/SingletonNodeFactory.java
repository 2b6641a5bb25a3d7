/*
 * Stateless element exposed as INSTANCE. Each create call returns a new CompletedResultNode,
 * equality and hash use identity, and update only casts the node, so there is nothing to copy onto
 * it.
 */
package unnamed;

public final class SingletonNodeFactory extends NodeElement {
    public static final SingletonNodeFactory INSTANCE = new SingletonNodeFactory();

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final BaseModifierNode create() {
        return new CompletedResultNode();
    }

    @Override
    public final void update(BaseModifierNode node) {
        CompletedResultNode onCompletedResultNode = (CompletedResultNode)node;
    }
}
