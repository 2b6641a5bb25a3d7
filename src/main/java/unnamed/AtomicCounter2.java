/*
 * Holds one AtomicInteger, starting at zero, for callers to update atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter2 {
    public final AtomicInteger counter = new AtomicInteger(0);
}
