package unnamed;

/**
 * Implementation of EventCallbacks that declares no members and so has only what the interface
 * provides.
 */
public final class EmptyImpl implements EventCallbacks {
}
