/*
 * Resets the path with a radius of size times scale, 180 and 90, then draws a line to (radius, 0),
 * since sin 90° is 1 and sin 0° is 0.
 */
package unnamed;

public final class ArcSegment extends Checks2 {
    @Override
    public final void buildCornerPath(ShapePathWriter path, float f4, float f5) {
        float radius = f5 * f4;
        path.reset(radius, 180.0f, 90.0f);
        double d4 = radius;
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * d4), (float) (Math.sin(Math.toRadians(0.0d)) * d4));
    }
}
