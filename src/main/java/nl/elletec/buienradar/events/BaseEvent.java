/*
 * Base for events that carry one payload of type T in a final field; hasItem tells receivers
 * whether that payload is null.
 */
package nl.elletec.buienradar.events;

public abstract class BaseEvent<T> {
    private final T mItem;

    public BaseEvent(T item) {
        mItem = item;
    }

    public final T getItem() {
        return mItem;
    }

    public boolean hasItem() {
        return mItem != null;
    }
}
