/*
 * Declares a checked exception with no members, message or cause of its own.
 */
package unnamed;

public final class BareException extends Exception {
}
