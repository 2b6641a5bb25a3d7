package unnamed;

import android.view.MotionEvent;
import android.view.View;

import nl.elletec.radargraph.ui.view.graph.view.GraphView;

/**
 * The graph's touch listener: every event goes to GraphView#handleTouch, and all are consumed so
 * that the moves and the lift of a gesture keep coming to the view.
 */
public final class GraphTouchListener implements View.OnTouchListener {
    public final GraphView graphView;
    public final int kind;

    public GraphTouchListener(GraphView graphView, int kind) {
        this.graphView = graphView;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        GraphView.handleTouch(graphView, view, event);
        return true;
    }
}
