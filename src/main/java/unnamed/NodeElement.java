/*
 * Modifier element that creates an ActionNode holding its ActionLambda and, on update, writes that
 * lambda into the existing node and then invalidates it.
 */
package unnamed;

public final class NodeElement extends NodeElementBase {
    public final ActionLambda state;

    public NodeElement(ActionLambda state) {
        this.state = state;
    }

    @Override
    public final BaseModifierNode createNode() {
        ActionNode node = new ActionNode();
        node.action = this.state;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality compares state by reference, so elements wrapping distinct but equal lambdas
        // differ; identical lambdas still share hashCode.
        return (other instanceof NodeElement) && this.state == ((NodeElement) other).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final void updateNode(BaseModifierNode node) {
        ActionNode typed = (ActionNode) node;
        typed.action = this.state;
        NodeUpdates.invalidate(typed);
    }
}
