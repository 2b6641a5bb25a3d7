/*
 * Draws a horizontal time selector: a baseline, a small dot for each radar frame, a larger filled
 * circle (the flag) on the chosen frame, and time labels beneath. setData stores the frames and
 * formatter, then has the inner TimeLabels helper work out the x positions, the dot path and the
 * labels from mGraphBase; onSizeChanged repeats that layout. TimeLabels turns a frame index into
 * an x position and back, so the flag always snaps to a frame. Radar index changes move the flag
 * unless a swipe is in progress, as reported through onSwipeStateChanged. Nothing is drawn until a
 * flag has been created.
 */
package nl.elletec.buienradar.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.RadarImage;
import nl.elletec.buienradar.radartypes.RadarDateFormatter;
import nl.elletec.buienradar.utilities.TimeUtils;

public class SimpleTimeSelectView extends TimeSelectView {

  private static final Calendar calendar = Calendar.getInstance(TimeUtils.getBestAvailableLocale());
  /**
   * Field initializers run after the super constructor, so getContext() already returns the view's
   * context here.
   */
  private final TimeLabels timeLabels = new TimeLabels(getContext(), getContext().getString(R.string.raingraphview_now));
  private Paint flagPaint;
  private Paint linePaint;
  private Paint textPaint;
  private Path flagPath;
  private float flagX;
  private int flagIndex;
  private float circleRadius;
  private float largeCircleRadius;
  private RadarImage radarImage;
  private RadarDateFormatter dateFormatter;
  private boolean swiping;

  public SimpleTimeSelectView(Context context) {
    super(context);
    initPaints();
  }

  public SimpleTimeSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaints();
  }

  public SimpleTimeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }

  private void initPaints() {
    flagPaint = new Paint();
    flagPaint.setColor(ContextCompat.getColor(getContext(), R.color.buienradar_secondary_light_green));
    flagPaint.setAntiAlias(true);

    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth(getResources().getDimension(R.dimen.raingraphview_graphbase_line_size));
    linePaint.setColor(ContextCompat.getColor(getContext(), R.color.buienradar_primary_dark_blue));

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_graphbasetime_color));
    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    textPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_time_text_size));
    textPaint.setTextAlign(Paint.Align.CENTER);

    circleRadius = getResources().getDimension(R.dimen.timeselector_line_circle_radius);
    largeCircleRadius = getResources().getDimension(R.dimen.timeselector_line_large_circle_radius);
  }

  /**
   * With nowSelected false, the emphasised label is the formatted time of frame index; if index is
   * outside the frames, TimeLabels keeps its previous nowIndex.
   */
  public void setData(@NonNull RadarImage radarImages, RadarDateFormatter dateFormatter, int index) {
    this.radarImage = radarImages;
    this.dateFormatter = dateFormatter;
    timeLabels.updateLabels(mGraphBase, flagPaint, this.radarImage.times, index, false);
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (radarImage != null) {
      timeLabels.updateLabels(mGraphBase, textPaint, radarImage.times, timeLabels.nowIndex, false);
    }
  }

  @Override
  public boolean isExpanded() {
    return false;
  }

  /**
   * radarImage is read directly, so setData must have been called first. The scan starts with
   * frame 0 as the candidate and replaces it whenever the absolute gap to date is below the stored
   * distance. With no frames, nearestIndex stays -1.
   */
  public void setFlagPosition(Date date) {
    int nearestIndex = -1;
    long nearestDistance = -1;
    for (int i = 0; i < radarImage.times.size(); i++) {
      Date itemDate = parseTime(radarImage.times.get(i).timestamp);
      long distance = date.getTime() - itemDate.getTime();
      if (nearestIndex == -1 || Math.abs(distance) < nearestDistance) {
        nearestIndex = i;
        nearestDistance = distance;
      }
    }

    // The frame's own x is passed on, so createFlag rounds back to the same index.
    float finalX = timeLabels.xForIndex(nearestIndex);
    createFlag(finalX, true);
    invalidate();
  }

  @Override
  protected void createFlag(float x, boolean snap) {
    flagPath = new Path();
    flagIndex = timeLabels.indexForX(x);
    flagX = timeLabels.xForIndex(flagIndex);
    flagPath.addCircle(timeLabels.xForIndex(flagIndex), largeCircleRadius, largeCircleRadius, Path.Direction.CCW);
  }

  @Override
  protected int getFlagIndex() {
    return flagIndex;
  }

  @Override
  protected float getFlagX() {
    return flagX;
  }

  @Override
  protected float getFlagWidth() {
    return largeCircleRadius;
  }

  @Override
  protected float getAnimationProgress() {
    // No animation, so progress is always 0.
    return 0;
  }

  @Override
  public Date getFlagPositionAsDate() {
    // Returns null when the flag index lies outside the frames; indexForX does not clamp.
    return flagIndex >= 0 && flagIndex < radarImage.times.size() ? parseTime(radarImage.times.get(flagIndex).timestamp) : null;
  }

  private String formatTimestamp(String timestamp) {
    // A missing timestamp or formatter gives an empty label, not an exception.
    return timestamp != null && dateFormatter != null ? dateFormatter.formatShort(getContext(), parseTime(timestamp)) : "";
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // flagPath stays null until createFlag runs, so a view that has only had setData is still
    // blank.
    if (flagPath != null) {
      // The baseline sits at y = largeCircleRadius, through the centres of the dots and the flag.
      canvas.drawLine(timeLabels.startX, largeCircleRadius, timeLabels.endX, largeCircleRadius, linePaint);
      canvas.drawPath(timeLabels.graphPath, linePaint);
      canvas.drawPath(flagPath, flagPaint);

      for (Pair<Float, String> entry : timeLabels.labels) {
        // Every label shares one baseline, mGraphBase.textBottom; x is the centre because
        // textPaint is centre-aligned.
        canvas.drawText(entry.second, entry.first, mGraphBase.textBottom, textPaint);
      }
    }
  }

  @Override
  public void onRadarIndexChanged(Date date) {
    // While swiping, outside index updates are ignored, so they cannot move the flag.
    if (!swiping) {
      setFlagPosition(date);
    }
  }

  @Override
  public void onPlaybackStateChanged(boolean playing) {
    // no-op
  }

  @Override
  public void onSwipeStateChanged(boolean swiping) {
    this.swiping = swiping;
  }

  private static Date parseTime(String timestamp) {
    // Backend timestamps are always read as GMT.
    return TimeUtils.parseBackendDateWithTimezone(timestamp, TimeZone.getTimeZone("gmt"));
  }

  /**
   * Holds the layout shared by drawing and hit-testing: startX and spacing map index to x,
   * graphPath holds the dots, and labels holds (x, text) pairs.
   */
  private class TimeLabels {
    protected List<Pair<Float, String>> labels = new ArrayList<>();
    protected Path graphPath = new Path();
    protected int nowIndex = 0;
    protected boolean nowSelected = false;
    private Rect textBounds = new Rect();
    private String nowLabel = "";
    private Context context;
    private float spacing = 0;
    private float bottom = 0;
    private float height = 0;
    private float startX = 0;
    private float endX = 0;

    protected TimeLabels(Context context, String nowLabel) {
      this.context = context;
      this.nowLabel = nowLabel;
    }

    /**
     * Rebuilds everything from scratch on each call; labels and graphPath are replaced, not added
     * to.
     */
    protected void updateLabels(GraphBase graphBase, Paint labelPaint, List<RadarImage.RadarFrame> radarFrames, int nowIndex, boolean nowSelected) {
      if (nowIndex >= 0 && nowIndex < radarFrames.size()) {
        this.nowIndex = nowIndex;
      }

      this.labels.clear();
      graphPath = new Path();
      bottom = graphBase.drawBottom;
      height = graphBase.drawHeight;
      startX = graphBase.graphAreaStart + largeCircleRadius;
      // Both ends are inset by the large radius so the flag circle stays inside the graph area.
      // Example: width 300, radius 10, 5 frames gives startX = start + 10, endX = startX + 280 and
      // spacing 70.
      endX = startX + (graphBase.graphAreaWidth - largeCircleRadius * 2);
      spacing = (graphBase.graphAreaWidth - largeCircleRadius * 2) / (radarFrames.size() - 1);

      float textSpacing = context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphdata_min_space_between_labels);
      int labelCount;
      int numLabels = radarFrames.size();
      // When each frame gets less room than the minimum label gap, the label count is capped to
      // what fits. Example: 300 px and 25 frames gives 12 px each; with a 40 px gap, labelCount
      // becomes 7.
      if ((graphBase.graphAreaEnd - graphBase.graphAreaStart) / numLabels < textSpacing) {
        labelCount = (int) ((graphBase.graphAreaEnd - graphBase.graphAreaStart) / textSpacing);
      } else {
        labelCount = numLabels;
      }

      // The emphasised label is added first and clamped so its text stays inside the graph area.
      // Example: a 40 px wide label at x 5 with the area starting at 0 moves to 20.
      if (radarFrames.size() > this.nowIndex) {
        String radarLabel;
        if (nowSelected) {
          radarLabel = nowLabel;
        } else {
          RadarImage.RadarFrame radarFrame = radarFrames.get(this.nowIndex);
          radarLabel = formatTimestamp(radarFrame.timestamp);
        }

        labelPaint.getTextBounds(radarLabel, 0, radarLabel.length(), textBounds);
        float nowX = xForIndex(this.nowIndex);
        float labelWidth = textBounds.width() / 2;
        nowX = limit(graphBase.graphAreaStart + labelWidth, graphBase.graphAreaEnd - labelWidth, nowX);

        labels.add(Pair.create(nowX, radarLabel));
      }

      int index = 0;
      for (RadarImage.RadarFrame radarFrame : radarFrames) {
        float x = xForIndex(index);
        // Each dot is added to the single path that onDraw strokes with linePaint.
        graphPath.addCircle(x, largeCircleRadius, circleRadius, Path.Direction.CCW);
        graphPath.lineTo(x, largeCircleRadius);
        boolean isNow = index == this.nowIndex;
        // Other frames get a label every round(size / labelCount) frames, except the now frame.
        // Example: 25 / 7 = 3.57, which rounds to 4, giving frames 0, 4, 8 and so on.
        if (!isNow && index % Math.round((float) radarFrames.size() / labelCount) == 0) {
          String radarLabel = formatTimestamp(radarFrame.timestamp);
          labels.add(Pair.create(x, radarLabel));
        }
        index += 1;
      }
    }

    protected float xForIndex(float index) {
      return startX + spacing * index;
    }

    protected int indexForX(float x) {
      // Exact inverse of xForIndex, rounded to the nearest frame and not clamped, so an x past
      // either end yields an index out of range.
      return Math.round((x - startX) / spacing);
    }
  }
}
