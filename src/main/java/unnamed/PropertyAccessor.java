/*
 * Callable that maps a receiver object to a value through get.
 */
package unnamed;

public interface PropertyAccessor extends ReflectableFunction, Function1 {
    Object get(Object obj);

    void getGetter();
}
