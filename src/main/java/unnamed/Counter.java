/*
 * Abstract counter that exposes a count and a value. increment reads the count and writes back
 * that count plus one, using two separate calls.
 */
package unnamed;

public abstract class Counter {
    public abstract int getCount();

    public abstract void setCount(int count);

    public abstract Object getValue();

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
