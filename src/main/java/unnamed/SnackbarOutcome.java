/*
 * Two possible outcomes, Dismissed and ActionPerformed, carrying no data.
 */
package unnamed;

public enum SnackbarOutcome {
    Dismissed,
    ActionPerformed
}
