/*
 * On each scroll, recomputes on the shared FastScrollBar whether each axis shows a scrollbar and
 * where its thumb sits. It then puts the bar in state 1 if it was in state 0 or 1. When neither
 * axis applies, the bar goes to state 0 instead and the thumbs are not updated.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerScrollListener extends ScrollListener {

    public final FastScrollBar controller;

    public FastScrollerScrollListener(FastScrollBar controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        FastScrollBar controller = this.controller;
        int horizontalMargin = controller.horizontalMargin;

        int RecyclerViewVerticalRange = controller.recyclerView.computeVerticalScrollRange();
        int ScrollerViewHeight = controller.viewHeight;
        // An axis shows only when its content is longer than the view and the view is at least
        // horizontalMargin long. That same margin is applied to both axes.
        controller.verticalVisible = (RecyclerViewVerticalRange - ScrollerViewHeight > 0) && (ScrollerViewHeight >= horizontalMargin);

        int RecyclerViewHorizontalRange = controller.recyclerView.computeHorizontalScrollRange();
        int ScrollerViewWidth = controller.viewWidth;
        controller.horizontalVisible = (RecyclerViewHorizontalRange - ScrollerViewWidth > 0) && (ScrollerViewWidth >= horizontalMargin);

        // With no visible axis, setState(0) is called only if the state is not already 0. Thumb
        // values keep their old numbers.
        if (!controller.verticalVisible && !controller.horizontalVisible) {
            if (controller.scrollState != 0) {
                controller.setState(0);
                return;
            }
            return;
        }

        if (controller.verticalVisible) {
            // The thumb centre maps the middle of the visible window into view coordinates. For
            // example, offset 500, height 1000 and range 4000 give (500 + 500) * 1000 / 4000 =
            // 250.
            controller.verticalThumbPosition = (int) ((((verticalOffset + (((float) ScrollerViewHeight) / 2.0f)) * ScrollerViewHeight) / RecyclerViewVerticalRange));

            // Thumb length is height squared over range, in integer math, capped at the height.
            // With the numbers above, 1000 * 1000 / 4000 = 250.
            controller.verticalThumbHeight = Math.min(ScrollerViewHeight, (ScrollerViewHeight * ScrollerViewHeight) / RecyclerViewVerticalRange);
        }

        if (controller.horizontalVisible) {
            controller.horizontalThumbPosition = (int) (((((float) ScrollerViewWidth) / 2.0f) + horizontalOffset) * ScrollerViewWidth / RecyclerViewHorizontalRange);

            controller.horizontalThumbWidth = Math.min(ScrollerViewWidth, (ScrollerViewWidth * ScrollerViewWidth) / RecyclerViewHorizontalRange);
        }

        // Any other state is left as it is, so scrolling does not change it.
        if (controller.scrollState == 0 || controller.scrollState == 1) {
            controller.setState(1);
        }
    }
}
