/*
 * A plain mutable holder for an int id, two float start coordinates, a dragging flag and a
 * PageHost reference.
 */
package unnamed;

public final class TouchState {
    public int pointerId;
    public float startX;
    public float startY;
    public boolean dragging;
    public PageHost anchor;
}
