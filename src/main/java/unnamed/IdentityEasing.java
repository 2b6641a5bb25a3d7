/*
 * An easing that returns its input unchanged, giving linear progress.
 */
package unnamed;

public final class IdentityEasing implements FloatEasing {
    @Override
    public final float transform(float f) {
        return f;
    }
}
