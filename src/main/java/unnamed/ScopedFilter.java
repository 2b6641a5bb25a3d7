/*
 * Declares no members and only gives FilterBase a separate type to implement or require.
 */
package unnamed;

public interface ScopedFilter extends FilterBase {
}
