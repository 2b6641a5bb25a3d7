/*
 * Immutable holder grouping two unary functions with an Action handler, each set once at
 * construction.
 */
package unnamed;

public final class MappingPair implements Mapping {
    public final UnaryFunction first;
    public final UnaryFunction second;
    public final Action handler;

    public MappingPair(UnaryFunction first, UnaryFunction second, Action handler) {
        this.first = first;
        this.second = second;
        this.handler = handler;
    }
}
