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
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import nl.elletec.radargraph.domain.graph.model.GraphType;

import unnamed.BranchErrors;
import unnamed.CollectionsHelper;
import unnamed.DefaultGraphPaints;
import unnamed.EmptyIterableErrors;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.EventCallback;
import unnamed.Flag;
import unnamed.FlagLayout;
import unnamed.GraphAnimationUpdateListener;
import unnamed.GraphAnimatorListener;
import unnamed.GraphData;
import unnamed.GraphPaints;
import unnamed.GraphPathBuilder;
import unnamed.GraphPoint;
import unnamed.GraphTouchListener;
import unnamed.GridLine;
import unnamed.IterableHelper;
import unnamed.LegendItem;
import unnamed.ListHelper;
import unnamed.PlotArea;
import unnamed.PlotBounds;
import unnamed.PlotPoint;
import unnamed.PlotPointInterpolator;
import unnamed.RangeHelper;
import unnamed.TimeLabel;
import unnamed.TimelineReleasedEvent;
import unnamed.TimelineSelectedEvent;
import unnamed.TitleLabel;
import unnamed.ViewApi29Helper;
import unnamed.ViewCompatHelper;

public final class GraphView extends View {
    public static final int defaultIndex = 0;

    public VibrationEffect hapticEffect;
    public GraphData graph;
    public TitleLabel centerLabel;
    public PlotArea plot;
    public Float touchX;
    public GraphPathBuilder pathBuilder;
    public Rect dirtyRect;
    public EventCallback timelineListener;
    public int lastHapticIndex;
    public List timeline;
    public Path linePath;
    public LinkedHashMap barPaths;
    public Path selectionPath;
    public Path markerPath;
    public final ArrayList leaderLines;
    public List plotPoints;
    public List timeLabels;
    public List flags;
    public GraphPaints paints;
    public final ArrayList seriesNames;
    public final ArrayList seriesValues;
    public final ArrayList seriesFlags;
    public final float legendHeight;
    public final Vibrator vibrator;
    public boolean hapticEnabled;

    public GraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        EmptyList empty = EmptyList.INSTANCE;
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
        paints = new DefaultGraphPaints(context, 1);
        seriesNames = new ArrayList<>();
        seriesValues = new ArrayList<>();
        seriesFlags = new ArrayList<>();
        legendHeight = getResources().getDimension(R.dimen.legend_height);
        vibrator = context.getSystemService(Vibrator.class);
        hapticEnabled = true;

        // touch events end up in GraphView#handleTouch
        setOnTouchListener(new GraphTouchListener(this, 0));
    }

    public static void handleTouch(GraphView view, View touchedView, MotionEvent event) {
        PlotArea plot = view.plot;
        PlotBounds bounds = plot.bounds;
        float x = event.getX();
        float left = bounds.left;
        PlotArea currentPlot = view.plot;
        // Touch x is converted to a slot of width plot.width / flags.size(). With no flags the
        // float division gives infinity, so index is 0, and the size check below stops any use of
        // it. This reads plot directly, so touches are expected only after onSizeChanged has built
        // it.
        int index = (int) ((x - left) / (currentPlot.width / view.flags.size()));
        // The touch must be inside the plot's horizontal bounds. A drag (anything but ACTION_UP)
        // counts only within 100 px either side of the first flag, so it has to start on the flag.
        // A lift selects wherever it lands inside the plot.
        if (event.getX() > left && event.getX() < bounds.right && index < view.flags.size() && view.flags.size() > 0 && (event.getAction() == 1
                || event.getX() > ((Flag) view.flags.get(0)).x - 100.0F + left
                && event.getX() < ((Flag) view.flags.get(0)).x + 100.0F + left)) {
            // Vibrates once per slot change, not on every move. lastHapticIndex starts at 0, so
            // the first touch on slot 0 stays silent.
            if (view.hapticEnabled && Build.VERSION.SDK_INT >= 29) {
                // The predefined effect is created once on first use and then reused.
                if (view.hapticEffect == null) {
                    view.hapticEffect = VibrationEffect.createPredefined(2);
                }
                if (view.lastHapticIndex != index) {
                    view.vibrator.vibrate(view.hapticEffect);
                    view.lastHapticIndex = index;
                }
            }

            // Disallow scroll manager in parent from interrupting event
            touchedView.getParent().requestDisallowInterceptTouchEvent(true);

            EventCallback listener = view.timelineListener;
            if (listener != null) {
                listener.invoke(new TimelineSelectedEvent(((Flag) view.flags.get(index)).time));
            }

            // A position is kept only while moving (ACTION_MOVE). On down or up it is null, and
            // the selection and marker snap to the flag's own x.
            view.touchX = event.getAction() == 2 ? Float.valueOf(event.getX()) : null;
            GraphPathBuilder builder = view.pathBuilder;
            if (builder != null) {
                view.selectionPath = builder.buildSelectionPath((Flag) view.flags.get(index), view.touchX, view.getFlagWidth());
                view.markerPath = builder.buildMarkerPath((Flag) view.flags.get(index), view.touchX);
                // The strip spans one flag width either side of the flag and the full view height.
                // onDraw and onLayout hand it to the system as a gesture exclusion area on API 29
                // and up.
                view.dirtyRect = new Rect((int) ((Flag) view.flags.get(index)).x - (int) view.getFlagWidth(), 0,
                        (int) ((Flag) view.flags.get(index)).x + (int) view.getFlagWidth(), view.getHeight());
            }
            view.invalidate();
        }
        // Release and cancel are handled even outside the plot, so listeners always get a released
        // event that ends a selection.
        if (event.getAction() == 1 || event.getAction() == 3) {
            view.performClick();
            view.touchX = null;
            EventCallback listener = view.timelineListener;
            if (listener != null) {
                listener.invoke(TimelineReleasedEvent.INSTANCE);
            }
        }
    }

    private final float getFlagWidth() {
        // Sized for a sample sub-label. Longer sub-labels can be wider than the flag.
        float textWidth = paints.subTextPaint().measureText("10.0 mm/h");
        return getResources().getDimension(R.dimen.flag_horizontal_padding) + textWidth;
    }

    /**
     * Maps each point to plot coordinates: x is index times slot width, y is value scaled by plot
     * height. Returns an empty list until a plot exists or when no type is known.
     */
    public final List toPlotPoints(List conditions, GraphType graphType) {
        if (plot != null && graphType != null) {
            int pointCount;
            switch (graphType) {
                case LINE:
                    // A line spans size - 1 intervals so the last point reaches the right edge.
                    // With width 300 and 4 points, x is 0, 100, 200, 300.
                    pointCount = conditions.size() - 1;
                    break;
                case BAR:
                    // Each bar gets a full slot. With width 300 and 4 points, x is 0, 75, 150,
                    // 225.
                    pointCount = conditions.size();
                    break;
                default:
                    BranchErrors.noWhenBranchMatched();
                    return null;
            }
            float plotPointRatio = plot.width / pointCount;
            ArrayList result = new ArrayList<>(IterableHelper.collectionSizeOrDefault(conditions, 10));
            Iterator iterator = conditions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                GraphPoint condition = (GraphPoint) item;
                float y = condition.value * plot.height;
                result.add(new PlotPoint(index * plotPointRatio, y, condition.category));
                index = nextIndex;
            }
            return result;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds one flag per timeline entry that has a condition at exactly the same time. Entries
     * without a match are dropped but still use up their index, so the other flags keep their
     * positions. Empty input on either side gives an empty list.
     */
    public final List buildFlags(List conditions, List flagsDateTimes, GraphType graphType) {
        if (plot != null && !conditions.isEmpty() && !flagsDateTimes.isEmpty() && graphType != null) {
            switch (graphType) {
                case LINE: {
                    // Flags on a line graph share the point spacing of the timeline, not of the
                    // conditions.
                    float plotPointRatio = plot.width / (flagsDateTimes.size() - 1);
                    ArrayList result = new ArrayList<>();
                    Iterator iterator = flagsDateTimes.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow();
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
                        } while (!Equality.areEqual(((GraphPoint) element).time, flagTime));
                        GraphPoint condition = (GraphPoint) element;
                        float x = index * plotPointRatio;
                        Flag flag;
                        if (condition != null) {
                            String temperature = condition.label;
                            Rect textFrameBounds = new Rect();
                            paints.flagTextPaint().getTextBounds(temperature, 0, temperature.length(), textFrameBounds);
                            int textWidth = textFrameBounds.width();
                            int textHeight = textFrameBounds.height();
                            // Keeps the anchor inside the plot width.
                            float clampedX = Math.max(0.0F, Math.min(x, plot.width));
                            String subLabel = condition.subLabel;
                            OffsetDateTime time = condition.time;
                            float subLabelWidth = subLabel != null ? paints.subTextPaint().measureText(subLabel) : 0.0F;
                            flag = new Flag(clampedX, temperature, subLabel, time, subLabelWidth, textWidth, textHeight);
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
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        OffsetDateTime flagTime = (OffsetDateTime) item;
                        Iterator conditionIterator = conditions.iterator();
                        Object element;
                        do {
                            if (!conditionIterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = conditionIterator.next();
                        } while (!Equality.areEqual(((GraphPoint) element).time, flagTime));
                        GraphPoint condition = (GraphPoint) element;
                        // Bar widths come from the path builder's plot. updateLayout creates that
                        // builder before it calls this method. Without a builder the width is 0, x
                        // becomes -1.5, and the clamp puts the flag at 0.
                        GraphPathBuilder builder = this.pathBuilder;
                        float pointWidth;
                        if (builder != null) {
                            // bar width with a small gap between the bars
                            int size = flagsDateTimes.size();
                            double plotWidth = ((PlotArea) builder.plot).width;
                            // With a 1000 px plot and 10 entries, the gap is about 6.43 and the
                            // bar width about (1000 - 64.3) / 10 = 93.57.
                            double gap = 0.0064308682 * plotWidth;
                            double count = size;
                            double barWidth = (plotWidth - count * gap) / count;
                            // The first step has no gap in front of it. From the example, index 0
                            // uses 93.57 and later indices use 100.0.
                            if (index == 0) {
                                pointWidth = (float) barWidth;
                            } else {
                                pointWidth = (float) barWidth + (float) gap;
                            }
                        } else {
                            pointWidth = 0.0F;
                        }
                        // Centers the flag on its bar and shifts it 1.5 px left. From the example,
                        // index 0 gives 45.28 and index 1 gives 148.5.
                        float x = pointWidth / 2.0F + index * pointWidth - 1.5F;
                        Flag flag;
                        if (condition != null) {
                            String temperature = condition.label;
                            Rect textFrameBounds = new Rect();
                            paints.flagTextPaint().getTextBounds(temperature, 0, temperature.length(), textFrameBounds);
                            int textWidth = textFrameBounds.width();
                            int textHeight = textFrameBounds.height();
                            float clampedX = Math.max(0.0F, Math.min(x, plot.width));
                            String subLabel = condition.subLabel;
                            OffsetDateTime time = condition.time;
                            float subLabelWidth = subLabel != null ? paints.subTextPaint().measureText(subLabel) : 0.0F;
                            flag = new Flag(clampedX, temperature, subLabel, time, subLabelWidth, textWidth, textHeight);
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
                    BranchErrors.noWhenBranchMatched();
                    return null;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Picks evenly spaced points for the x-axis labels. Each label's x is relative to the plot's
     * left edge; onDraw adds that edge.
     */
    public final List buildTimeLabels(List dataPoints) {
        if (plot != null && !dataPoints.isEmpty()) {
            float timeLabelWidth = paints.timeLabelPaint().measureText("11:00");
            float widthLength = plot.width / (dataPoints.size() - 1);

            float widthOfXLabels = 2.0F * timeLabelWidth;
            float spacing;
            // Rounds the label spacing up to the smallest whole number of point intervals that
            // fits two label widths. With width 300 and 13 points, an interval is 25. A 30 px
            // label needs 60, so spacing becomes 75.
            for (spacing = 0.0F; spacing < widthOfXLabels; spacing += widthLength) {}

            // From the example, 300 / 75 = 4 label slots.
            float spacingMultiplier = plot.width / spacing;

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
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                // From the example, dataStep = rint(13 / 4) = 3, so the points at 0, 3, 6, 9 and
                // 12 get labels.
                if (index % dataStep == 0) {
                    timeLabelSource.add(element);
                }
                index = nextIndex;
            }

            // Translate the points to time labels
            ArrayList mapDestination = new ArrayList<>(IterableHelper.collectionSizeOrDefault(timeLabelSource, 10));
            int size = timeLabelSource.size();
            int position = 0;
            while (position < size) {
                Object element = timeLabelSource.get(position);
                position++;
                int nextLabelIndex = labelIndex + 1;
                if (labelIndex < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                GraphPoint point = (GraphPoint) element;
                // Centers each label on its slot and keeps it inside the plot. From the example, x
                // is 0 (clamped from -15), 60, 135, 210 and 270 (clamped from 285).
                float pointPositionResult = RangeHelper.coerceIn(labelIndex * spacing - timeLabelWidth / 2.0F, 0.0F, plot.width - timeLabelWidth);
                mapDestination.add(new TimeLabel(point.label, pointPositionResult));
                labelIndex = nextLabelIndex;
            }
            return mapDestination;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Order matters. The paint color comes first, then a path builder for the current plot, then
     * points, labels and flags. Flags depend on the builder for bar widths. Throws when plot is
     * still null.
     */
    public final void updateLayout() {
        GraphData graph = this.graph;
        if (graph != null) {
            paints.graphPaint().setColor(graph.color);
        }
        pathBuilder = new GraphPathBuilder(Objects.requireNonNull(getContext()), Objects.requireNonNull(plot));
        GraphData currentGraph = this.graph;
        List empty = EmptyList.INSTANCE;
        plotPoints = toPlotPoints(currentGraph != null ? currentGraph.points : empty, currentGraph != null ? currentGraph.type : null);
        GraphData labelGraph = this.graph;
        timeLabels = buildTimeLabels(labelGraph != null ? labelGraph.points : empty);
        GraphData flagGraph = this.graph;
        // Flags are built from the timeline set by setTimeLine. Until that is called the timeline
        // is empty and there are no flags.
        flags = buildFlags(flagGraph != null ? flagGraph.points : empty, this.timeline, flagGraph != null ? flagGraph.type : null);
    }

    public final EventCallback getTimelineListener() {
        return timelineListener;
    }

    /**
     * Draws the grid, the graph, the labels and the flag onto the `Canvas`.
     *
     * @param canvas `Canvas` used for drawing data
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PlotArea plot = this.plot;
        if (plot != null) {
            PlotBounds rect = plot.bounds;
            float x0 = rect.left;
            float y0 = rect.bottom;
            GraphData graph = this.graph;
            if (graph != null) {
                Iterable gridLines = graph.gridLines;
                ArrayList labelWidths = new ArrayList<>();
                // The label column is as wide as the widest grid label plus a small gap. Without
                // grid lines a fixed width is used.
                for (GridLine gridLine : (Iterable<GridLine>) gridLines) {
                    labelWidths.add(Float.valueOf(paints.axisLabelPaint().measureText(gridLine.label)));
                }
                float textWidth;
                if (!labelWidths.isEmpty()) {
                    Iterator iterator = labelWidths.iterator();
                    if (!iterator.hasNext()) {
                        EmptyIterableErrors.throwEmpty();
                        return;
                    }
                    float maxWidth = ((Number) iterator.next()).floatValue();
                    while (iterator.hasNext()) {
                        maxWidth = Math.max(maxWidth, ((Number) iterator.next()).floatValue());
                    }
                    textWidth = maxWidth + getResources().getDimensionPixelOffset(R.dimen.xx_small);
                } else {
                    textWidth = getContext().getResources().getDimension(R.dimen.x_large);
                }
                // Draw the horizontal grid lines with their labels
                for (GridLine gridLine : (Iterable<GridLine>) gridLines) {
                    float value = gridLine.value;
                    PlotArea currentPlot = this.plot;
                    // Grid values are fractions of the plot height measured from the bottom: 0 is
                    // the bottom edge and 1 the top.
                    float lineHeight = value * currentPlot.height;
                    float left = rect.left;
                    float lineY = y0 - lineHeight;
                    canvas.drawLine(left, lineY, rect.right, lineY, paints.gridPaint());
                    GraphData currentGraph = this.graph;
                    if (currentGraph != null && !currentGraph.hideAxisLabels) {
                        float labelY = lineY + getResources().getDimensionPixelOffset(R.dimen.xx_small);
                        // Labels sit in the column left of the plot, which onSizeChanged reserved.
                        canvas.drawText(gridLine.label, x0 - textWidth, labelY, paints.axisLabelPaint());
                    }
                }
                GraphData currentGraph = this.graph;
                // Only line graphs get a baseline. Bars stand on their own.
                if ((currentGraph != null ? currentGraph.type : null) == GraphType.LINE) {
                    float left = rect.left;
                    float bottom = rect.bottom;
                    canvas.drawLine(left, bottom, rect.right, bottom, paints.gridPaint());
                }
            }

            // Draw the condition graph
            GraphData graphValue = this.graph;
            if (graphValue != null) {
                GraphType graphType = graphValue.type;
                switch (graphType) {
                    case LINE:
                        canvas.drawPath(linePath, paints.graphPaint());
                        break;
                    case BAR:
                        // Each path is drawn with its own paint. The LinkedHashMap keeps them in
                        // build order, so later paths draw over earlier ones.
                        Iterator entries = barPaths.entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            canvas.drawPath((Path) entry.getKey(), (Paint) entry.getValue());
                        }
                        break;
                    default:
                        BranchErrors.noWhenBranchMatched();
                        return;
                }
            }

            TitleLabel label = this.centerLabel;
            if (label != null) {
                canvas.drawText(label.text, label.x, label.y, paints.titlePaint());
            }

            for (TimeLabel timeLabel : (List<TimeLabel>) timeLabels) {
                // Time labels sit legendHeight below the plot bottom, in the strip onSizeChanged
                // left free under the plot.
                canvas.drawText(timeLabel.text, timeLabel.x + x0, legendHeight + y0, paints.timeLabelPaint());
            }

            flags.isEmpty();
            if (!flags.isEmpty()) {
                ArrayList seriesFlagList = seriesFlags;
                if (!seriesFlagList.isEmpty()) {
                    ArrayList names = this.seriesNames;
                    if (!names.isEmpty()) {
                        ArrayList lines = this.leaderLines;
                        // Leader lines and series names are drawn only when lines, flags and names
                        // have the same count, so every index is valid in all three lists.
                        if (lines.size() == seriesFlagList.size() && seriesFlagList.size() == names.size()) {
                            int size = lines.size();
                            int index = 0;
                            int position = 0;
                            while (position < size) {
                                Object leaderLine = lines.get(position);
                                position++;
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsHelper.throwIndexOverflow();
                                    throw null;
                                }
                                canvas.drawPath((Path) leaderLine, paints.leaderLinePaint());
                                Flag series = (Flag) seriesFlagList.get(index);
                                float seriesX = series.x;
                                PlotArea currentPlot = this.plot;
                                // Centers the series name on its flag's x in view coordinates.
                                float nameX = seriesX + currentPlot.bounds.left - series.textWidth / 2;
                                PlotArea namePlot = this.plot;
                                float nameY = namePlot.bounds.top + series.textHeight;
                                canvas.drawText((String) names.get(index), nameX, nameY, paints.seriesLabelPaint());
                                index = nextIndex;
                            }
                        }
                    }
                }
            }

            if (!flags.isEmpty()) {
                // Only the first flag is drawn. Its text follows the finger while dragging and
                // otherwise sits at the flag's position.
                Flag flag = (Flag) ListHelper.getOrNull(0, flags);
                if (flag != null) {
                    int padding = flag.textHeight;
                    canvas.drawPath(selectionPath, paints.selectionPaint());
                    canvas.drawPath(markerPath, paints.markerPaint());
                    int threshold = getResources().getDimensionPixelOffset(R.dimen.flag_padding);
                    Float touchX = this.touchX;
                    float touchPoint;
                    if (touchX != null) {
                        touchPoint = touchX;
                    } else {
                        float flagX = flag.x;
                        PlotArea currentPlot = this.plot;
                        touchPoint = flagX + (currentPlot != null ? currentPlot.bounds.left : 0.0F);
                    }
                    float flagStart = touchPoint - getFlagWidth() / 2.0F;
                    PlotArea minPlot = this.plot;
                    float minX = minPlot.bounds.left;
                    PlotArea maxPlot = this.plot;
                    // Keeps the whole flag inside the plot's horizontal bounds near either edge.
                    float clampedStart = RangeHelper.coerceIn(flagStart, minX, maxPlot.bounds.right - getFlagWidth());
                    float textX = FlagLayout.alignCenter(getFlagWidth(), flag.textWidth, 2.0F, clampedStart);
                    PlotArea topPlot = this.plot;
                    float top = topPlot.bounds.top;
                    float paddingValue = padding;
                    float thresholdValue = threshold;
                    // The main text baseline is one text height plus flag_padding below the plot
                    // top. The sub-text goes one more padding and text height lower.
                    float textY = top + paddingValue + thresholdValue;
                    float subTextX = FlagLayout.alignCenter(getFlagWidth(), flag.subTextWidth, 2.0F, clampedStart);
                    float subTextY = thresholdValue + textY + paddingValue;
                    canvas.drawText(flag.text, textX, textY, paints.flagTextPaint());
                    String subText = flag.subText;
                    if (subText != null) {
                        canvas.drawText(subText, subTextX, subTextY, paints.subTextPaint());
                    }
                }
            }

            Rect rect1 = dirtyRect;
            if (rect1 != null) {
                List exclusionRects = CollectionsHelper.listOf(rect1);
                WeakHashMap viewProperties = ViewCompatHelper.viewProperties;
                // Gesture exclusion rects exist only from API 29.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29Helper.setSystemGestureExclusionRects(this, exclusionRects);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = dirtyRect;
        if (rect != null) {
            List exclusionRects = CollectionsHelper.listOf(rect);
            WeakHashMap viewProperties = ViewCompatHelper.viewProperties;
            // The exclusion rect is sent again after each layout so it stays in force after the
            // view moves.
            if (Build.VERSION.SDK_INT >= 29) {
                ViewApi29Helper.setSystemGestureExclusionRects(this, exclusionRects);
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Rebuilds the plot area from the new size, then all derived points, flags and paths.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float paddingX = getResources().getDimension(R.dimen.graph_padding_horizontal);
        float paddingY = getResources().getDimension(R.dimen.graph_padding_vertical);

        // Find the grid line with the widest label
        GraphData graph = this.graph;
        GridLine widestLine = null;
        Object element = null;
        if (graph != null) {
            Iterator iterator = graph.gridLines.iterator();
            if (iterator.hasNext()) {
                element = iterator.next();
                if (iterator.hasNext()) {
                    GridLine first = (GridLine) element;
                    float maxWidth = paints.axisLabelPaint().measureText(first.label);
                    do {
                        Object nextElement = iterator.next();
                        GridLine next = (GridLine) nextElement;
                        float nextWidth = paints.axisLabelPaint().measureText(next.label);
                        if (Float.compare(maxWidth, nextWidth) < 0) {
                            element = nextElement;
                            maxWidth = nextWidth;
                        }
                    } while (iterator.hasNext());
                }
            }
            widestLine = (GridLine) element;
            element = widestLine;
        }

        GraphData currentGraph = this.graph;
        float textWidth = 0.0F;
        // No label column is reserved when axis labels are hidden or there are no grid lines.
        if (currentGraph != null && !currentGraph.hideAxisLabels && element != null) {
            String label = widestLine.label;
            if (label != null) {
                textWidth = paints.axisLabelPaint().measureText(label);
            }
        }

        // The plot is the view minus padding on both sides, the label column on the left, and
        // padding plus legendHeight at the bottom. For example, with width 1080, paddingX 16 and a
        // 40 px label, left is 56, right 1064 and the width 1008.
        float left = textWidth + paddingX;
        float right = width - paddingX;
        float bottom = height - paddingY - legendHeight;
        PlotBounds bounds = new PlotBounds(left, paddingY, right, bottom);
        plot = new PlotArea(right - left, bottom - paddingY, bounds);

        // Needs the new plot assigned above, because updateLayout builds the path builder from it.
        updateLayout();
        if (!flags.isEmpty()) {
            int size = flags.size();
            int position = 0;
            if (size > 0) {
                GraphPathBuilder builder = this.pathBuilder;
                // Selection and marker start on the first flag, so a flag is visible before any
                // touch.
                this.selectionPath = builder != null ? builder.buildSelectionPath((Flag) flags.get(0), touchX, getFlagWidth()) : new Path();
                GraphPathBuilder markerBuilder = this.pathBuilder;
                markerPath = markerBuilder != null ? markerBuilder.buildMarkerPath((Flag) flags.get(0), touchX) : new Path();
            }
            new Path();
            ArrayList seriesFlagList = seriesFlags;
            int seriesCount = seriesFlagList.size();
            while (position < seriesCount) {
                Object item = seriesFlagList.get(position);
                position++;
                Flag flag = (Flag) item;
                GraphPathBuilder builder = this.pathBuilder;
                if (builder != null) {
                    // vertical line from the bottom of the plot up to the flag
                    float flagX = flag.x;
                    PlotArea builderPlot = (PlotArea) builder.plot;
                    float lineX = flagX + builderPlot.bounds.left;
                    int flagPadding = ((Context) builder.context).getResources()
                            .getDimensionPixelOffset(R.dimen.flag_padding);
                    PlotBounds plotBounds = builderPlot.bounds;
                    // Each leader line runs from the plot bottom up to just below the flag text.
                    // It is appended to leaderLines, which onDraw draws only while the counts
                    // match.
                    float lineTop = plotBounds.top + flag.textHeight + flagPadding;
                    Path leaderPath = new Path();
                    leaderPath.moveTo(lineX, plotBounds.bottom);
                    leaderPath.lineTo(lineX, lineTop);
                    leaderLines.add(leaderPath);
                }
            }
        }
        GraphPathBuilder builder = this.pathBuilder;
        // Both path kinds are rebuilt whatever the type. onDraw uses only the one matching the
        // graph type.
        this.linePath = builder != null ? builder.buildLinePath(plotPoints) : new Path();
        GraphPathBuilder barBuilder = this.pathBuilder;
        barPaths = barBuilder != null ? barBuilder.buildBarPaths(plotPoints, this.graph) : new LinkedHashMap<>();
        invalidate();
    }

    public final void setGraph(GraphData graph) {
        int textColor = graph.color;
        GraphType graphType = graph.type;
        ArrayList points = graph.points;
        this.graph = graph;
        if (graph.showsCurrentTime) {
            ZonedDateTime time = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Amsterdam"));
            DateTimeFormatter timeNowPatters = DateTimeFormatter.ofPattern("HH:mm");
            String time_midnight = time.format(timeNowPatters);
        }

        ArrayList names = this.seriesNames;
        // Legend lists are cleared first so repeated calls do not pile up entries.
        names.clear();
        ArrayList values = seriesValues;
        values.clear();
        for (LegendItem item : (List<LegendItem>) graph.legendItems) {
            // Update the legend data
            names.add(item.label);
            values.add(item.value);
        }

        // Before the first layout only the data is stored. onSizeChanged later computes the plot
        // and everything derived from it.
        if (this.plot == null) {
            return;
        }

        float paddingX = getResources().getDimension(R.dimen.graph_padding_horizontal);
        float paddingY = getResources().getDimension(R.dimen.graph_padding_vertical);

        // Find the grid line with the widest label
        GraphData currentGraph = this.graph;
        TitleLabel titleLabel = null;
        GridLine widestLine;
        if (currentGraph != null) {
            Iterator iterator = currentGraph.gridLines.iterator();
            Object element;
            if (!iterator.hasNext()) {
                element = null;
            } else {
                element = iterator.next();
                if (iterator.hasNext()) {
                    GridLine first = (GridLine) element;
                    float maxWidth = paints.axisLabelPaint().measureText(first.label);
                    do {
                        Object nextElement = iterator.next();
                        GridLine next = (GridLine) nextElement;
                        float nextWidth = paints.axisLabelPaint().measureText(next.label);
                        if (Float.compare(maxWidth, nextWidth) < 0) {
                            element = nextElement;
                            maxWidth = nextWidth;
                        }
                    } while (iterator.hasNext());
                }
            }
            widestLine = (GridLine) element;
        } else {
            widestLine = null;
        }

        GraphData labelGraph = this.graph;
        float textWidth = 0.0F;
        if (labelGraph != null && !labelGraph.hideAxisLabels && widestLine != null) {
            String label = widestLine.label;
            if (label != null) {
                textWidth = paints.axisLabelPaint().measureText(label);
            }
        }

        PlotArea currentPlot = this.plot;
        if (currentPlot != null) {
            // Only the left edge is recomputed, because the new data may have wider axis labels.
            // Right and bottom keep the values from the last size change.
            float left = paddingX + textWidth;
            PlotBounds bounds = currentPlot.bounds;
            float right = bounds.right;
            float bottom = bounds.bottom;
            PlotBounds rect = new PlotBounds(left, paddingY, right, bottom);
            this.plot = new PlotArea(right - left, bottom - paddingY, rect);
            updateLayout();
        }

        List newPlotPoints = toPlotPoints(points, graphType);
        if (graph.animate) {
            // Cleared so that later calls with the same GraphData switch without animating.
            graph.animate = false;
            List previousPoints = this.plotPoints;
            PlotArea animationPlot = this.plot;
            // Animates from the points on screen now to the new ones. It must read plotPoints
            // before they are replaced below.
            PlotPointInterpolator interpolator = new PlotPointInterpolator(previousPoints, newPlotPoints, animationPlot);
            int startColor = paints.graphPaint().getColor();
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            // The graph color also blends from the current paint color to the new one over the
            // same 750 ms.
            animator.addUpdateListener(new GraphAnimationUpdateListener(startColor, textColor, this, interpolator));
            animator.addListener(new GraphAnimatorListener(this, 2));
            animator.setDuration(750L);
            animator.start();
        } else {
            paints.graphPaint().setColor(textColor);
            this.plotPoints = newPlotPoints;
            GraphPathBuilder builder = this.pathBuilder;
            linePath = builder != null ? builder.buildLinePath(newPlotPoints) : new Path();
            GraphPathBuilder barBuilder = this.pathBuilder;
            barPaths = barBuilder != null ? barBuilder.buildBarPaths(this.plotPoints, graph) : new LinkedHashMap<>();
        }

        // Set in both branches, so touch and flags use the final points even while the animation
        // is still running.
        this.plotPoints = newPlotPoints;
        timeLabels = buildTimeLabels(points);

        PlotArea titlePlot = this.plot;
        PlotBounds titleBounds = titlePlot.bounds;
        Number titleRes = graph.titleRes;
        if (titleRes != null) {
            int resId = titleRes.intValue();
            float left = titleBounds.left;
            // Centers the title horizontally in the plot. Vertically it sits at the plot's middle
            // plus a small offset. Without a title resource the title is cleared.
            float x = titlePlot.width / 2.0F + left - paints.titlePaint().measureText(getResources().getString(resId)) / 2.0F;
            float centerY = titleBounds.bottom - titlePlot.height / 2.0F;
            float y = getResources().getDimension(R.dimen.x_small_2) + centerY;
            String title = getResources().getString(resId);
            titleLabel = new TitleLabel(x, y, title);
        }
        this.centerLabel = titleLabel;
        // Flags use the current timeline. If the timeline arrives later, setTimeLine rebuilds
        // them.
        flags = buildFlags(points, timeline, graphType);
    }

    public final void setGraphHapticEffectEnabled(boolean enabled) {
        hapticEnabled = enabled;
    }

    public final void setGraphPaints(GraphPaints graphPaints) {
        // Only later measurements and draws use the new paints. Existing layout values are not
        // recomputed here.
        this.paints = graphPaints;
    }

    public final void setTimeLine(List<OffsetDateTime> timeline) {
        this.timeline = timeline;
        GraphData graph = this.graph;
        // Without a graph the timeline is only stored. updateLayout or setGraph builds the flags
        // from it later.
        if (graph != null) {
            (flags = buildFlags(graph.points, timeline, graph.type)).size();
        }
    }

    public final void setTimelineListener(EventCallback listener) {
        this.timelineListener = listener;
    }
}
