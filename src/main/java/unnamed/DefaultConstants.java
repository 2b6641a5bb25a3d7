package unnamed;

public abstract class DefaultConstants
{
    public static final int DEFAULT_INDEX;

    static
    {
        // Assigned here rather than inline, so it is no compile-time constant and reading it
        // initializes this class.
        DEFAULT_INDEX = 0;
        // Reading the field makes the holder's class initialize along with this one.
        final DefaultsHolder holder = DefaultsHolder.instance;
    }
}
