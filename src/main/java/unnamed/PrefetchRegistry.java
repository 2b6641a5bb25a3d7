package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * A circular int queue whose storage is also used to register prefetch positions.
 */
public final class PrefetchRegistry {
    // Also holds the horizontal prefetch distance.
    public int mHead;
    // Also holds the vertical prefetch distance.
    public int mTail;
    // Also holds the number of registered prefetch positions.
    public int mMask;
    // Also holds the registered prefetch positions as (position, distance) pairs.
    public int[] mElements;

    /**
     * Clears the previous registrations first. mMask is reset to 0 because it counts the
     * positions, and the stored pairs are overwritten with -1. Nothing is collected when there is
     * no adapter or layout, or when item prefetch is off.
     */
    public void collectPrefetchPositionsFromView(RecyclerView view, boolean nested) {
        mMask = 0;
        if (mElements != null) {
            Arrays.fill(mElements, -1);
        }

        final LayoutSupport layout = view.mLayout;
        if (view.mAdapter == null || layout == null || !layout.itemPrefetchEnabled) {
            return;
        }
        if (nested) {
            // nested prefetch, only if no adapter updates pending
            if (!view.mAdapterHelper.hasPendingUpdates()) {
                // A nested prefetch works from the item count. An adjacent prefetch reads mHead
                // and mTail as the horizontal and vertical distances.
                layout.collectInitialPrefetchPositions(view.mAdapter.getItemCount(), this);
            }
        } else {
            // adjacent prefetch, only if no adapter updates pending
            if (!view.hasPendingAdapterUpdates()) {
                layout.collectAdjacentPrefetchPositions(mHead, mTail, view.mState, this);
            }
        }

        // The cache is resized only when this pass registered more positions than any earlier
        // pass. The flag records whether that peak came from a nested prefetch.
        if (mMask > layout.prefetchMaxCountObserved) {
            layout.prefetchMaxCountObserved = mMask;
            layout.prefetchMaxObservedInInitialPrefetch = nested;
            view.mRecycler.updateViewCacheSize();
        }
    }

    /**
     * Registers a single prefetch target for the given layout position.
     *
     * @param layoutPosition the layout position of the item to be prefetched
     * @param pixelDistance  the distance in pixels of the given position from the visible area
     */
    public void addPosition(int layoutPosition, int pixelDistance) {
        // Bad arguments are checked before any storage changes, so a rejected call records
        // nothing.
        if (layoutPosition < 0) {
            ArgumentChecks.fail("Layout positions must be non-negative");
            return;
        }
        if (pixelDistance < 0) {
            ArgumentChecks.fail("Pixel distance must be non-negative");
            return;
        }

        // allocate or expand array as needed
        final int storagePosition = mMask * 2;
        // The first allocation holds four ints, which is room for two (position, distance) pairs.
        if (mElements == null) {
            mElements = new int[4];
            Arrays.fill(mElements, -1);
        } else if (storagePosition >= mElements.length) {
            final int[] oldArray = mElements;
            mElements = new int[storagePosition * 2];
            System.arraycopy(oldArray, 0, mElements, 0, oldArray.length);
        }

        // add position
        mElements[storagePosition] = layoutPosition;
        // The position sits at the even index and its distance at the following odd index.
        mElements[storagePosition + 1] = pixelDistance;

        mMask++;
    }

    /**
     * The capacity must be a power of two so that `& mMask` acts as a modulo. 8 already is one, so
     * the mask is 7.
     */
    public PrefetchRegistry() {
        int capacity = 8;
        if (Integer.bitCount(capacity) != 1) {
            capacity = Integer.highestOneBit(capacity - 1) << 1;
        }
        mMask = capacity - 1;

        mElements = new int[capacity];
    }

    public PrefetchRegistry(int capacityHint) {}

    public void addLast(int e) {
        int[] elements = this.mElements;
        elements[mTail] = e;
        // When the tail wraps onto the head the buffer is full. It doubles, and the elements are
        // laid out from the old head onward, so head becomes 0 and tail becomes the old length.
        if ((mTail = (mTail + 1) & mMask) == mHead) {
            int p = mHead;
            int n = elements.length;
            int r = n - p; // number of elements to the right of p

            int newCapacity = n << 1;
            // Doubling past the int range goes negative. For example, 2^30 shifted left gives a
            // negative number, so growth stops there.
            if (newCapacity < 0) {
                Exceptions.throwIllegalState("Max array capacity exceeded");
                return;
            }
            int[] a = new int[newCapacity];
            ArrayListFactory.copyInto(0, p, n, elements, a);
            ArrayListFactory.copyInto(r, 0, mHead, this.mElements, a);
            this.mElements = a;
            mHead = 0;
            mTail = n;
            mMask = newCapacity - 1;
        }
    }

    public int removeFirst() {
        int h = mHead;
        // Head equal to tail means the queue is empty.
        if (h == mTail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        final int[] e = mElements;
        int e0 = e[h];
        // The index wraps through the mask. With mask 7, head 7 becomes 0.
        mHead = (h + 1) & mMask;
        return e0;
    }
}
