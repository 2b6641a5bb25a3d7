/*
 * Implements Listener with no members of its own.
 */
package unnamed;

public final class NoopListener implements Listener {}
