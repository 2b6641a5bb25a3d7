/*
 * Overrides the MaterialShapeConfig scale accessors; each body is throw null, so any call raises a
 * NullPointerException.
 */
package unnamed;

public final class FloatPropertyAdapter extends AppUtils {

    @Override
    public final void setScale(MaterialShapeConfig materialShapeConfig, float f) {
        throw null;
    }

    @Override
    public final float getScale(MaterialShapeConfig materialShapeConfig) {
        throw null;
    }
}
