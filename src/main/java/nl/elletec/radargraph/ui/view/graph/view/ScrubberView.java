/*
 * Draws a horizontal timeline scrubber: a baseline with one dot per ScrubberDisplay entry, spread
 * evenly across the padded width, and thinned-out time labels drawn at the bottom. onSizeChanged
 * computes the drawable bounds, and buildLabels needs those bounds, so labels built before the
 * first layout stay empty until the size change rebuilds them. setTimeLine and setLoadingProgress
 * store state and invalidate, and updateTimeline does so only when a point matches. onDraw then
 * paints from timeLine, labels, loadingProgress and selectedIndex. Touch input goes through a
 * ViewTouchListener attached in the constructor.
 */
package nl.elletec.radargraph.ui.view.graph.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent;
import nl.elletec.radargraph.ui.view.graph.model.ScrubberDisplay;
import nl.elletec.radargraph.ui.view.graph.view.models.LegendItem;
import nl.elletec.radargraph.ui.view.scrubber.LoadingProgress;

import unnamed.ViewTouchListener;

public final class ScrubberView
        extends View
{
    /**
     * Supplies every Paint used in onDraw and the text paint that buildLabels measures; replaced
     * through setGraphPaints.
     */
    public GraphPaints graphPaints;
    public Function1<GraphTouchEvent, Unit> touchEventListener;
    /**
     * Null until the first onSizeChanged; while it is null, onDraw draws nothing and buildLabels
     * returns an empty list.
     */
    public GraphDimensions graphBounds;
    /**
     * Ordered points; a point's position in this list is the index compared against selectedIndex
     * and loadingProgress.
     */
    public List<ScrubberDisplay> timeLine = Collections.emptyList();
    public List<LegendItem> labels = Collections.emptyList();

    /**
     * Last loaded point index: dots up to and including it use the text paint, later ones the
     * loading paint. It starts at 0, so the first dot counts as loaded.
     */
    public int loadingProgress;
    public final int normalSpacing = this.getResources().getDimensionPixelSize(R.dimen.normal_2);
    /**
     * Index of the dot drawn with the flag radius and flag paint; starts at 0 and is set by
     * updateTimeline.
     */
    public int selectedIndex;

    public ScrubberView(final Context context, final AttributeSet attributeSet )
    {
        super( context, attributeSet, 0);
        // Default paints are set here so that onDraw and buildLabels have paints even if
        // setGraphPaints is never called.
        this.graphPaints = new DefaultGraphPaints(context);
        this.setOnTouchListener(new ViewTouchListener( this, 1));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (this.graphBounds != null) {
            float graphHeight = this.graphBounds.getDrawHeight();
            GraphDimensions.Bounds availableGraphSize = this.graphBounds.getBounds();
            float leftStart = availableGraphSize.getLeft();
            // vertical centre of the graph area
            float bottom = availableGraphSize.getBottom() - graphHeight / (float)2;
            // The draw width is split into size-1 gaps, so the first dot sits at the left edge and
            // the last at left plus draw width; for example, width 920 with 24 points gives 40 px.
            float dx = this.graphBounds.getDrawWidth() / (float)(this.timeLine.size() - 1);
            float x = availableGraphSize.getLeft() + dx * (float)(this.timeLine.size() - 1);
            // x works out to left plus draw width, so the baseline runs exactly from the first dot
            // to the last.
            canvas.drawLine(availableGraphSize.getLeft(), bottom, x, bottom, this.graphPaints.getBorderPaint());

            for (int j = 0; j < timeLine.size(); j++){
                float x0 = leftStart + ((float) j * dx);
                float y0 = bottom;

                float radiusPoints = this.getResources().getDimension(R.dimen.scrubber_point_radius);
                float radiusFlag = this.getResources().getDimension(R.dimen.scrubber_flag_radius);

                float radius;

                if (this.selectedIndex == j){
                    radius = radiusFlag;
                } else {
                    radius = radiusPoints;
                }

                Paint point;
                if (j <= this.loadingProgress) {
                    point = this.graphPaints.getTextPaint();
                } else {
                    point = this.graphPaints.getScrubberLoading();
                }

                // This check runs after the loading check and overrides it, so the selected dot
                // uses the flag paint whatever its load state.
                if (this.selectedIndex == j) {
                    point = this.graphPaints.getFlagScrubberPaint();
                }

                canvas.drawCircle(x0, y0, radius, point);
            }

            for( LegendItem labelPoint : this.labels) {
                float x1 = labelPoint.getX();
                String label = labelPoint.getText();
                // Each label's x already has half its text width subtracted, and the bounds bottom
                // serves as the text baseline.
                canvas.drawText(label, leftStart + x1, this.graphBounds.getBounds().getBottom(), this.graphPaints.getTextPaint());
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds are inset by the horizontal padding on the left and right and by the vertical
        // padding at the top and bottom; for example, w=1000 with 40 px padding gives left 40,
        // right 960 and draw width 920.
        float graphVerticalPadding = this.getResources().getDimension(R.dimen.graph_padding_vertical);
        float graphHorizontalPadding = this.getResources().getDimension(R.dimen.horizontal_scrubber_padding);
        float right = (float)w - graphHorizontalPadding;
        float bottom = (float)h - graphVerticalPadding;
        GraphDimensions.Bounds availableSize = new GraphDimensions.Bounds(graphHorizontalPadding, graphVerticalPadding, right, bottom);
        this.graphBounds = new GraphDimensions(right - graphHorizontalPadding, bottom - graphVerticalPadding, availableSize);
        // Labels depend on the draw width, so they are rebuilt here; any call before the first
        // size change produced an empty list.
        this.labels = buildLabels(this.timeLine);
        this.invalidate();
    }

    public final void setTimeLine(List<ScrubberDisplay> forecastData) {
        // This is assigned before buildLabels runs because buildLabels takes the dot spacing from
        // this.timeLine's size while it iterates forecastData.
        this.timeLine = forecastData;
        this.labels = this.buildLabels(forecastData);
        this.invalidate();
    }

    public final List<LegendItem> buildLabels(List<ScrubberDisplay> forecastData) {
        if (this.graphBounds != null && !forecastData.isEmpty()) {
            // The measured width of a sample time string serves as the nominal label width, and
            // twice that width is the minimum gap between labels.
            float labelsWidthDp = this.graphPaints.getTextPaint().measureText("11:00");
            float stepDp = this.graphBounds.getDrawWidth() / (float)(this.timeLine.size() - 1);
            float spaceBetweenDp = 2 * labelsWidthDp;
            float labelStepDp;
            // smallest whole number of point steps that leaves room for two labels
            for(labelStepDp = (float)0; labelStepDp < spaceBetweenDp; labelStepDp += stepDp) {
            }

            // Example: width 920, 24 points and label width 50 give step 40, minimum gap 100,
            // label step 120 and a label count of about 7.67. itemsPerLabel is then
            // rint(24/7.67)=3, so labels fall at indices 0, 3, ..., 21. Math.rint rounds halves to
            // the even integer.
            float labelCount = this.graphBounds.getDrawWidth() / labelStepDp;
            int itemsPerLabel = (int) (float) Math.rint((float)forecastData.size() / labelCount);
            List<ScrubberDisplay> filteredForecast = new ArrayList<>();
            Iterator<ScrubberDisplay> iterator = forecastData.iterator();

            int index = 0;

            while(iterator.hasNext()) {
                ScrubberDisplay localHourlyData = iterator.next();
                // Keeps every itemsPerLabel-th entry, starting with the first, so index 0 always
                // gets a label.
                if (index % itemsPerLabel == 0) {
                    filteredForecast.add(localHourlyData);
                }
                index++;
            }

            List<LegendItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredForecast, 10));

            for (int it = 0; it < filteredForecast.size(); it++) {
                ScrubberDisplay dataPoint = filteredForecast.get(it);
                // it * itemsPerLabel is the entry's original index, so this x matches the dot
                // position j * dx used in onDraw.
                float x = (float)(it * itemsPerLabel) * stepDp;
                float hourWidth = this.graphPaints.getTextPaint().measureText(dataPoint.getTime());
                // Shifting left by half the text width centres the label under its dot.
                float xOffsetCentered = x - hourWidth / (float)2;
                destination.add(new LegendItem(xOffsetCentered, dataPoint.getTime()));
            }

            return destination;
        }

        return Collections.emptyList();
    }

    public final void setLoadingProgress(LoadingProgress loadingProgress) {
        // Only the index is kept; onDraw compares each dot's index against it.
        this.loadingProgress = loadingProgress.getLastLoadedIndex();
        this.invalidate();
    }

    /**
     * Selects the point at the given time without calling the listener; a time that no point has
     * leaves the selection as it is.
     */
    public final void updateTimeline(org.threeten.bp.OffsetDateTime time) {
        for (int index = 0; index < timeLine.size(); index++) {
            // OffsetDateTime.equals also compares the offset, so the same instant written with a
            // different offset does not match; the first equal entry wins.
            if (timeLine.get(index).getTimelineTime().equals(time)) {
                this.selectedIndex = index;
                this.invalidate();
                return;
            }
        }
    }

    public final void setGraphPaints(GraphPaints graphPaints) {
        // There is no invalidate here. New paints appear on the next draw, and existing labels
        // keep the positions measured with the previous text paint until they are rebuilt.
        this.graphPaints = graphPaints;
    }

    public final Function1<GraphTouchEvent, Unit> getTouchEventListener()
    {
        return this.touchEventListener;
    }

    public final void setTouchEventListener(final Function1<GraphTouchEvent, Unit> touchEventListener)
    {
        this.touchEventListener = touchEventListener;
    }
}
