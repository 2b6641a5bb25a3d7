/*
 * Represents a coroutine context as a chain of nodes, each holding one element and a left context
 * that is either another node or, at the far end, a single element. Lookups walk from this node
 * leftward, fold visits the leftmost element first, and minusKey rebuilds only the part of the
 * chain that changes. Equality ignores order: two chains are equal when they have the same length
 * and each element here is found by its key in the other.
 */
package unnamed;

import java.io.Serializable;

/**
 * A context made of a left context and one element.
 */

public final class CombinedContext implements CoroutineContext, Serializable {

    public final CoroutineContext left;
    public final ContextElement element;

    public CombinedContext(ContextElement element, CoroutineContext left) {
        // getClass calls throw NullPointerException for a null argument before anything is stored.
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final boolean equals(Object o) {
        CombinedContext current = this;
        if (this != o) {
            if (o instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) o;
                // Sizes start at 2 because every node holds its own element plus one at the end of
                // the chain, and each nested node adds one; for node(a, node(b, c)) the loop moves
                // once and yields 3.
                int thisSize = 2;
                CombinedContext otherCursor = other;
                int otherSize = 2;
                while (true) {
                    CoroutineContext otherLeft = otherCursor.left;
                    if (otherLeft instanceof CombinedContext) {
                        otherCursor = (CombinedContext) otherLeft;
                    } else {
                        otherCursor = null;
                    }
                    if (otherCursor == null) {
                        CombinedContext thisCursor = this;
                        while (true) {
                            CoroutineContext thisLeft = thisCursor.left;
                            if (thisLeft instanceof CombinedContext) {
                                thisCursor = (CombinedContext) thisLeft;
                            } else {
                                thisCursor = null;
                            }
                            if (thisCursor == null) {
                                if (otherSize == thisSize) {
                                    // Same size: equal when every element of this is found in other.
                                    boolean containsAll;
                                    // With equal sizes, walks this chain from the right, looking
                                    // up each element's key in other; the final plain element is
                                    // checked after the last node.
                                    while (true) {
                                        ContextElement currentElement = current.element;
                                        if (!Equality.areEqual(other.get(currentElement.getKey()), currentElement)) {
                                            containsAll = false;
                                            break;
                                        }
                                        CoroutineContext currentLeft = current.left;
                                        if (!(currentLeft instanceof CombinedContext)) {
                                            ContextElement last = (ContextElement) currentLeft;
                                            containsAll = Equality.areEqual(other.get(last.getKey()), last);
                                            break;
                                        }
                                        current = (CombinedContext) currentLeft;
                                    }
                                    if (containsAll) {
                                        return true;
                                    }
                                    return false;
                                }
                                // Chains of different lengths are never equal.
                                return false;
                            }
                            thisSize++;
                        }
                    }
                    otherSize++;
                }
            }
            // Anything that is not a CombinedContext, including a single element, is unequal.
            return false;
        }
        return true;
    }

    @Override
    public final Object fold(Object obj, SuspendFunction2 suspendFunction2) {
        // Folds the left part first and then applies the function to that result and this element,
        // so elements are visited oldest (leftmost) first.
        return suspendFunction2.invoke(this.left.fold(obj, suspendFunction2), this.element);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        key.getClass();
        CombinedContext current = this;
        while (true) {
            // The element answers with itself or null depending on the key; the first match from
            // this node leftward is returned.
            ContextElement found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext coroutineContext = current.left;
            if (!(coroutineContext instanceof CombinedContext)) {
                // The end of the chain is not a node and answers the lookup itself; its result,
                // null included, is returned as is.
                return coroutineContext.get(key);
            }
            current = (CombinedContext) coroutineContext;
        }
    }

    @Override
    public final int hashCode() {
        // Summing element hashes makes the hash independent of order, consistent with the
        // order-insensitive equals.
        int leftHash = this.left.hashCode();
        return this.element.hashCode() + leftHash;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        key.getClass();
        ContextElement element = this.element;
        // If this node's element has the key, dropping it leaves just the left context.
        if (element.get(key) != null) {
            return this.left;
        }
        CoroutineContext remaining = this.left.minusKey(key);
        // An unchanged left means the key was absent, so this same node is returned without
        // allocating.
        if (remaining == this.left) {
            return this;
        }
        // When removal empties the left side, the remaining element stands alone as the context
        // instead of a node wrapped around an empty one.
        if (remaining == EmptyContext.INSTANCE) {
            return (CoroutineContext) element;
        }
        return new CombinedContext(element, remaining);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        // Adding the empty context changes nothing; otherwise the other context's elements are
        // folded onto this one with a SwitchingFunction.
        return coroutineContext == EmptyContext.INSTANCE ? this : (CoroutineContext) coroutineContext.fold(this, new SwitchingFunction(23));
    }

    @Override
    public final String toString() {
        // Folds the elements into one string with a SwitchingFunction, then wraps it in square
        // brackets.
        return ArrayGrowth.appendAndClose(new StringBuilder("["), (String) fold("", new SwitchingFunction(4)), ']');
    }
}
