/*
 * Mutable transform values: both scales start at 1, cameraDistance at 8, the others at zero,
 * transformOrigin at lfa.b.
 */
package unnamed;

public final class TransformState {

    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;

    public TransformState() {

        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.cameraDistance = 8.0F;
        int i = lfa.c;
        this.transformOrigin = lfa.b;
    }
}
