/*
 * Abstract source with a duration and a current item that attaches to a tab; isAvailable returns
 * false unless a subclass overrides it.
 */
package unnamed;

public abstract class AbstractTimedSource
{
    public static final int NO_FLAGS;
    
    static {
        NO_FLAGS = 0;
    }
    
    public boolean isAvailable() {
        return false;
    }
    
    public abstract long getDuration();
    
    public abstract BufferedSinkBuilder getCurrentItem();
    
    public abstract void attach(final Tab2 tab);
}
