/*
 * Holds a shared default size, set to 200 at class initialisation.
 */
package unnamed;

public abstract class DimensionConstants
{
    public static final float defaultSize;

    static
    {
        SizeFactory.create(16.0f, 8.0f);
        defaultSize = 200.0f;
    }
}
