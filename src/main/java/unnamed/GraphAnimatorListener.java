package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import nl.elletec.radargraph.ui.view.graph.view.GraphRenderer;
import nl.elletec.radargraph.ui.view.graph.view.GraphView;

/**
 * The end of the graph's change animation: the last frame is drawn from the graph's own points
 * rather than from an interpolated step.
 */
public final class GraphAnimatorListener extends AnimatorListenerAdapter {
    public final GraphView graphView;
    public final int kind;

    public GraphAnimatorListener(GraphView graphView, int kind) {
        this.graphView = graphView;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GraphRenderer renderer = graphView.pathBuilder;
        if (renderer != null) {
            graphView.linePath = renderer.renderLineGraph(graphView.plotPoints);
            graphView.barPaths = renderer.renderBarGraph(graphView.plotPoints, graphView.graph);
        }
        graphView.postInvalidateOnAnimation();
    }
}
