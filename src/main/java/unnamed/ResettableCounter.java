/*
 * Keeps a count in an AtomicLong that starts at 2147483647 and is set to zero by reset; DEFAULT is
 * a spec built with 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends CounterBase {
    public static final CounterSpec DEFAULT;
    public final AtomicLong counter;

    public ResettableCounter() {
        this.counter = new AtomicLong(2147483647L);
    }

    @Override
    public final void reset() {
        this.counter.set(0L);
    }

    static {
        DEFAULT = new CounterSpec(0);
    }
}
