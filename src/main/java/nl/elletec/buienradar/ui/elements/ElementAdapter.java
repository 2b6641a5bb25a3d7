package nl.elletec.buienradar.ui.elements;

import android.database.Observable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for ElementViews into a ScrollView.
 */
public class ElementAdapter {
    /**
     * Adapter positions match the child indexes of an ElementScrollView's content layout, which
     * observers rely on.
     */
    private List<ElementView> items = new ArrayList<>();
    private final AdapterDataObservable observable = new AdapterDataObservable();

    /**
     * Adds an element, at the bottom
     * @param view the element to add
     */
    public void addElement(ElementView view) {
        // Appends: the position equals the current size.
        addElement(items.size(), view);
    }

    /**
     * Adds an element, at the specified position
     * @param position the position to add
     * @param view the element to add
     */
    public void addElement(int position, ElementView view) {
        // position must lie in 0..size; otherwise ArrayList throws IndexOutOfBoundsException
        // before any observer is told.
        items.add(position, view);

        int matchParent = LinearLayout.LayoutParams.MATCH_PARENT;
        int wrapContent = LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(matchParent, wrapContent);
        // Full width and wrapped height are set before observers are notified, so the view already
        // carries them when it is added to a layout.
        view.setLayoutParams(params);

        notifyItemInserted(position);
    }

    /**
     * Bulk add the elements to this adapter, at the bottom
     * @param views the elements to add
     */
    public void setElements(List<ElementView> views) {
        // Appends to any existing items rather than replacing them. Each view triggers its own
        // insert notification.
        for(ElementView view: views) {
            addElement(view);
        }
    }

    /**
     * @return the list of items set in this adapter
     */
    public List<ElementView> getItems() {
        // Returns the live list; changing it directly sends no notification to observers.
        return items;
    }

    /**
     * @param i the position of the view
     * @return the view at position i
     */
    public View getItemAt(int i) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return items.get(i);
    }

    /**
     * Notifies any registered observers that the data set has changed.
     * <p>
     * <p>This will cause any registered observers to receive a call to {@link AdapterDataObserver#onChanged()}.
     *
     * @see #notifyItemInserted(int)
     */
    public void notifyDatasetChanged() {
        observable.dispatchChanged();
    }

    /**
     * Notifies any registered observers that an item was inserted at position.
     * <p>
     * <p>This will cause any registered observers to receive a call to
     * {@link AdapterDataObserver#onItemAdded(int)}.
     *
     * @see #notifyDatasetChanged()
     */
    public void notifyItemInserted(int position) {
        observable.dispatchItemAdded(position);
    }

    /**
     * Notifies any registered observers that the item at position is visible/invisible.
     * <p>
     * <p>This will cause any registered observers to receive a call to
     * {@link AdapterDataObserver#onVisibilityChanged(int, boolean)}.
     *
     * @see #notifyDatasetChanged()
     */
    public void notifyItemVisibilityChanged(int position, boolean visible) {
        observable.dispatchVisibilityChanged(position, visible);
    }

    /**
     * Bulk notify all views that the activity is resumed.
     */
    public void onActivityResumed() {
        // Every item is forwarded the lifecycle call, in list order, visible or not.
        for (ElementView view : items) {
            view.onResume();
        }
    }

    /**
     * Bulk notify all views that the activity is paused.
     */
    public void onActivityPaused() {
        for (ElementView view : items) {
            view.onPause();
        }
    }

    /**
     * @see AdapterDataObservable#registerObserver(Object)
     */
    void registerObserver(AdapterDataObserver observer) {
        // The android.database Observable throws IllegalStateException for an observer that is
        // already registered, and unregister throws for one that is not.
        observable.registerObserver(observer);
    }

    /**
     * @see AdapterDataObservable#unregisterObserver(Object)
     */
    void unregisterObserver(AdapterDataObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Class that notifies all subscribed {@link AdapterDataObserver} instances on data changes
     */
    static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void dispatchChanged() {
            for (AdapterDataObserver mObserver : mObservers) {
                mObserver.onChanged();
            }
        }

        public void dispatchItemAdded(int position) {
            for (AdapterDataObserver mObserver : mObservers) {
                mObserver.onItemAdded(position);
            }
        }

        public void dispatchVisibilityChanged(int position, boolean visible) {
            for (AdapterDataObserver observer : mObservers) {
                observer.onVisibilityChanged(position, visible);
            }
        }
    }

    /**
     * Abstract class that can be extended and registered with the adapter for data callbacks
     */
    public static abstract class AdapterDataObserver {
        /**
         * Called when everything has changed on the dataset
         */
        public void onChanged() {
        }

        /**
         * Called when a single item has been added
         *
         * @param position the position of the new item
         */
        public void onItemAdded(int position) {
        }

        /**
         * Called when a single element has changed visibility
         *
         * @param position the position of the element
         * @param visible the new visibility state of the element
         */
        public void onVisibilityChanged(int position, boolean visible) {
        }
    }
}
