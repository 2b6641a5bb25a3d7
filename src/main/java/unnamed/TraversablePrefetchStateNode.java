/*
 * Modifier node that carries a PrefetchState and is found during tree traversal by its fixed key
 * string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends BaseModifierNode implements TraversableKeyed {
    public PrefetchState prefetchState;

    @Override
    public final Object traversalKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
