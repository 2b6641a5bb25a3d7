/*
 * Final ContinuationBase subclass with no members of its own.
 */
package unnamed;

public final class PlaceholderContinuation extends ContinuationBase {}
