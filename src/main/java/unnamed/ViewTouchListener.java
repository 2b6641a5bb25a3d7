package unnamed;

import android.view.MotionEvent;
import android.view.View;

import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent;
import nl.elletec.radargraph.ui.view.graph.view.GraphDimensions;
import nl.elletec.radargraph.ui.view.graph.view.ScrubberView;

/**
 * The scrubber's touch handling: a touch selects the timeline point under the finger. While
 * dragging only a neighbouring point is taken, so the selection cannot jump; a release takes any
 * point and then reports Up.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final ScrubberView scrubberView;
    public final int kind;

    public ViewTouchListener(ScrubberView scrubberView, int kind) {
        this.scrubberView = scrubberView;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ScrubberView scrubber = this.scrubberView;
        GraphDimensions dimensions = scrubber.graphBounds;
        int action = event.getAction();
        if (dimensions != null) {
            GraphDimensions.Bounds bounds = dimensions.getBounds();
            int index = (int) ((event.getX() - bounds.getLeft()) / (dimensions.getDrawWidth() / scrubber.timeLine.size()));
            if (event.getX() > bounds.getLeft() && event.getX() < bounds.getRight() && index < scrubber.timeLine.size()
                    && (action == MotionEvent.ACTION_UP || Math.abs(scrubber.selectedIndex - index) <= 1)) {
                // Keeps a scrolling parent from taking the gesture while scrubbing.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (scrubber.touchEventListener != null) {
                    scrubber.touchEventListener.invoke(new GraphTouchEvent.Moving(scrubber.timeLine.get(index).getTimelineTime()));
                }
                scrubber.selectedIndex = index;
                scrubber.invalidate();
            }
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrubber.touchEventListener != null) {
            scrubber.touchEventListener.invoke(GraphTouchEvent.Up.INSTANCE);
        }
        return true;
    }
}
