/*
 * Pairs a class with a factory method that creates a resource loader from a given object.
 */
package unnamed;

public interface TypeResolver {
    Class getType();

    ResourceLoader createLoader(Object obj);
}
