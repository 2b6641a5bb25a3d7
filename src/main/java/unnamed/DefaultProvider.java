/*
 * Shared stateless Provider3 implementation, reached through INSTANCE.
 */
package unnamed;

public final class DefaultProvider implements Provider3 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
