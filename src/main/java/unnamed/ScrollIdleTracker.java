/*
 * Snaps once after a scroll settles. Any non-zero scroll delta sets a flag, and the next change to
 * state 0 clears the flag and asks the snap helper to snap.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleTracker extends ScrollListener {
    public final ViewPagerSnapHelper snapHelper;
    public boolean scrolling = false;

    public ScrollIdleTracker(ViewPagerSnapHelper viewPagerSnapHelper) {
        this.snapHelper = viewPagerSnapHelper;
    }

    @Override
    public final void onScrollStateChanged(int i, RecyclerView recyclerView) {
        if (i == 0 && this.scrolling) {
            this.scrolling = false;
            this.snapHelper.snapToTarget();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Calls with zero delta do not count as movement, so they cannot trigger a snap.
        if (i == 0 && i2 == 0) {
            return;
        }
        this.scrolling = true;
    }
}
