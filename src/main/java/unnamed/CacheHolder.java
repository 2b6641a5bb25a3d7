/*
 * Holds a single BoundedQueue, built with argument 21 and exposed as a public field.
 */
package unnamed;

public final class CacheHolder {
  public final BoundedQueue cache = new BoundedQueue(21);
}
