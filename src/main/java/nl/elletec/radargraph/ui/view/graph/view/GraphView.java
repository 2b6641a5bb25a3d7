/*
 * Custom Android view that draws a line or bar graph of forecast values, with labelled horizontal
 * grid lines, time labels under the plot, optional series leader lines with names, and one
 * selectable flag that shows a time and a value. Data arrives through setGraph and setTimeLine.
 * onSizeChanged works out the plot rectangle and calls updateLayout, which turns the graph's items
 * into plot points, time labels and flags. GraphRenderer then turns these into the Path fields
 * that onDraw paints. Touches reach the static handleTouch, which maps the finger's x to a flag
 * index, rebuilds the selection paths, may vibrate, and reports Moving and Up events to the
 * timeline listener; updateTimeline moves the same selection from outside. Most work needs the
 * plot from onSizeChanged first: setGraph called before any size change only stores the graph and
 * its series names.
 */
package nl.elletec.radargraph.ui.view.graph.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytanex.Buienradar.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.NoSuchElementException;

import androidx.core.view.ViewCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import nl.elletec.radargraph.domain.graph.model.GraphType;
import nl.elletec.radargraph.ui.view.graph.model.BorderDisplay;
import nl.elletec.radargraph.ui.view.graph.model.GraphDisplay;
import nl.elletec.radargraph.ui.view.graph.model.GraphForecastDisplay;
import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent;
import nl.elletec.radargraph.ui.view.graph.view.models.FlagPosition;
import nl.elletec.radargraph.ui.view.graph.view.models.GraphItem;
import nl.elletec.radargraph.ui.view.graph.view.models.LegendItem;

import org.threeten.bp.OffsetDateTime;

import unnamed.FlagLayout;
import unnamed.GraphAnimationUpdateListener;
import unnamed.GraphAnimatorListener;
import unnamed.GraphTouchListener;


/**
 * State lives in public mutable fields because the static handleTouch receives the view as an
 * argument and reads and writes them directly.
 */
public final class GraphView extends View {
    /**
     * Index that selectedIndex falls back to whenever it no longer fits inside flags.
     */
    public static final int defaultIndex = 0;

    /**
     * Built lazily on the first haptic touch on API 29 or higher, then reused for every later
     * vibration.
     */
    public VibrationEffect hapticEffect;
    public GraphDisplay graph;
    public OverlayText centerLabel;
    /**
     * Null until the first onSizeChanged; updateLayout, handleTouch and most of onDraw's layout
     * assume it is set.
     */
    public GraphDimensions plot;
    /**
     * Raw finger x in view pixels during a drag, or null; when null, the selected flag's text sits
     * at the flag's own x.
     */
    public Float touchX;
    /**
     * Recreated by every updateLayout for the current plot; null until then, and the rendering
     * steps fall back to empty paths while it is null.
     */
    public GraphRenderer pathBuilder;
    /**
     * Horizontal band around the last touched flag, passed as a system gesture exclusion rectangle
     * on API 29 or higher so edge swipes there stay with the graph.
     */
    public Rect dirtyRect;
    public Function1<GraphTouchEvent, Unit> timelineListener;
    /**
     * Flag index that last triggered a vibration, so a drag only vibrates when it crosses into a
     * different flag slot.
     */
    public int lastHapticIndex;
    /**
     * Index into flags, not into timeline; the two differ whenever a timeline time has no matching
     * item.
     */
    public int selectedIndex = defaultIndex;
    public List timeline;
    public Path linePath;
    /**
     * Each entry maps a bar path to the paint it is drawn with, in insertion order.
     */
    public Map barPaths;
    public Path selectionPath;
    public Path markerPath;
    /**
     * Vertical paths from the plot bottom up to each series flag, drawn together with seriesNames
     * and seriesFlags by matching index.
     */
    public final ArrayList leaderLines;
    public List plotPoints;
    public List timeLabels;
    /**
     * Flag positions with x relative to the plot's left bound, built by buildFlags in timeline
     * order.
     */
    public List flags;
    public GraphPaints paints;
    /**
     * Series names from the graph's day flags, kept in the same order as seriesValues.
     */
    public final ArrayList seriesNames;
    public final ArrayList seriesValues;
    public final ArrayList seriesFlags;
    /**
     * Vertical room reserved below the plot for the time labels; onSizeChanged subtracts it from
     * the plot bottom and onDraw draws the labels that far under it.
     */
    public final float legendHeight;
    public final Vibrator vibrator;
    public boolean hapticEnabled;

    /**
     * All lists start empty and all paths start blank, so a draw before any data or size change
     * paints nothing and never fails on a missing list.
     */
    public GraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        List empty = Collections.emptyList();
        timeline = empty;
        linePath = new Path();
        barPaths = new LinkedHashMap<>();
        selectionPath = new Path();
        markerPath = new Path();
        new Path();
        leaderLines = new ArrayList<>();
        plotPoints = empty;
        timeLabels = empty;
        flags = empty;
        paints = new DefaultGraphPaints(context);
        seriesNames = new ArrayList<>();
        seriesValues = new ArrayList<>();
        seriesFlags = new ArrayList<>();
        legendHeight = getResources().getDimension(R.dimen.legend_height);
        vibrator = context.getSystemService(Vibrator.class);
        hapticEnabled = true;

        // touch events end up in GraphView#handleTouch
        setOnTouchListener(new GraphTouchListener(this, 0));
    }

    /**
     * The touch x is used both relative to the plot's left bound (for the slot index) and in view
     * pixels (for the drag window and touchX); flags hold plot-relative x values.
     */
    public static void handleTouch(GraphView view, View touchedView, MotionEvent event) {
        GraphDimensions plot = view.plot;
        GraphDimensions.Bounds bounds = plot.getBounds();
        float x = event.getX();
        float left = bounds.getLeft();
        GraphDimensions currentPlot = view.plot;
        // Guards the flags.get(selectedIndex) in the drag check below after flags was rebuilt
        // shorter.
        if (view.selectedIndex >= view.flags.size()) {
            view.selectedIndex = defaultIndex;
        }
        // Each flag owns an equal slot of the draw width; for example drawWidth 800 with 8 flags
        // gives 100 px slots, so a touch 250 px right of the left bound picks index 2.
        int index = (int) ((x - left) / (currentPlot.getDrawWidth() / view.flags.size()));
        // The touch must be inside the plot's horizontal bounds. A drag (anything but ACTION_UP)
        // counts only within 100 px either side of the selected flag, so it has to start on the flag.
        // A lift selects wherever it lands inside the plot.
        if (event.getX() > left && event.getX() < bounds.getRight() && index < view.flags.size() && view.flags.size() > 0 && (event.getAction() == 1
                || event.getX() > ((FlagPosition) view.flags.get(view.selectedIndex)).getX() - 100.0F + left
                && event.getX() < ((FlagPosition) view.flags.get(view.selectedIndex)).getX() + 100.0F + left)) {
            // Haptics need the predefined effects added in API 29 and can be switched off with
            // setGraphHapticEffectEnabled.
            if (view.hapticEnabled && Build.VERSION.SDK_INT >= 29) {
                if (view.hapticEffect == null) {
                    view.hapticEffect = VibrationEffect.createPredefined(2);
                }
                // Only vibrates on entering a new slot, so a drag inside one slot gives a single
                // pulse.
                if (view.lastHapticIndex != index) {
                    view.vibrator.vibrate(view.hapticEffect);
                    view.lastHapticIndex = index;
                }
            }

            view.selectedIndex = index;

            // Disallow scroll manager in parent from interrupting event
            touchedView.getParent().requestDisallowInterceptTouchEvent(true);

            Function1<GraphTouchEvent, Unit> listener = view.timelineListener;
            if (listener != null) {
                // Reports the touched flag's timeline time on every accepted event, the lift
                // included, before the Up event further down.
                listener.invoke(new GraphTouchEvent.Moving(((FlagPosition) view.flags.get(index)).getTimelineTime()));
            }

            // Action 2 is ACTION_MOVE: only a drag keeps the finger x, so a down or a lift draws
            // the flag text at the flag's own position.
            view.touchX = event.getAction() == 2 ? Float.valueOf(event.getX()) : null;
            GraphRenderer builder = view.pathBuilder;
            if (builder != null) {
                // Both paths are only rebuilt when a renderer exists, that is after the first
                // layout; the flag width is the fixed width from getFlagWidth.
                view.selectionPath = builder.renderFlag((FlagPosition) view.flags.get(index), view.touchX, view.getFlagWidth());
                view.markerPath = builder.renderLineFlag((FlagPosition) view.flags.get(index), view.touchX);
                // The exclusion band spans one flag width either side of the flag's plot-relative
                // x and the full view height; onDraw and onLayout hand it to the system.
                view.dirtyRect = new Rect((int) ((FlagPosition) view.flags.get(index)).getX() - (int) view.getFlagWidth(), 0,
                        (int) ((FlagPosition) view.flags.get(index)).getX() + (int) view.getFlagWidth(), view.getHeight());
            }
            view.invalidate();
        }
        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL; they end the gesture even when the
        // touch fell outside the plot, so listeners always get Up.
        if (event.getAction() == 1 || event.getAction() == 3) {
            view.performClick();
            view.touchX = null;
            Function1<GraphTouchEvent, Unit> listener = view.timelineListener;
            if (listener != null) {
                listener.invoke(GraphTouchEvent.Up.INSTANCE);
            }
        }
    }

    /**
     * The width comes from measuring a fixed sample string in the sub-text paint plus horizontal
     * padding, so every flag has the same width whatever its own text is.
     */
    private final float getFlagWidth() {
        float textWidth = paints.getFlagSubTextPaint().measureText("10.0 mm/h");
        return getResources().getDimension(R.dimen.flag_horizontal_padding) + textWidth;
    }

    /**
     * Maps each item to a GraphItem whose x is its index times an even step and whose y is its
     * percentage of the draw height. Returns an empty list while the plot or the graph type is
     * missing.
     */
    public final List toPlotPoints(List conditions, GraphType graphType) {
        if (plot != null && graphType != null) {
            int pointCount;
            switch (graphType) {
                case LINE:
                    // A line spans n - 1 gaps so its last point lands on the right edge: drawWidth
                    // 600 and 4 items give x 0, 200, 400 and 600.
                    pointCount = conditions.size() - 1;
                    break;
                case BAR:
                    // Bars take n equal slots, each x being the slot's left edge: drawWidth 600
                    // and 4 items give x 0, 150, 300 and 450.
                    pointCount = conditions.size();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            float plotPointRatio = plot.getDrawWidth() / pointCount;
            ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditions, 10));
            Iterator iterator = conditions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative after wrapping past Integer.MAX_VALUE elements;
                // this guard turns that into an exception instead of a wrong position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GraphForecastDisplay condition = (GraphForecastDisplay) item;
                float y = condition.getPercentageValue() * plot.getDrawHeight();
                result.add(new GraphItem(index * plotPointRatio, y, condition.getColor()));
                index = nextIndex;
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Builds one FlagPosition per timeline time that has a matching item, with text sizes measured
     * now for later centring in onDraw. Times without a match produce no flag, so the result can
     * be shorter than the timeline while x still comes from the timeline position. An empty item
     * list, empty timeline, missing plot or missing type gives an empty list.
     */
    public final List buildFlags(List conditions, List flagsDateTimes, GraphType graphType) {
        if (plot != null && !conditions.isEmpty() && !flagsDateTimes.isEmpty() && graphType != null) {
            switch (graphType) {
                case LINE: {
                    // Line flags are spread like line points, over timeline size - 1 gaps.
                    float plotPointRatio = plot.getDrawWidth() / (flagsDateTimes.size() - 1);
                    ArrayList result = new ArrayList<>();
                    Iterator iterator = flagsDateTimes.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OffsetDateTime flagTime = (OffsetDateTime) item;
                        // first condition at the flag's time, if any
                        Iterator conditionIterator = conditions.iterator();
                        Object element;
                        do {
                            if (!conditionIterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = conditionIterator.next();
                        } while (!Intrinsics.areEqual(((GraphForecastDisplay) element).getTimelineTime(), flagTime));
                        GraphForecastDisplay condition = (GraphForecastDisplay) element;
                        // x comes from the position in the timeline, not from the item's position
                        // in conditions.
                        float x = index * plotPointRatio;
                        FlagPosition flag;
                        if (condition != null) {
                            String temperature = condition.getTime();
                            Rect textFrameBounds = new Rect();
                            paints.getFlagTextPaint().getTextBounds(temperature, 0, temperature.length(), textFrameBounds);
                            int textWidth = textFrameBounds.width();
                            int textHeight = textFrameBounds.height();
                            // Keeps the flag inside 0 to drawWidth in plot coordinates.
                            float clampedX = Math.max(0.0F, Math.min(x, plot.getDrawWidth()));
                            String subLabel = condition.getDataValue();
                            OffsetDateTime time = condition.getTimelineTime();
                            // Items without a data value get no sub text and a zero sub-text
                            // width.
                            float subLabelWidth = subLabel != null ? paints.getFlagSubTextPaint().measureText(subLabel) : 0.0F;
                            flag = new FlagPosition(clampedX, temperature, subLabel, time, subLabelWidth, textWidth, textHeight);
                        } else {
                            flag = null;
                        }
                        if (flag != null) {
                            result.add(flag);
                        }
                        index = nextIndex;
                    }
                    return result;
                }
                case BAR: {
                    ArrayList result = new ArrayList<>();
                    Iterator iterator = flagsDateTimes.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OffsetDateTime flagTime = (OffsetDateTime) item;
                        // Linear search: the first item whose timeline time equals this timeline
                        // time wins, so duplicates after it are ignored.
                        Iterator conditionIterator = conditions.iterator();
                        Object element;
                        do {
                            if (!conditionIterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = conditionIterator.next();
                        } while (!Intrinsics.areEqual(((GraphForecastDisplay) element).getTimelineTime(), flagTime));
                        GraphForecastDisplay condition = (GraphForecastDisplay) element;
                        GraphRenderer builder = this.pathBuilder;
                        float pointWidth;
                        if (builder != null) {
                            // bar width with a small gap between the bars
                            int size = flagsDateTimes.size();
                            double plotWidth = builder.getGraphDimensions().getDrawWidth();
                            // The gap is a fixed fraction of the draw width, and each bar gets an
                            // equal share of what remains: drawWidth 1000 with 10 times gives a
                            // gap of about 6.43 and a bar width of about 93.57.
                            double gap = 0.0064308682 * plotWidth;
                            double count = size;
                            double barWidth = (plotWidth - count * gap) / count;
                            // The first flag steps by the bar width alone, every later one by bar
                            // plus gap, so index 0 is centred on its own bar.
                            if (index == 0) {
                                pointWidth = (float) barWidth;
                            } else {
                                pointWidth = (float) barWidth + (float) gap;
                            }
                        } else {
                            pointWidth = 0.0F;
                        }
                        // Worked with the numbers above: index 0 gives 93.57 / 2 - 1.5 ≈ 45.3,
                        // index 1 gives 50 + 100 - 1.5 = 148.5. Without a renderer the step is 0
                        // and x becomes -1.5, which the clamp below turns into 0.
                        float x = pointWidth / 2.0F + index * pointWidth - 1.5F;
                        FlagPosition flag;
                        if (condition != null) {
                            String temperature = condition.getTime();
                            Rect textFrameBounds = new Rect();
                            paints.getFlagTextPaint().getTextBounds(temperature, 0, temperature.length(), textFrameBounds);
                            int textWidth = textFrameBounds.width();
                            int textHeight = textFrameBounds.height();
                            float clampedX = Math.max(0.0F, Math.min(x, plot.getDrawWidth()));
                            String subLabel = condition.getDataValue();
                            OffsetDateTime time = condition.getTimelineTime();
                            float subLabelWidth = subLabel != null ? paints.getFlagSubTextPaint().measureText(subLabel) : 0.0F;
                            flag = new FlagPosition(clampedX, temperature, subLabel, time, subLabelWidth, textWidth, textHeight);
                        } else {
                            flag = null;
                        }
                        if (flag != null) {
                            result.add(flag);
                        }
                        index = nextIndex;
                    }
                    return result;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Keeps every dataStep-th item as a label, spaced so neighbouring labels are at least two
     * sample label widths apart. Returns an empty list while the plot is missing or there are no
     * items.
     */
    public final List buildTimeLabels(List dataPoints) {
        if (plot != null && !dataPoints.isEmpty()) {
            // A fixed sample time string stands in for every label's width.
            float timeLabelWidth = paints.getGraphTimeLegendTextPaint().measureText("11:00");
            // Distance between two neighbouring data points, as on a line graph.
            float widthLength = plot.getDrawWidth() / (dataPoints.size() - 1);

            float widthOfXLabels = 2.0F * timeLabelWidth;
            float spacing;
            // spacing becomes the smallest whole number of point steps that is at least twice the
            // label width: steps of 25 with an 80 px minimum give 100.
            for (spacing = 0.0F; spacing < widthOfXLabels; spacing += widthLength) {}

            // Number of spacing-wide slots in the plot, for example 600 / 100 = 6.
            float spacingMultiplier = plot.getDrawWidth() / spacing;

            // Calculate how many of the data points we have to skip in order to
            // keep the spacing between the time labels sufficient
            int dataStep = (int) (float) Math.rint(dataPoints.size() / spacingMultiplier);

            // Filter only points for which the spacing holds
            ArrayList timeLabelSource = new ArrayList<>();
            Iterator iterator = dataPoints.iterator();
            int labelIndex = 0;
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // With 25 items and 6 slots the rounded step is 4, so items 0, 4, 8 and so on up
                // to 24 are kept: 7 labels.
                if (index % dataStep == 0) {
                    timeLabelSource.add(element);
                }
                index = nextIndex;
            }

            // Translate the points to time labels
            ArrayList mapDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeLabelSource, 10));
            int size = timeLabelSource.size();
            int position = 0;
            while (position < size) {
                Object element = timeLabelSource.get(position);
                position++;
                int nextLabelIndex = labelIndex + 1;
                if (labelIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GraphForecastDisplay point = (GraphForecastDisplay) element;
                // Each label is centred on its slot position and kept fully inside the plot: with
                // spacing 100, label width 40 and drawWidth 600, label 0 goes to -20, clamped to
                // 0; label 1 to 80; label 6 to 580, clamped to 560.
                float pointPositionResult = RangesKt.coerceIn(labelIndex * spacing - timeLabelWidth / 2.0F, 0.0F, plot.getDrawWidth() - timeLabelWidth);
                mapDestination.add(new LegendItem(pointPositionResult, point.getTime()));
                labelIndex = nextLabelIndex;
            }
            return mapDestination;
        }
        return Collections.emptyList();
    }

    /**
     * Requires plot to be set: requireNonNull throws otherwise. Rebuilds the renderer, the points,
     * the labels and the flags from the current graph, or empty lists when there is none, but
     * leaves the Path fields to the callers.
     */
    public final void updateLayout() {
        GraphDisplay graph = this.graph;
        if (graph != null) {
            paints.getGraphPaint().setColor(graph.getColor());
        }
        pathBuilder = new GraphRenderer(Objects.requireNonNull(getContext()), Objects.requireNonNull(plot));
        GraphDisplay currentGraph = this.graph;
        List empty = Collections.emptyList();
        plotPoints = toPlotPoints(currentGraph != null ? currentGraph.getItems() : empty, currentGraph != null ? currentGraph.getGraphType() : null);
        GraphDisplay labelGraph = this.graph;
        timeLabels = buildTimeLabels(labelGraph != null ? labelGraph.getItems() : empty);
        GraphDisplay flagGraph = this.graph;
        flags = buildFlags(flagGraph != null ? flagGraph.getItems() : empty, this.timeline, flagGraph != null ? flagGraph.getGraphType() : null);
    }

    public final Function1<GraphTouchEvent, Unit> getTimelineListener() {
        return timelineListener;
    }

    /**
     * Draws the grid, the graph, the labels and the flag onto the `Canvas`.
     *
     * @param canvas `Canvas` used for drawing data
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing at all is drawn before the first size change has created the plot.
        super.onDraw(canvas);
        GraphDimensions plot = this.plot;
        if (plot != null) {
            GraphDimensions.Bounds rect = plot.getBounds();
            float x0 = rect.getLeft();
            float y0 = rect.getBottom();
            GraphDisplay graph = this.graph;
            if (graph != null) {
                Iterable gridLines = graph.getBorders();
                // The widest grid label, plus a small gap, sets how far left of the plot the
                // labels start.
                ArrayList labelWidths = new ArrayList<>();
                for (BorderDisplay gridLine : (Iterable<BorderDisplay>) gridLines) {
                    labelWidths.add(Float.valueOf(paints.getSeparatorTextPaint().measureText(gridLine.getTitle())));
                }
                float textWidth;
                if (!labelWidths.isEmpty()) {
                    Iterator iterator = labelWidths.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float maxWidth = ((Number) iterator.next()).floatValue();
                    while (iterator.hasNext()) {
                        maxWidth = Math.max(maxWidth, ((Number) iterator.next()).floatValue());
                    }
                    textWidth = maxWidth + getResources().getDimensionPixelOffset(R.dimen.xx_small);
                } else {
                    // Without grid lines a fixed large dimension is used instead of a measured
                    // width.
                    textWidth = getContext().getResources().getDimension(R.dimen.x_large);
                }
                // Draw the horizontal grid lines with their labels
                for (BorderDisplay gridLine : (Iterable<BorderDisplay>) gridLines) {
                    float value = gridLine.getPercentageValue();
                    GraphDimensions currentPlot = this.plot;
                    float lineHeight = value * currentPlot.getDrawHeight();
                    float left = rect.getLeft();
                    float lineY = y0 - lineHeight;
                    canvas.drawLine(left, lineY, rect.getRight(), lineY, paints.getSeparationPaint());
                    GraphDisplay currentGraph = this.graph;
                    // Watch graphs draw only the lines, not their labels; onSizeChanged gives them
                    // no label column either.
                    if (currentGraph != null && !currentGraph.isWatch()) {
                        float labelY = lineY + getResources().getDimensionPixelOffset(R.dimen.xx_small);
                        canvas.drawText(gridLine.getTitle(), x0 - textWidth, labelY, paints.getSeparatorTextPaint());
                    }
                }
                GraphDisplay currentGraph = this.graph;
                // Only line graphs get an extra baseline along the plot bottom.
                if ((currentGraph != null ? currentGraph.getGraphType() : null) == GraphType.LINE) {
                    float left = rect.getLeft();
                    float bottom = rect.getBottom();
                    canvas.drawLine(left, bottom, rect.getRight(), bottom, paints.getSeparationPaint());
                }
            }

            // Draw the condition graph
            GraphDisplay graphValue = this.graph;
            if (graphValue != null) {
                GraphType graphType = graphValue.getGraphType();
                switch (graphType) {
                    case LINE:
                        canvas.drawPath(linePath, paints.getGraphPaint());
                        break;
                    case BAR:
                        // Each bar path has its own paint, so bars can differ in colour.
                        Iterator entries = barPaths.entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            canvas.drawPath((Path) entry.getKey(), (Paint) entry.getValue());
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            OverlayText label = this.centerLabel;
            if (label != null) {
                canvas.drawText(label.getText(), label.getX(), label.getY(), paints.getTextPaint());
            }

            for (LegendItem timeLabel : (List<LegendItem>) timeLabels) {
                // Label x values are plot-relative, hence the left-bound offset; y sits
                // legendHeight below the plot bottom.
                canvas.drawText(timeLabel.getText(), timeLabel.getX() + x0, legendHeight + y0, paints.getGraphTimeLegendTextPaint());
            }

            flags.isEmpty();
            if (!flags.isEmpty()) {
                ArrayList seriesFlagList = seriesFlags;
                if (!seriesFlagList.isEmpty()) {
                    ArrayList names = this.seriesNames;
                    if (!names.isEmpty()) {
                        ArrayList lines = this.leaderLines;
                        // Leader lines and series names are only drawn when all three lists have
                        // the same length, so indexing into them cannot go out of range.
                        if (lines.size() == seriesFlagList.size() && seriesFlagList.size() == names.size()) {
                            int size = lines.size();
                            int index = 0;
                            int position = 0;
                            while (position < size) {
                                Object leaderLine = lines.get(position);
                                position++;
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                canvas.drawPath((Path) leaderLine, paints.getDayFlagPaint());
                                FlagPosition series = (FlagPosition) seriesFlagList.get(index);
                                float seriesX = series.getX();
                                GraphDimensions currentPlot = this.plot;
                                // The series name is shifted left by half the flag's measured time
                                // width from the line's x in view pixels.
                                float nameX = seriesX + currentPlot.getBounds().getLeft() - series.getTimeWidth() / 2;
                                GraphDimensions namePlot = this.plot;
                                float nameY = namePlot.getBounds().getTop() + series.getTextHeight();
                                canvas.drawText((String) names.get(index), nameX, nameY, paints.getDayTextPaint());
                                index = nextIndex;
                            }
                        }
                    }
                }
            }

            if (!flags.isEmpty()) {
                // Only the selected flag is drawn. Its text follows the finger while dragging and
                // otherwise sits at the flag's position.
                FlagPosition flag = (FlagPosition) CollectionsKt.getOrNull(flags, selectedIndex);
                // getOrNull makes an out-of-range selection draw no flag instead of failing.
                if (flag != null) {
                    int padding = flag.getTextHeight();
                    canvas.drawPath(selectionPath, paints.getFlagPaint());
                    canvas.drawPath(markerPath, paints.getFlagLinePaint());
                    int threshold = getResources().getDimensionPixelOffset(R.dimen.flag_padding);
                    Float touchX = this.touchX;
                    float touchPoint;
                    // A drag places the text under the finger; otherwise the flag's plot-relative
                    // x is turned into view pixels.
                    if (touchX != null) {
                        touchPoint = touchX;
                    } else {
                        float flagX = flag.getX();
                        GraphDimensions currentPlot = this.plot;
                        touchPoint = flagX + (currentPlot != null ? currentPlot.getBounds().getLeft() : 0.0F);
                    }
                    float flagStart = touchPoint - getFlagWidth() / 2.0F;
                    GraphDimensions minPlot = this.plot;
                    float minX = minPlot.getBounds().getLeft();
                    GraphDimensions maxPlot = this.plot;
                    // The flag box starts half a flag width left of that point, clamped so the
                    // whole box stays between the plot's left and right bounds.
                    float clampedStart = RangesKt.coerceIn(flagStart, minX, maxPlot.getBounds().getRight() - getFlagWidth());
                    float textX = FlagLayout.alignCenter(getFlagWidth(), flag.getTimeWidth(), 2.0F, clampedStart);
                    GraphDimensions topPlot = this.plot;
                    float top = topPlot.getBounds().getTop();
                    float paddingValue = padding;
                    float thresholdValue = threshold;
                    // Main text baseline: plot top plus the text height plus the flag padding, for
                    // example 20 + 30 + 8 = 58.
                    float textY = top + paddingValue + thresholdValue;
                    float subTextX = FlagLayout.alignCenter(getFlagWidth(), flag.getPrecipitationWidth(), 2.0F, clampedStart);
                    // The sub text sits one more padding and text height lower: 58 + 8 + 30 = 96
                    // in that example.
                    float subTextY = thresholdValue + textY + paddingValue;
                    canvas.drawText(flag.getTime(), textX, textY, paints.getFlagTextPaint());
                    String subText = flag.getPrecipitation();
                    if (subText != null) {
                        canvas.drawText(subText, subTextX, subTextY, paints.getFlagSubTextPaint());
                    }
                }
            }

            // The exclusion rectangle is handed over again on every draw and layout; gesture
            // exclusion needs API 29 or higher.
            Rect rect1 = dirtyRect;
            if (rect1 != null) {
                List exclusionRects = CollectionsKt.listOf(rect1);
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewCompat.setSystemGestureExclusionRects(this, exclusionRects);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout passes also hand the rectangle over again.
        Rect rect = dirtyRect;
        if (rect != null) {
            List exclusionRects = CollectionsKt.listOf(rect);
            if (Build.VERSION.SDK_INT >= 29) {
                ViewCompat.setSystemGestureExclusionRects(this, exclusionRects);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Recomputes the plot rectangle from the new size, rebuilds points, labels and flags, then
        // renders every path. setGraph relies on this to do the layout when it was called before
        // any size was known.
        float paddingX = getResources().getDimension(R.dimen.graph_padding_horizontal);
        float paddingY = getResources().getDimension(R.dimen.graph_padding_vertical);

        // Find the grid line with the widest label
        GraphDisplay graph = this.graph;
        BorderDisplay widestLine = null;
        Object element = null;
        if (graph != null) {
            Iterator iterator = graph.getBorders().iterator();
            if (iterator.hasNext()) {
                element = iterator.next();
                if (iterator.hasNext()) {
                    BorderDisplay first = (BorderDisplay) element;
                    float maxWidth = paints.getSeparatorTextPaint().measureText(first.getTitle());
                    do {
                        Object nextElement = iterator.next();
                        BorderDisplay next = (BorderDisplay) nextElement;
                        float nextWidth = paints.getSeparatorTextPaint().measureText(next.getTitle());
                        // A strict comparison keeps the first of several equally wide labels.
                        if (Float.compare(maxWidth, nextWidth) < 0) {
                            element = nextElement;
                            maxWidth = nextWidth;
                        }
                    } while (iterator.hasNext());
                }
            }
            widestLine = (BorderDisplay) element;
            element = widestLine;
        }

        GraphDisplay currentGraph = this.graph;
        float textWidth = 0.0F;
        // Watch graphs and graphs without grid lines get no label column.
        if (currentGraph != null && !currentGraph.isWatch() && element != null) {
            String label = widestLine.getTitle();
            if (label != null) {
                textWidth = paints.getSeparatorTextPaint().measureText(label);
            }
        }

        // Example: width 1080, height 600, horizontal padding 32, vertical padding 24, label width
        // 60 and legend height 40 give left 92, right 1048 and bottom 536.
        float left = textWidth + paddingX;
        float right = width - paddingX;
        float bottom = height - paddingY - legendHeight;
        GraphDimensions.Bounds bounds = new GraphDimensions.Bounds(left, paddingY, right, bottom);
        // With those numbers the draw area is 956 by 512 px, starting at the top padding.
        plot = new GraphDimensions(right - left, bottom - paddingY, bounds);

        // Must run after plot is set and before the paths below, which use the renderer and points
        // it creates.
        updateLayout();
        if (!flags.isEmpty()) {
            int size = flags.size();
            int position = 0;
            if (size > 0) {
                GraphRenderer builder = this.pathBuilder;
                // Selection and marker start on the selected flag (the first one before any touch),
                // so a flag is visible before any touch.
                if (selectedIndex >= size) {
                    selectedIndex = defaultIndex;
                }
                // Selection and marker paths are rebuilt here because the old ones still use the
                // previous size's coordinates.
                this.selectionPath = builder != null ? builder.renderFlag((FlagPosition) flags.get(selectedIndex), touchX, getFlagWidth()) : new Path();
                GraphRenderer markerBuilder = this.pathBuilder;
                markerPath = markerBuilder != null ? markerBuilder.renderLineFlag((FlagPosition) flags.get(selectedIndex), touchX) : new Path();
            }
            new Path();
            ArrayList seriesFlagList = seriesFlags;
            int seriesCount = seriesFlagList.size();
            while (position < seriesCount) {
                Object item = seriesFlagList.get(position);
                position++;
                FlagPosition flag = (FlagPosition) item;
                GraphRenderer builder = this.pathBuilder;
                if (builder != null) {
                    // vertical line from the bottom of the plot up to the flag
                    float flagX = flag.getX();
                    GraphDimensions builderPlot = builder.getGraphDimensions();
                    float lineX = flagX + builderPlot.getBounds().getLeft();
                    int flagPadding = builder.getContext().getResources()
                            .getDimensionPixelOffset(R.dimen.flag_padding);
                    GraphDimensions.Bounds plotBounds = builderPlot.getBounds();
                    // Each leader line ends below the flag's text: plot top plus the text height
                    // plus the flag padding.
                    float lineTop = plotBounds.getTop() + flag.getTextHeight() + flagPadding;
                    Path leaderPath = new Path();
                    leaderPath.moveTo(lineX, plotBounds.getBottom());
                    leaderPath.lineTo(lineX, lineTop);
                    leaderLines.add(leaderPath);
                }
            }
        }
        GraphRenderer builder = this.pathBuilder;
        // Line and bar paths are both rendered; onDraw picks one by graph type.
        this.linePath = builder != null ? builder.renderLineGraph(plotPoints) : new Path();
        GraphRenderer barBuilder = this.pathBuilder;
        barPaths = barBuilder != null ? barBuilder.renderBarGraph(plotPoints, this.graph) : new LinkedHashMap<>();
        invalidate();
    }

    /**
     * Stores the graph and its series names at once; the rest needs a plot. With a plot it
     * recomputes the label column for the new grid labels, rebuilds the layout and either switches
     * directly or animates from the old points and colour to the new ones.
     */
    public final void setGraph(GraphDisplay graph) {
        int textColor = graph.getColor();
        GraphType graphType = graph.getGraphType();
        List points = graph.getItems();
        this.graph = graph;
        if (graph.getHasNowFlag()) {
            ZonedDateTime time = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Amsterdam"));
            DateTimeFormatter timeNowPatters = DateTimeFormatter.ofPattern("HH:mm");
            String time_midnight = time.format(timeNowPatters);
        }

        // Both lists are cleared first so the previous graph's series do not stay on screen.
        ArrayList names = this.seriesNames;
        names.clear();
        ArrayList values = seriesValues;
        values.clear();
        for (Pair<String, OffsetDateTime> item : graph.getDayFlag()) {
            // Update the legend data
            names.add(item.getFirst());
            values.add(item.getSecond());
        }

        // Before the first size change there is no plot; onSizeChanged lays the stored graph out
        // later.
        if (this.plot == null) {
            return;
        }

        float paddingX = getResources().getDimension(R.dimen.graph_padding_horizontal);
        float paddingY = getResources().getDimension(R.dimen.graph_padding_vertical);

        // Find the grid line with the widest label
        GraphDisplay currentGraph = this.graph;
        OverlayText titleLabel = null;
        BorderDisplay widestLine;
        if (currentGraph != null) {
            Iterator iterator = currentGraph.getBorders().iterator();
            Object element;
            if (!iterator.hasNext()) {
                element = null;
            } else {
                element = iterator.next();
                if (iterator.hasNext()) {
                    BorderDisplay first = (BorderDisplay) element;
                    float maxWidth = paints.getSeparatorTextPaint().measureText(first.getTitle());
                    do {
                        Object nextElement = iterator.next();
                        BorderDisplay next = (BorderDisplay) nextElement;
                        float nextWidth = paints.getSeparatorTextPaint().measureText(next.getTitle());
                        if (Float.compare(maxWidth, nextWidth) < 0) {
                            element = nextElement;
                            maxWidth = nextWidth;
                        }
                    } while (iterator.hasNext());
                }
            }
            widestLine = (BorderDisplay) element;
        } else {
            widestLine = null;
        }

        GraphDisplay labelGraph = this.graph;
        float textWidth = 0.0F;
        if (labelGraph != null && !labelGraph.isWatch() && widestLine != null) {
            String label = widestLine.getTitle();
            if (label != null) {
                textWidth = paints.getSeparatorTextPaint().measureText(label);
            }
        }

        // The points and color on screen now, read before updateLayout replaces them; an animation
        // starts from them.
        List previousPoints = this.plotPoints;
        int startColor = paints.getGraphPaint().getColor();
        GraphDimensions currentPlot = this.plot;
        if (currentPlot != null) {
            // Only the left edge moves, to fit the new graph's widest grid label; the right and
            // bottom edges from the last size change stay.
            float left = paddingX + textWidth;
            GraphDimensions.Bounds bounds = currentPlot.getBounds();
            float right = bounds.getRight();
            float bottom = bounds.getBottom();
            GraphDimensions.Bounds rect = new GraphDimensions.Bounds(left, paddingY, right, bottom);
            this.plot = new GraphDimensions(right - left, bottom - paddingY, rect);
            updateLayout();
        }

        List newPlotPoints = toPlotPoints(points, graphType);
        // Each animation frame gets the start and target colours, this view and the interpolator
        // through GraphAnimationUpdateListener.
        if (graph.getAnimate()) {
            // Cleared so that later calls with the same GraphDisplay switch without animating.
            graph.setAnimate(false);
            GraphDimensions animationPlot = this.plot;
            // Animates from the points on screen now to the new ones.
            GraphAnimation interpolator = new GraphAnimation(previousPoints, newPlotPoints, animationPlot);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.addUpdateListener(new GraphAnimationUpdateListener(startColor, textColor, this, interpolator));
            animator.addListener(new GraphAnimatorListener(this, 2));
            // Animation length in milliseconds.
            animator.setDuration(750L);
            animator.start();
        } else {
            // Without animation the new colour and both paths are applied at once.
            paints.getGraphPaint().setColor(textColor);
            this.plotPoints = newPlotPoints;
            GraphRenderer builder = this.pathBuilder;
            linePath = builder != null ? builder.renderLineGraph(newPlotPoints) : new Path();
            GraphRenderer barBuilder = this.pathBuilder;
            barPaths = barBuilder != null ? barBuilder.renderBarGraph(this.plotPoints, graph) : new LinkedHashMap<>();
        }

        this.plotPoints = newPlotPoints;
        // Time labels are built from the new graph's items against the plot just set up.
        timeLabels = buildTimeLabels(points);

        GraphDimensions titlePlot = this.plot;
        GraphDimensions.Bounds titleBounds = titlePlot.getBounds();
        Number titleRes = graph.getTextOverlay();
        if (titleRes != null) {
            int resId = titleRes.intValue();
            float left = titleBounds.getLeft();
            // Centres the overlay text horizontally: left 92, draw width 956 and text width 200
            // give x = 478 + 92 - 100 = 470.
            float x = titlePlot.getDrawWidth() / 2.0F + left - paints.getTextPaint().measureText(getResources().getString(resId)) / 2.0F;
            // Vertical centre of the plot, then pushed down by a small dimension below.
            float centerY = titleBounds.getBottom() - titlePlot.getDrawHeight() / 2.0F;
            float y = getResources().getDimension(R.dimen.x_small_2) + centerY;
            String title = getResources().getString(resId);
            titleLabel = new OverlayText(x, y, title);
        }
        // A graph without an overlay resource clears any overlay left from the previous graph.
        this.centerLabel = titleLabel;
        // Flags are rebuilt against the timeline already stored, so setTimeLine and setGraph can
        // be called in either order.
        flags = buildFlags(points, timeline, graphType);
    }

    public final void setGraphHapticEffectEnabled(boolean enabled) {
        hapticEnabled = enabled;
    }

    /**
     * Only the paints change here; text measured with the old paints stays in labels and flags
     * until they are rebuilt.
     */
    public final void setGraphPaints(GraphPaints graphPaints) {
        this.paints = graphPaints;
    }

    /**
     * Rebuilds the flags only when a graph is set; without one the timeline is kept for the next
     * setGraph. The selection paths are not rebuilt here.
     */
    public final void setTimeLine(List<OffsetDateTime> timeline) {
        this.timeline = timeline;
        GraphDisplay graph = this.graph;
        if (graph != null) {
            (flags = buildFlags(graph.getItems(), timeline, graph.getGraphType())).size();
        }
    }

    /**
     * Moves the selection to the flag at the given time, as a touch on it does; a time that no
     * flag has leaves the selection as it is.
     */
    public final void updateTimeline(OffsetDateTime time) {
        // The first flag with an equal timeline time wins; touchX is passed through as it is, so a
        // drag in progress keeps the text under the finger.
        for (int index = 0; index < flags.size(); index++) {
            FlagPosition flag = (FlagPosition) flags.get(index);
            if (Intrinsics.areEqual(flag.getTimelineTime(), time)) {
                selectedIndex = index;
                GraphRenderer builder = this.pathBuilder;
                if (builder != null) {
                    selectionPath = builder.renderFlag(flag, touchX, getFlagWidth());
                    markerPath = builder.renderLineFlag(flag, touchX);
                }
                invalidate();
                return;
            }
        }
    }

    public final void setTimelineListener(Function1<GraphTouchEvent, Unit> listener) {
        this.timelineListener = listener;
    }
}
