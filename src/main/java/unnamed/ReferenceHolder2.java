/*
 * Wraps a required HeldValue, and construction throws NullPointerException when it is null.
 */
package unnamed;

import java.util.Objects;

public final class ReferenceHolder2 {
    public final HeldValue delegate;

    public ReferenceHolder2(final HeldValue delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }
}
