/*
 * Declares one abstract update that takes a float, a long and a ListHolder.
 */
package unnamed;

public abstract class FrameUpdater {
    public abstract void update(float f, long j, ListHolder holders);
}
