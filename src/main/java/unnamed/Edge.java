/*
 * Enumerates two constants, FIRST and LAST, that carry no extra state.
 */
package unnamed;

public enum Edge {
    FIRST,
    LAST;

    private Edge() {
    }
}
