package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import java.util.List;

import nl.elletec.radargraph.ui.view.graph.view.GraphAnimation;
import nl.elletec.radargraph.ui.view.graph.view.GraphRenderer;
import nl.elletec.radargraph.ui.view.graph.view.GraphView;

/**
 * One step of the graph's change animation: the graph colour blends from the start colour to the
 * new one, and the line and bar paths are drawn from the points of that step.
 */
public final class GraphAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startColor;
    public final int endColor;
    public final GraphView graphView;
    public final GraphAnimation animation;

    public GraphAnimationUpdateListener(int startColor, int endColor, GraphView graphView, GraphAnimation animation) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.graphView = graphView;
        this.animation = animation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float step = (Float) animator.getAnimatedValue();
        graphView.paints.getGraphPaint().setColor((Integer) new ArgbEvaluator().evaluate(step, startColor, endColor));
        List items = animation.getItemsForStep(step);
        GraphRenderer renderer = graphView.pathBuilder;
        if (renderer != null) {
            graphView.linePath = renderer.renderLineGraph(items);
            graphView.barPaths = renderer.renderBarGraph(items, graphView.graph);
        }
        graphView.postInvalidateOnAnimation();
    }
}
