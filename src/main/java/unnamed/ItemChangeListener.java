/*
 * Two callbacks, each taking one ListItem, for an addition and a removal.
 */
package unnamed;

public interface ItemChangeListener {

    void onItemAdded(ListItem item);

    void onItemRemoved(ListItem item);
}
