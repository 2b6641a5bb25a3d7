/*
 * Extends PlayerListener without adding any members of its own.
 */
package unnamed;

public interface PlayerListener3 extends PlayerListener {
}
