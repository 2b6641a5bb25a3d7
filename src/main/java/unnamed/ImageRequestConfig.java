/*
 * Immutable settings for an image request: the source, kind, width and two flags, a priority
 * derived from the kind, and the shared DEFAULT MultiCodec as its cache.
 */
package unnamed;

public final class ImageRequestConfig
{
    public static final MultiCodec DEFAULT;
    
    public final MultiCodec cache;
    public final boolean enabled;
    public final boolean flagged;
    public final ImageKind kind;
    public final Priority priority;
    public final TaskLogger source;
    public final int width;
    
    static {
        DEFAULT = new MultiCodec(7);
    }
    
    public ImageRequestConfig(final TaskLogger source, final ImageKind kind, final int width, final boolean enabled, final boolean flagged) {
        super();
        this.source = source;
        this.kind = kind;
        // Priority follows the kind's ordinal: ordinal 1 gives REDUCED, ordinal 3 gives ELEVATED
        // and every other ordinal gives STANDARD, so ordinal 0 yields STANDARD.
        final int ordinal = kind.ordinal();
        Priority priority;
        if (ordinal != 1) {
            if (ordinal != 3) {
                priority = Priority.STANDARD;
            }
            else {
                priority = Priority.ELEVATED;
            }
        }
        else {
            priority = Priority.REDUCED;
        }
        this.priority = priority;
        this.width = width;
        this.enabled = enabled;
        this.flagged = flagged;
        // Every instance shares the single static DEFAULT codec instead of creating its own.
        this.cache = ImageRequestConfig.DEFAULT;
    }
    
    public final TaskLogger getSource() {
        return this.source;
    }
}
