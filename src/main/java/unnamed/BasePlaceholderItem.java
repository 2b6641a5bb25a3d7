/*
 * Abstract base whose constructor passes null to AbstractItem and which exposes DEFAULT_VALUE as
 * 0.
 */
package unnamed;

public abstract class BasePlaceholderItem extends AbstractItem implements ItemBehavior {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BasePlaceholderItem() {
        super(null);
    }
}
