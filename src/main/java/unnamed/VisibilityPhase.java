/*
 * Three phases in declaration order, from before entering, through visible, to after exiting.
 */
package unnamed;

public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
