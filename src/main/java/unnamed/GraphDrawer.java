/*
 * Draws a line or bar graph onto a DrawScope and keeps the derived drawing data in shared state
 * holders. invoke receives the scope, computes everything from the graph data and the current
 * layout, writes the results into those holders, and then draws by reading them back. Without a
 * layout it hands the canvas size to a placeholder helper. With a layout it does the following in
 * order: it picks the point list (interpolated while an animation runs, rebuilt from the items
 * otherwise), blends the fill colour, lays out the time-axis and per-time labels, builds a
 * smoothed area path and per-point bar rectangles, and lets GraphHelper update the cursor,
 * current-time marker and value labels from the label list it has just written. Drawing then runs
 * from grid lines and axis text up to the selected-point cursor, so later items paint over earlier
 * ones.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sytanex.Buienradar.R;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.elletec.radargraph.domain.graph.model.GraphType;

public final class GraphDrawer implements Function1 {

   public final GraphDisplay graph;
   public final Context context;
   public final List times;
   public final GraphPaints paints;
   public final float markerSize;
   public final float labelGap;
   /**
    * Nullable GraphLayout state. While it holds null only the placeholder is drawn; otherwise its
    * width, height and bounds position everything else.
    */
   public final MutableState layout;
   public final float originX;
   public final float originY;
   public final float labelOffset;
   /**
    * Boolean state. While it is true and progress is below 1, points and colour are blended from
    * their starting values; invoke resets it to false on the first frame that sees progress at 1
    * or above.
    */
   public final MutableState animating;
   public final lh9 progress;
   /**
    * Points the animation starts from, matched index by index against toPoints.
    */
   public final MutableState fromPoints;
   /**
    * Target points, rebuilt from the graph items and stored here on every frame that is not
    * mid-animation.
    */
   public final MutableState toPoints;
   /**
    * Target colour, set to graph.color on non-animating frames; startColor is the colour the blend
    * begins from.
    */
   public final p87 currentColor;
   public final p87 startColor;
   /**
    * Time-axis labels as PositionedText, with x measured from the left edge of the graph bounds.
    */
   public final MutableState xLabels;
   /**
    * DrawableLabelInfo list, one entry per time that matched an item. It is also read by the
    * cursor, now and value-label helpers and decides whether those parts are drawn.
    */
   public final MutableState labels;
   public final MutableState linePath;
   /**
    * Map from each bar path to its colour, in point order.
    */
   public final MutableState pointRects;
   /**
    * Index into labels; the cursor and its text are drawn only when it lies in range.
    */
   public final p87 selectedIndex;
   /**
    * Optional x that, when non-null, replaces the selected label's own position for the cursor
    * box.
    */
   public final MutableState cursorX;
   public final MutableState cursorPath;
   public final MutableState hoverPath;
   public final MutableState markerPath;
   public final MutableState nowLabel;
   public final MutableState nowPath;
   public final MutableState valueLabels;
   public final MutableState valueLabelBoxes;
   public final MutableState valuePaths;
   public final MutableState valueTexts;
   /**
    * Added to the vertical centre of the graph to place the overlay text.
    */
   public final float titleOffset;
   public final MutableState iconLabel;

   /**
    * Stores the captured values and state holders without reading any of them; all work happens in
    * invoke.
    */
   public GraphDrawer(GraphDisplay graph, Context context, List times, GraphPaints paints, float markerSize, float labelGap, MutableState layout, float originX, float originY, float labelOffset, MutableState animating, lh9 progress, MutableState fromPoints, MutableState toPoints, p87 currentColor, p87 startColor, MutableState xLabels, MutableState labels, MutableState linePath, MutableState pointRects, p87 selectedIndex, MutableState cursorX, MutableState cursorPath, MutableState hoverPath, MutableState markerPath, MutableState nowLabel, MutableState nowPath, MutableState valueLabels, MutableState valueLabelBoxes, MutableState valuePaths, MutableState valueTexts, float titleOffset, MutableState iconLabel) {
      this.graph = graph;
      this.context = context;
      this.times = times;
      this.paints = paints;
      this.markerSize = markerSize;
      this.labelGap = labelGap;
      this.layout = layout;
      this.originX = originX;
      this.originY = originY;
      this.labelOffset = labelOffset;
      this.animating = animating;
      this.progress = progress;
      this.fromPoints = fromPoints;
      this.toPoints = toPoints;
      this.currentColor = currentColor;
      this.startColor = startColor;
      this.xLabels = xLabels;
      this.labels = labels;
      this.linePath = linePath;
      this.pointRects = pointRects;
      this.selectedIndex = selectedIndex;
      this.cursorX = cursorX;
      this.cursorPath = cursorPath;
      this.hoverPath = hoverPath;
      this.markerPath = markerPath;
      this.nowLabel = nowLabel;
      this.nowPath = nowPath;
      this.valueLabels = valueLabels;
      this.valueLabelBoxes = valueLabelBoxes;
      this.valuePaths = valuePaths;
      this.valueTexts = valueTexts;
      this.titleOffset = titleOffset;
      this.iconLabel = iconLabel;
   }

   /**
    * Runs on each draw and always returns Unit, except for an unhandled graph type. State written
    * early in the method (points, labels, paths) is read back further down, so the order of the
    * steps matters.
    */
   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope) arg;
      MutableState layout = this.layout;
      GraphLayout currentLayout = (GraphLayout) layout.getValue();
      GraphDisplay graph = this.graph;
      GraphPaints paints = this.paints;
      float labelOffset = this.labelOffset;
      // With no layout yet there are no bounds to draw against, so only the placeholder is drawn.
      if (currentLayout == null) {
         // Canvas size truncated to whole pixels, packed as two 32-bit values
         long size = (long) (int) Float.intBitsToFloat((int) (scope.e() >> 32)) << 32
               | (int) Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) & 0xffffffffL;
         // The placeholder helper receives the packed whole-pixel size and the layout state;
         // nothing else in this method runs on this branch.
         GraphHelper.drawPlaceholder(graph, this.originX, this.originY, labelOffset, paints, layout, size);
      } else {
         float width = currentLayout.width;
         float height = currentLayout.height;
         GraphBounds bounds = currentLayout.bounds;
         float top = bounds.top;
         float right = bounds.right;
         float bottom = bounds.bottom;
         float left = bounds.left;
         // A null graph draws nothing beyond the layout check and still returns Unit.
         if (graph != null) {
            int color = graph.color;
            ArrayList items = graph.items;
            GraphType graphType = graph.graphType;
            Context context = this.context;
            MutableState animating = this.animating;
            boolean isAnimating = (Boolean) animating.getValue();
            lh9 progress = this.progress;
            MutableState toPoints = this.toPoints;
            p87 currentColor = this.currentColor;
            // Stays 1 unless the colour blend below overrides it, so outside an animation the
            // graph colour is used unchanged.
            float colorFraction = 1.0F;
            List points;
            // Mid-animation there are three cases. With an empty start list the target is used
            // directly. With an empty target the start points are kept. With lists of different
            // sizes the drawing jumps straight to the target, because interpolation needs index
            // pairs.
            if (isAnimating && ((Number) progress.getValue()).floatValue() < 1.0F) {
               points = (List) fromPoints.getValue();
               List targetPoints = (List) toPoints.getValue();
               float fraction = ((Number) progress.getValue()).floatValue();
               if (!points.isEmpty()) {
                  if (!targetPoints.isEmpty()) {
                     if (points.size() == targetPoints.size()) {
                        Iterable iterable = (Iterable) targetPoints;
                        int capacity = lm1.p0(iterable, 10);
                        ArrayList interpolated = new ArrayList<>(capacity);
                        int index = 0;
                        for (Object item : iterable) {
                           int nextIndex = index + 1;
                           if (index < 0) {
                              z16.i0();
                              throw null;
                           }
                           GraphPoint target = (GraphPoint) item;
                           GraphPoint start = (GraphPoint) points.get(index);
                           float startX = start.x;
                           // Each target point is paired with the start point at the same index,
                           // and both are passed with the progress fraction to lerp; the colour is
                           // taken from the target only.
                           float x = MieRayleighRatio.lerp(target.x, startX, fraction, startX);
                           float startY = start.y;
                           float y = MieRayleighRatio.lerp(target.y, startY, fraction, startY);
                           int pointColor = target.color;
                           interpolated.add(new GraphPoint(x, y, pointColor));
                           index = nextIndex;
                        }
                        points = interpolated;
                     } else {
                        points = targetPoints;
                     }
                  }
               } else {
                  points = targetPoints;
               }
            } else {
               // Clearing the flag once progress reaches 1 makes every later frame take this
               // rebuild branch until an animation is started again.
               if ((Boolean) animating.getValue() && ((Number) progress.getValue()).floatValue() >= 1.0F) {
                  animating.setValue(Boolean.FALSE);
               }
               // The freshly built points are stored in toPoints and the graph colour in
               // currentColor, which are the values the animating branch reads as targets.
               points = GraphHelper.buildPoints(layout, items, graphType);
               toPoints.setValue(points);
               currentColor.i(color);
            }
            if ((Boolean) animating.getValue() && ((Number) progress.getValue()).floatValue() < 1.0F) {
               // Blend the colour per ARGB channel during the first half of the animation
               int fromColor = startColor.h();
               int toColor = currentColor.h();
               // Progress is doubled and capped at 1, so the colour finishes in the first half of
               // the animation. For example, progress 0.25 gives fraction 0.5, while progress 0.6
               // gives 1.2, which leaves the fraction at 1.0.
               float doubled = ((Number) progress.getValue()).floatValue() * 2.0F;
               if (!(doubled > 1.0F)) {
                  colorFraction = doubled;
               }
               int fromAlpha = fromColor >> 24 & 0xff;
               int fromRed = fromColor >> 16 & 0xff;
               int fromGreen = fromColor >> 8 & 0xff;
               int fromBlue = fromColor & 0xff;
               // Each channel is computed as from + (to - from) * fraction and truncated to int.
               // For example, alpha 0 to 255 at fraction 0.5 gives 127, because 127.5 is
               // truncated.
               color = (int) (((toColor >> 24 & 0xff) - fromAlpha) * colorFraction + fromAlpha) << 24
                     | (int) (((toColor >> 16 & 0xff) - fromRed) * colorFraction + fromRed) << 16
                     | (int) (((toColor >> 8 & 0xff) - fromGreen) * colorFraction + fromGreen) << 8
                     | (int) (((toColor & 0xff) - fromBlue) * colorFraction + fromBlue);
            }
            GraphLayout layoutForLabels = (GraphLayout) layout.getValue();
            k83 emptyList = k83.h;
            Object xLabelList;
            Object labelList;
            if (layoutForLabels != null) {
               float labelWidth = layoutForLabels.width;
               // The time-axis labels come from the graph items, spaced at whole multiples of the
               // gap between neighbouring items.
               if (!items.isEmpty()) {
                  float timeWidth = paints.getTimeLabelPaint().measureText("11:00");
                  float step = labelWidth / (items.size() - 1);
                  float minSpacing = 2.0F * timeWidth;
                  // Smallest multiple of the item spacing that leaves room for two labels
                  float spacing;
                  // For example, width 600 with 13 items gives step 50. A "11:00" width of 40
                  // gives minSpacing 80, so spacing runs 0, 50, 100 and stops at 100.
                  for (spacing = 0.0F; spacing < minSpacing; spacing += step) {}
                  // Only every stride-th item gets a label. The stride is derived from how many
                  // spacing-wide slots fit across the width.
                  int stride = z16.c0(items.size() / (labelWidth / spacing));
                  ArrayList sampled = new ArrayList<>();
                  int size = items.size();
                  int position = 0;
                  int index = 0;
                  while (position < size) {
                     Object item = items.get(position);
                     position++;
                     int nextIndex = index + 1;
                     if (index < 0) {
                        z16.i0();
                        throw null;
                     }
                     // Keeps the items at indices 0, stride, 2*stride and so on, preserving their
                     // order.
                     if (index % stride == 0) {
                        sampled.add(item);
                     }
                     index = nextIndex;
                  }
                  int capacity = lm1.p0(sampled, 10);
                  ArrayList positioned = new ArrayList<>(capacity);
                  xLabelList = positioned;
                  int sampledSize = sampled.size();
                  int labelIndex = 0;
                  int sampledPosition = 0;
                  while (sampledPosition < sampledSize) {
                     Object item = sampled.get(sampledPosition);
                     sampledPosition++;
                     int nextIndex = labelIndex + 1;
                     if (labelIndex < 0) {
                        z16.i0();
                        throw null;
                     }
                     TimeLabel label = (TimeLabel) item;
                     // Label n is centred on n * spacing (shifted left by half a label width),
                     // with 0 and width - timeWidth passed as the bounds.
                     float x = qb0.x(labelIndex * spacing - timeWidth / 2.0F, 0.0F, labelWidth - timeWidth);
                     String text = label.text;
                     positioned.add(new PositionedText(text, x));
                     labelIndex = nextIndex;
                  }
                  // The per-time label list starts out empty here and is replaced below only when
                  // times and a graph type are present.
                  labelList = emptyList;
               } else {
                  xLabelList = emptyList;
                  labelList = xLabelList;
               }
            } else {
               xLabelList = emptyList;
               labelList = xLabelList;
            }
            MutableState xLabels = this.xLabels;
            xLabels.setValue(xLabelList);
            GraphLayout layoutForTimes = (GraphLayout) layout.getValue();
            if (layoutForTimes != null) {
               float timesWidth = layoutForTimes.width;
               if (!items.isEmpty()) {
                  List times = this.times;
                  // Each entry in times becomes a label if some item carries a matching time.
                  // Empty items, empty times or a null graph type leave labels empty.
                  if (!times.isEmpty() && graphType != null) {
                     switch (graphType) {
                        case LINE: {
                           // Line graphs spread the times evenly from edge to edge. For example,
                           // width 300 with 4 times gives step 100, so x is 0, 100, 200 and 300.
                           float step = timesWidth / (times.size() - 1);
                           Iterable iterable = (Iterable) times;
                           ArrayList placed = new ArrayList<>();
                           int index = 0;
                           for (Object item : iterable) {
                              int nextIndex = index + 1;
                              if (index < 0) {
                                 z16.i0();
                                 throw null;
                              }
                              OffsetDateTime time = (OffsetDateTime) item;
                              int count = items.size();
                              int position = 0;
                              Object match;
                              // A linear search takes the first item for which t15.h accepts the
                              // item's time against this time, or null when none does.
                              do {
                                 if (position >= count) {
                                    match = null;
                                    break;
                                 }
                                 match = items.get(position);
                                 position++;
                              } while (!t15.h(((TimeLabel) match).time, time));
                              TimeLabel label = (TimeLabel) match;
                              float x = index * step;
                              DrawableLabelInfo info;
                              if (label != null) {
                                 String text = label.text;
                                 Rect rect = new Rect();
                                 paints.getLabelTextPaint().getTextBounds(text, 0, text.length(), rect);
                                 // Keeps the label x within 0 and the graph width before it is
                                 // stored.
                                 float clampedX = Math.max(0.0F, Math.min(x, timesWidth));
                                 String subText = label.subText;
                                 OffsetDateTime labelTime = label.time;
                                 float subTextWidth = subText != null ? paints.getLabelSubTextPaint().measureText(subText) : 0.0F;
                                 int textWidth = rect.width();
                                 int textHeight = rect.height();
                                 info = new DrawableLabelInfo(clampedX, text, subText, labelTime, subTextWidth, textWidth, textHeight);
                              } else {
                                 info = null;
                              }
                              // Unmatched times are dropped, but index still advances, so every
                              // placed label keeps the x of its own time slot.
                              if (info != null) {
                                 placed.add(info);
                              }
                              index = nextIndex;
                           }
                           labelList = placed;
                           break;
                        }
                        case BAR: {
                           Iterable iterable = (Iterable) times;
                           ArrayList placed = new ArrayList<>();
                           int index = 0;
                           for (Object item : iterable) {
                              int nextIndex = index + 1;
                              if (index < 0) {
                                 z16.i0();
                                 throw null;
                              }
                              OffsetDateTime time = (OffsetDateTime) item;
                              int count = items.size();
                              int position = 0;
                              Object match;
                              do {
                                 if (position >= count) {
                                    match = null;
                                    break;
                                 }
                                 match = items.get(position);
                                 position++;
                              } while (!t15.h(((TimeLabel) match).time, time));
                              TimeLabel label = (TimeLabel) match;
                              int timeCount = times.size();
                              double totalWidth = timesWidth;
                              // Gap between bars as a fraction of the graph width
                              double gap = totalWidth * 0.0064308682;
                              double slots = timeCount;
                              // The bars leave one gap per time slot. For example, width 1000 with
                              // 10 times gives a gap of about 6.43 and a bar width of about 93.57,
                              // so every slot after the first is exactly 100 wide.
                              double barWidth = (totalWidth - slots * gap) / slots;
                              float slotWidth;
                              if (index == 0) {
                                 slotWidth = (float) barWidth;
                              } else {
                                 slotWidth = (float) barWidth + (float) gap;
                              }
                              // Centres the label on its slot, minus 1.5. In the example above,
                              // index 0 gives 46.78 - 1.5 = 45.28, and index 1 gives 50 + 100 -
                              // 1.5 = 148.5.
                              float x = slotWidth / 2.0F + index * slotWidth - 1.5F;
                              DrawableLabelInfo info;
                              if (label != null) {
                                 String text = label.text;
                                 Rect rect = new Rect();
                                 paints.getLabelTextPaint().getTextBounds(text, 0, text.length(), rect);
                                 float clampedX = Math.max(0.0F, Math.min(x, timesWidth));
                                 String subText = label.subText;
                                 OffsetDateTime labelTime = label.time;
                                 float subTextWidth = subText != null ? paints.getLabelSubTextPaint().measureText(subText) : 0.0F;
                                 int textWidth = rect.width();
                                 int textHeight = rect.height();
                                 info = new DrawableLabelInfo(clampedX, text, subText, labelTime, subTextWidth, textWidth, textHeight);
                              } else {
                                 info = null;
                              }
                              if (info != null) {
                                 placed.add(info);
                              }
                              index = nextIndex;
                           }
                           labelList = placed;
                           break;
                        }
                        // Any other graph type stops the draw here and returns null instead of
                        // Unit.
                        default:
                           w23.g();
                           return null;
                     }
                  }
               }
            }
            MutableState labels = this.labels;
            labels.setValue(labelList);
            // Builds the filled area under the curve. Point y is measured up from the bottom, so
            // the screen position is (left + x, bottom - y).
            pv area = sv.a();
            Path areaPath = area.a;
            if (!points.isEmpty()) {
               area.f(left, bottom);
               // A single point gives a polygon from the bottom-left through that point to the
               // bottom-right, then closed.
               if (points.size() == 1) {
                  area.e(((GraphPoint) points.get(0)).x + left, bottom - ((GraphPoint) points.get(0)).y);
                  area.e(right, bottom);
                  areaPath.close();
               } else {
                  area.e(((GraphPoint) points.get(0)).x + left, bottom - ((GraphPoint) points.get(0)).y);
                  int last = points.size() - 1;
                  int next;
                  // Each segment from point current to point next is a cubic curve. Its control
                  // points follow the neighbours on either side; at the two ends the missing
                  // neighbour is replaced by the end point itself.
                  for (int current = 0; current < last; current = next) {
                     // Smooth curve: control points follow the direction of the neighbouring points
                     GraphPoint previous = (GraphPoint) (current > 0 ? points.get(current - 1) : points.get(current));
                     GraphPoint point = (GraphPoint) points.get(current);
                     next = current + 1;
                     GraphPoint following = (GraphPoint) points.get(next);
                     Object afterItem;
                     if (current < points.size() - 2) {
                        // current is reused here to hold the index of the point after next. The
                        // loop advances from next, which was taken beforehand, so no segment is
                        // skipped.
                        current += 2;
                        afterItem = points.get(current);
                     } else {
                        afterItem = points.get(next);
                     }
                     GraphPoint afterNext = (GraphPoint) afterItem;
                     float previousX = previous.x + left;
                     float previousY = qb0.x(bottom - previous.y, Math.min(top, bottom), Math.max(top, bottom));
                     float pointX = left + point.x;
                     float pointY = qb0.x(bottom - point.y, Math.min(top, bottom), Math.max(top, bottom));
                     float followingX = left + following.x;
                     float followingY = qb0.x(bottom - following.y, Math.min(top, bottom), Math.max(top, bottom));
                     float afterX = left + afterNext.x;
                     float afterY = qb0.x(bottom - afterNext.y, Math.min(top, bottom), Math.max(top, bottom));
                     // The first control point is point + (following - previous) / 4, and the
                     // second is following - (afterNext - point) / 4. For example, with x values
                     // 0, 100 and 200, the first segment gets control x values 25 and 50. Control
                     // y values are bounded by top and bottom.
                     areaPath.cubicTo((followingX - previousX) / 4.0F + pointX,
                           qb0.x((followingY - previousY) / 4.0F + pointY, Math.min(top, bottom), Math.max(top, bottom)),
                           followingX - (afterX - pointX) / 4.0F,
                           qb0.x(followingY - (afterY - pointY) / 4.0F, Math.min(top, bottom), Math.max(top, bottom)), followingX, followingY);
                  }
                  area.e(right, bottom);
                  areaPath.close();
               }
            }
            MutableState linePath = this.linePath;
            linePath.setValue(area);
            // Insertion order keeps the bars in point order when they are drawn.
            Map barRects = new LinkedHashMap<>();
            if (!points.isEmpty()) {
               float baselineHeight = graph.baseline * height;
               double totalWidth = width;
               Collection collection = (Collection) points;
               // Unlike the label layout, this counts one gap fewer than the number of bars. For
               // example, width 1000 with 10 points gives (1000 - 9 * 6.43) / 10, about 94.21.
               double barWidth = (totalWidth - (collection.size() - 1) * (totalWidth * 0.0064308682)) / collection.size();
               // No bars are built when the width comes out infinite, NaN or not positive.
               if (Math.abs(barWidth) <= Double.MAX_VALUE && !(barWidth <= 0.0)) {
                  for (GraphPoint point : (List<GraphPoint>) points) {
                     float pointX = point.x;
                     float pointY = point.y;
                     float barTop = bottom - pointY;
                     float baselineY = bottom - baselineHeight;
                     float barBottom;
                     // Values below the baseline grow downwards from it
                     if (pointY - baselineHeight < 0.0F) {
                        barBottom = barTop;
                        barTop = baselineY;
                     } else {
                        barBottom = baselineY;
                     }
                     // Points whose edges are infinite are left out of the map entirely.
                     if (Math.abs(barTop) <= Float.MAX_VALUE && Math.abs(barBottom) <= Float.MAX_VALUE
                           && Math.abs(pointX) <= Float.MAX_VALUE) {
                        float barLeft = left + pointX;
                        float barRight = (float) barWidth + barLeft;
                        pv bar = sv.a();
                        if (Float.isNaN(barLeft) || Float.isNaN(barTop) || Float.isNaN(barRight) || Float.isNaN(barBottom)) {
                           sv.b("Invalid rectangle, make sure no value is NaN");
                        }
                        // The rectangle holder is created on first use and then reused.
                        if (bar.b == null) {
                           bar.b = new RectF();
                        }
                        RectF rect = bar.b;
                        rect.set(barLeft, barTop, barRight, barBottom);
                        Path barPath = bar.a;
                        RectF barRect = bar.b;
                        barPath.addRect(barRect, Path.Direction.CCW);
                        long barColor = pi6.b(point.color);
                        barRects.put(bar, new tm1(barColor));
                     }
                  }
               }
            }
            MutableState pointRects = this.pointRects;
            pointRects.setValue(barRects);
            boolean noLabels = ((Collection) (List) labels.getValue()).isEmpty();
            float markerSize = this.markerSize;
            p87 selectedIndex = this.selectedIndex;
            MutableState cursorX = this.cursorX;
            MutableState cursorPath = this.cursorPath;
            MutableState hoverPath = this.hoverPath;
            // The cursor state is refreshed only when there are labels and the selected index is
            // below their count.
            if (!noLabels && selectedIndex.h() < ((List) labels.getValue()).size()) {
               GraphHelper.updateCursor(context, markerSize, layout, labels, cursorX, cursorPath, hoverPath, selectedIndex.h());
            }
            MutableState markerPath = this.markerPath;
            MutableState nowLabel = this.nowLabel;
            MutableState nowPath = this.nowPath;
            // These helpers read the label list written just above, so they must run after labels
            // is set.
            GraphHelper.updateNow(context, layout, labels, markerPath, paints, nowLabel, nowPath);
            MutableState valueLabels = this.valueLabels;
            MutableState valueLabelBoxes = this.valueLabelBoxes;
            MutableState valuePaths = this.valuePaths;
            MutableState valueTexts = this.valueTexts;
            GraphHelper.updateValueLabels(context, layout, valueLabels, valueLabelBoxes, labels, valuePaths, valueTexts, paints);
            Number textOverlay = graph.textOverlay;
            TextLabel overlay;
            if (textOverlay != null) {
               int textRes = textOverlay.intValue();
               // Centres the overlay text horizontally in the graph. For example, left 40, width
               // 600 and a text width of 120 give x = 40 + 300 - 60 = 280.
               float overlayX = width / 2.0F + left - paints.getOverlayTextPaint().measureText(context.getString(textRes)) / 2.0F;
               float overlayY = bottom - height / 2.0F + this.titleOffset;
               String text = context.getString(textRes);
               overlay = new TextLabel(overlayX, overlayY, text);
            } else {
               overlay = null;
            }
            MutableState iconLabel = this.iconLabel;
            iconLabel.setValue(overlay);
            Iterable borders = (Iterable) graph.borders;
            int capacity = lm1.p0(borders, 10);
            ArrayList labelWidths = new ArrayList<>(capacity);
            for (ValueEntry entry : (Iterable<ValueEntry>) borders) {
               labelWidths.add(Float.valueOf(paints.getAxisLabelPaint().measureText(entry.label)));
            }
            float axisLabelWidth;
            // Axis text sits this far left of the graph: the value km1.O0 gives for the measured
            // widths plus a small margin, or a larger fixed dimension when there are no borders.
            if (!labelWidths.isEmpty()) {
               Float widest = km1.O0(labelWidths);
               axisLabelWidth = widest + context.getResources().getDimensionPixelOffset(R.dimen.xx_small);
            } else {
               axisLabelWidth = context.getResources().getDimension(R.dimen.x_large);
            }
            for (ValueEntry entry : (Iterable<ValueEntry>) borders) {
               // Each border draws a grid line at its fraction of the height. For example,
               // fraction 0.5 with height 400 and bottom 500 puts the line at y 300.
               float offset = entry.fraction * height;
               long lineColor = pi6.b(paints.getGridLinePaint().getColor());
               float lineY = bottom - offset;
               long startX = Float.floatToRawIntBits(left);
               // Each endpoint packs the raw bits of the x float into the upper 32 bits and the y
               // float into the lower 32 bits.
               scope.C(lineColor, Float.floatToRawIntBits(lineY) & 0xffffffffL | startX << 32,
                     (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                     paints.getGridLinePaint().getStrokeWidth(), 3);
               // The text for each line is skipped when isWatch is set, leaving only the grid
               // lines.
               if (!graph.isWatch) {
                  float textY = lineY + context.getResources().getDimensionPixelOffset(R.dimen.xx_small);
                  yr.a(scope.i0().v()).drawText(entry.label, left - axisLabelWidth, textY, paints.getAxisLabelPaint());
               }
            }
            // Line graphs also get a line along the bottom edge.
            if (graphType == GraphType.LINE) {
               scope.C(pi6.b(paints.getGridLinePaint().getColor()),
                     (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                     (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                     paints.getGridLinePaint().getStrokeWidth(), 3);
            }
            // Ordinal 0 fills the area path with the blended colour, and ordinal 1 draws each bar
            // path with its own stored colour.
            int typeIndex = graphType.ordinal();
            switch (typeIndex) {
               case 0:
                  DrawScope.D0(scope, (pv) linePath.getValue(), pi6.b(color), 0.0F, Fill.INSTANCE, 52);
                  break;
               case 1:
                  for (Map.Entry entry : (Set<Map.Entry>) ((Map) pointRects.getValue()).entrySet()) {
                     DrawScope.D0(scope, (pv) entry.getKey(), ((tm1) entry.getValue()).a, 0.0F, null, 60);
                  }
                  break;
               default:
                  w23.g();
                  return null;
            }
            // From here on, the overlay, time labels, now marker, value labels and cursor paint
            // over the graph in that order.
            TextLabel overlayLabel = (TextLabel) iconLabel.getValue();
            if (overlayLabel != null) {
               yr.a(scope.i0().v()).drawText(overlayLabel.text, overlayLabel.x, overlayLabel.y, paints.getOverlayTextPaint());
            }
            for (PositionedText xLabel : (List<PositionedText>) xLabels.getValue()) {
               // The time labels sit labelOffset below the bottom edge.
               yr.a(scope.i0().v()).drawText(xLabel.text, xLabel.x + left, bottom + labelOffset, paints.getTimeLabelPaint());
            }
            // The now line and its text need labels, a now label and a marker path to all be
            // present.
            if (!((Collection) (List) labels.getValue()).isEmpty() && nowLabel.getValue() != null
                  && markerPath.getValue() != null) {
               pv nowLine = (pv) nowPath.getValue();
               long nowColor = pi6.b(paints.getNowLinePaint().getColor());
               float strokeWidth = paints.getNowLinePaint().getStrokeWidth();
               DrawScope.D0(scope, nowLine, nowColor, 0.0F, new uj9(strokeWidth, 0.0F, 0, 0, null, 30), 52);
               DrawableLabelInfo now = (DrawableLabelInfo) nowLabel.getValue();
               if (now != null) {
                  // textWidth is an int, so the halving truncates; for example, 31 / 2 gives 15.
                  float textX = now.x + left - now.textWidth / 2;
                  float textY = top + now.textHeight;
                  yr.a(scope.i0().v()).drawText(context.getString(R.string.graph_now), textX, textY, paints.getNowTextPaint());
               }
            }
            // Value lines and texts are drawn only when their three lists are non-empty and all
            // the same size, because they are read by a shared index.
            if (!((Collection) (List) labels.getValue()).isEmpty() && !((Collection) (List) valueLabelBoxes.getValue()).isEmpty()
                  && !((Collection) (List) valueTexts.getValue()).isEmpty()
                  && ((List) valueLabels.getValue()).size() == ((List) valueLabelBoxes.getValue()).size()
                  && ((List) valueLabelBoxes.getValue()).size() == ((List) valueTexts.getValue()).size()) {
               int index = 0;
               for (Object item : (List) valueLabels.getValue()) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     z16.i0();
                     throw null;
                  }
                  pv valuePath = (pv) item;
                  long lineColor = pi6.b(paints.getValueLinePaint().getColor());
                  float strokeWidth = paints.getValueLinePaint().getStrokeWidth();
                  DrawScope.D0(scope, valuePath, lineColor, 0.0F, new uj9(strokeWidth, 0.0F, 0, 0, null, 30), 52);
                  DrawableLabelInfo box = (DrawableLabelInfo) ((List) valueLabelBoxes.getValue()).get(index);
                  float textX = box.x + left - box.textWidth / 2;
                  float textY = top + box.textHeight;
                  yr.a(scope.i0().v()).drawText((String) ((List) valueTexts.getValue()).get(index), textX, textY, paints.getValueTextPaint());
                  index = nextIndex;
               }
            }
            // Drawn last so the cursor sits above everything else. A negative or too-large
            // selected index draws nothing.
            if (!((Collection) (List) labels.getValue()).isEmpty()) {
               int labelCount = ((Collection) (List) labels.getValue()).size();
               int selected = selectedIndex.h();
               if (selected >= 0 && selected < labelCount) {
                  DrawableLabelInfo label = (DrawableLabelInfo) ((List) labels.getValue()).get(selectedIndex.h());
                  DrawScope.D0(scope, (pv) cursorPath.getValue(), pi6.b(paints.getCursorFillPaint().getColor()), 0.0F, null, 60);
                  pv hover = (pv) hoverPath.getValue();
                  long strokeColor = pi6.b(paints.getCursorStrokePaint().getColor());
                  float strokeWidth = paints.getCursorStrokePaint().getStrokeWidth();
                  DrawScope.D0(scope, hover, strokeColor, 0.0F, new uj9(strokeWidth, 0.0F, 0, 0, null, 30), 52);
                  Float cursorPosition = (Float) cursorX.getValue();
                  // The marker box is centred on cursorX when it is set, otherwise on the label's
                  // own x. It is passed through qb0.x with left and right - markerSize.
                  float boxX = qb0.x((cursorPosition != null ? cursorPosition.floatValue() : label.x + left) - markerSize / 2.0F, left, right - markerSize);
                  // Centres the text in the marker box. For example, markerSize 80, text width 30
                  // and boxX 100 give 125. The subtext goes one text height plus labelGap lower.
                  float textX = (markerSize - label.textWidth) / 2.0F + boxX;
                  float textHeight = label.textHeight;
                  float gap = this.labelGap;
                  float textY = top + textHeight + gap;
                  float subTextX = (markerSize - label.subTextWidth) / 2.0F + boxX;
                  float subTextY = gap + textY + textHeight;
                  yr.a(scope.i0().v()).drawText(label.text, textX, textY, paints.getLabelTextPaint());
                  String subText = label.subText;
                  if (subText != null) {
                     yr.a(scope.i0().v()).drawText(subText, subTextX, subTextY, paints.getLabelSubTextPaint());
                  }
               }
            }
         }
      }
      return Unit.INSTANCE;
   }
}
