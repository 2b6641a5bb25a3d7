/*
 * Callback that accepts one Provider2 per register call.
 */
package unnamed;

public interface ProviderRegistrar {
    void register(final Provider2 p0);
}
