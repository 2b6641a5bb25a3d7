/*
 * Draws fast-scroll thumbs and tracks over a RecyclerView as an item decoration: one pair along
 * the right edge, or the left edge in right-to-left layout, and one pair along the bottom. The
 * constructor sizes the drawables, wires the show/hide animator and registers this object and a
 * ThumbScrollListener with the view. setState moves between hidden, visible and dragging,
 * redrawing or starting the fade-in and reposting hideRunnable with a delay. onDrawOver paints
 * from the thumb fields and paints nothing while animationState is ANIMATION_STATE_OUT.
 * computeScrollDelta and the two hit tests turn touch coordinates into scroll amounts and thumb
 * hits.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FastScrollbar extends RecyclerDecoration {

  /**
   * Values held in scrollState; setState compares the old and new values against these to decide
   * which side effects run.
   */
  private static final int STATE_HIDDEN = 0;
  private static final int STATE_VISIBLE = 1;
  private static final int STATE_DRAGGING = 2;
  /**
   * Values held in animationState; startShowAnimation starts a run only from ANIMATION_STATE_OUT
   * or ANIMATION_STATE_IN.
   */
  private static final int ANIMATION_STATE_OUT = 0;
  static final int ANIMATION_STATE_FADING_IN = 1;
  static final int ANIMATION_STATE_IN = 3;
  private static final int HIDE_DURATION_MS = 500;
  /**
   * State sets put on the vertical thumb by setState: pressed while dragging, empty once the drag
   * ends.
   */
  public static final int[] PRESSED_STATE_SET =
      new int[] {android.R.attr.state_pressed};
  public static final int[] EMPTY_STATE_SET = new int[] {};

  public final StateListDrawable verticalThumbDrawable;
  public final Drawable verticalTrackDrawable;
  public final StateListDrawable horizontalThumbDrawable;
  public final Drawable horizontalTrackDrawable;
  /**
   * Each size is the larger of defaultWidth and the drawable's intrinsic width, fixed in the
   * constructor.
   */
  public final int verticalThumbWidth;
  public final int verticalTrackWidth;
  public final int horizontalThumbHeight;
  public final int horizontalTrackHeight;
  public final int horizontalMargin;
  public final int verticalMargin;
  public RecyclerView recyclerView;

  public boolean verticalVisible = false;
  public boolean horizontalVisible = false;
  public int viewWidth = 0;
  public int viewHeight = 0;

  public int scrollState = STATE_HIDDEN;
  public int lastScrollState = STATE_HIDDEN;
  /**
   * Track extents as start and end pixel; computeScrollDelta divides by end minus start.
   */
  public final int[] horizontalRange = new int[2];
  public final int[] verticalRange = new int[2];
  public final ValueAnimator showHideAnimator =
      ValueAnimator.ofFloat(0F, 1F);
  public int animationState = ANIMATION_STATE_OUT;
  /**
   * Every postDelayed in setState is preceded by removeCallbacks, so a repost replaces the pending
   * run instead of queueing a second one.
   */
  public final MultiTaskRunnable hideRunnable = new MultiTaskRunnable(this, 8);

  /**
   * Thumb positions are centre coordinates; drawing and the hit tests subtract half the thumb
   * length to find the leading edge.
   */
  public float dragStartOffset;
  public int verticalThumbPosition;
  public int verticalThumbHeight;
  public float dragOffset;
  public int horizontalThumbWidth;
  public int horizontalThumbPosition;

  public FastScrollbar(final RecyclerView view, final StateListDrawable verticalThumb, final Drawable verticalTrack,
                       final StateListDrawable horizontalThumb, final Drawable horizontalTrack, final int defaultWidth,
                       final int horizontalMargin, final int verticalMargin) {
    ThumbScrollListener scrollListener = new ThumbScrollListener(this);
    verticalThumbDrawable = verticalThumb;
    verticalTrackDrawable = verticalTrack;
    horizontalThumbDrawable = horizontalThumb;
    horizontalTrackDrawable = horizontalTrack;
    // Example: defaultWidth 8 with a drawable reporting intrinsic width -1 (no intrinsic size)
    // gives 8, while an intrinsic width of 12 gives 12.
    verticalThumbWidth = Math.max(defaultWidth, verticalThumb.getIntrinsicWidth());
    verticalTrackWidth = Math.max(defaultWidth, verticalTrack.getIntrinsicWidth());
    horizontalThumbHeight = Math.max(defaultWidth, horizontalThumb.getIntrinsicWidth());
    horizontalTrackHeight = Math.max(defaultWidth, horizontalTrack.getIntrinsicWidth());
    this.horizontalMargin = horizontalMargin;
    this.verticalMargin = verticalMargin;
    verticalThumb.setAlpha(255);
    verticalTrack.setAlpha(255);
    showHideAnimator.addListener(new ShowHideListener(this));
    showHideAnimator.addUpdateListener(new AnimatorUpdater(this, 2));

    // Detach from the previous view, then register as decoration and touch listener on the new one
    RecyclerView previous = this.recyclerView;
    if (previous == view) {
      return;
    }
    if (previous != null) {
      ArrayList decorations = previous.w;
      LayoutHelper layout = previous.u;
      if (layout != null) {
        layout.checkNotInLayout("Cannot remove item decoration during a scroll  or layout");
      }
      decorations.remove(this);
      if (decorations.isEmpty()) {
        previous.setWillNotDraw(previous.getOverScrollMode() == 2);
      }
      previous.P();
      previous.requestLayout();
      RecyclerView attached = this.recyclerView;
      attached.x.remove(this);
      if (attached.y == this) {
        attached.y = null;
      }
      ArrayList scrollListeners = this.recyclerView.q0;
      if (scrollListeners != null) {
        scrollListeners.remove(scrollListener);
      }
      this.recyclerView.removeCallbacks(hideRunnable);
    }
    // The view is stored before it is registered so that setState and onDrawOver act on it; the
    // layout check runs before the decoration list is changed.
    this.recyclerView = view;
    ArrayList decorations = view.w;
    LayoutHelper layout = view.u;
    if (layout != null) {
      layout.checkNotInLayout("Cannot add item decoration during a scroll  or layout");
    }
    // Drawing is switched on when this is the first decoration, because a view flagged willNotDraw
    // skips its own drawing.
    if (decorations.isEmpty()) {
      view.setWillNotDraw(false);
    }
    decorations.add(this);
    view.P();
    view.requestLayout();
    this.recyclerView.x.add(this);
    // Registers, through h, the scroll listener built at the start of the constructor.
    this.recyclerView.h(scrollListener);
  }

  @Override
  public void onDrawOver(final Canvas canvas, final RecyclerView parent) {
    View view = recyclerView;
    // A size change only records the new size and drops to STATE_HIDDEN, which invalidates the
    // view; nothing is drawn in this pass.
    if (viewWidth != view.getWidth() || viewHeight != view.getHeight()) {
      viewWidth = view.getWidth();
      viewHeight = view.getHeight();
      setState(FastScrollbar.STATE_HIDDEN);
    } else if (animationState != FastScrollbar.ANIMATION_STATE_OUT) {
      if (verticalVisible) {
        // Example: viewWidth 1080 and thumb width 24 put the track at x 1056; a thumb position of
        // 500 and a height of 120 put the thumb top at 440.
        int trackLeft = viewWidth - verticalThumbWidth;
        int thumbTop = verticalThumbPosition - verticalThumbHeight / 2;
        verticalThumbDrawable.setBounds(0, 0, verticalThumbWidth, verticalThumbHeight);
        verticalTrackDrawable.setBounds(0, 0, verticalTrackWidth, viewHeight);
        WeakHashMap views = ViewRegistry.views;
        // Layout direction 1 is right-to-left: the track stays at x 0, and the thumb is shifted
        // right by its width, then mirrored with scale(-1, 1) so that it still covers 0 to the
        // thumb width. Each scale and translate is undone, so the canvas ends in its starting
        // transform.
        if (view.getLayoutDirection() == 1) {
          verticalTrackDrawable.draw(canvas);
          canvas.translate((float) verticalThumbWidth, (float) thumbTop);
          canvas.scale(-1.0F, 1.0F);
          verticalThumbDrawable.draw(canvas);
          canvas.scale(-1.0F, 1.0F);
          canvas.translate((float) (-verticalThumbWidth), (float) (-thumbTop));
        } else {
          // Translates to the track's left edge, draws the track, moves down to the thumb top and
          // draws the thumb, then reverses both translations in one call.
          canvas.translate((float) trackLeft, 0.0F);
          verticalTrackDrawable.draw(canvas);
          canvas.translate(0.0F, (float) thumbTop);
          verticalThumbDrawable.draw(canvas);
          canvas.translate((float) (-trackLeft), (float) (-thumbTop));
        }
      }

      if (horizontalVisible) {
        // The bottom pair ignores layout direction, and its thumb is centred on
        // horizontalThumbPosition.
        int trackTop = viewHeight - horizontalThumbHeight;
        int thumbLeft = horizontalThumbPosition - horizontalThumbWidth / 2;
        horizontalThumbDrawable.setBounds(0, 0, horizontalThumbWidth, horizontalThumbHeight);
        horizontalTrackDrawable.setBounds(0, 0, viewWidth, horizontalTrackHeight);
        canvas.translate(0.0F, (float) trackTop);
        horizontalTrackDrawable.draw(canvas);
        canvas.translate((float) thumbLeft, 0.0F);
        horizontalThumbDrawable.draw(canvas);
        canvas.translate((float) (-thumbLeft), (float) (-trackTop));
      }

    }
  }

  /**
   * Maps a finger move along a track to a content scroll: the fraction of the track covered times
   * the scrollable length scrollRange - viewLength. Example: range {100, 900}, scrollRange 5000,
   * viewLength 1000 and a move from 300 to 340 give 40 / 800 * 4000 = 200. From scrollOffset 1000
   * the new offset 1200 lies in [0, 4000), so 200 is returned. From 3900 the result 4100 is
   * outside that range, so 0 is returned rather than a clamped amount.
   */
  public static int computeScrollDelta(
      float fromPos, float toPos, int[] range, int scrollRange, int scrollOffset, int viewLength) {
    int rangeSize = range[1] - range[0];
    // An empty track returns 0 instead of dividing by zero.
    if (rangeSize == 0) {
      return 0;
    } else {
      int available = scrollRange - viewLength;
      // The int cast truncates toward zero, so a move worth less than one pixel of content scrolls
      // nothing.
      int delta = (int) ((toPos - fromPos) / rangeSize * available);
      int newOffset = scrollOffset + delta;
      return newOffset < available && newOffset >= 0 ? delta : 0;
    }
  }

  /**
   * Hits when x lies in the thumb-wide strip at the left edge for right-to-left layout or the
   * right edge otherwise, and y lies within half the thumb height of the centre, bounds included;
   * a centre of 500 and a height of 120 accept y from 440 to 560.
   */
  public final boolean isPointOnVerticalThumb(float x, float y) {
    WeakHashMap views = ViewRegistry.views;
    int layoutDirection = recyclerView.getLayoutDirection();
    int thumbWidth = verticalThumbWidth;
    if (layoutDirection == 1 ? x <= thumbWidth : x >= viewWidth - thumbWidth) {
      int center = verticalThumbPosition;
      int halfHeight = verticalThumbHeight / 2;
      if (y >= center - halfHeight && y <= halfHeight + center) {
        return true;
      }
    }

    return false;
  }

  /**
   * Same test for the bottom strip, with no layout-direction case; x must lie within half the
   * thumb width of horizontalThumbPosition.
   */
  public final boolean isPointOnHorizontalThumb(float x, float y) {
    if (y >= viewHeight - horizontalThumbHeight) {
      int center = horizontalThumbPosition;
      int width = horizontalThumbWidth;
      if (x >= center - width / 2 && x <= width / 2 + center) {
        return true;
      }
    }

    return false;
  }

  /**
   * The transition checks read scrollState as the previous state, so it is overwritten only at the
   * end. Entering STATE_DRAGGING shows the pressed thumb and cancels the pending hide. Leaving it
   * restores the normal thumb and reposts the hide after 1200 ms, while STATE_VISIBLE reposts it
   * after 1500 ms.
   */
  public final void setState(final int state) {
    RecyclerView view = recyclerView;
    MultiTaskRunnable hide = hideRunnable;
    StateListDrawable thumb = verticalThumbDrawable;
    if (state == FastScrollbar.STATE_DRAGGING && scrollState != FastScrollbar.STATE_DRAGGING) {
      thumb.setState(PRESSED_STATE_SET);
      view.removeCallbacks(hide);
    }

    // Hiding only requests a redraw; any non-zero state goes through startShowAnimation.
    if (state == 0) {
      view.invalidate();
    } else {
      startShowAnimation();
    }

    if (scrollState == FastScrollbar.STATE_DRAGGING && state != FastScrollbar.STATE_DRAGGING) {
      thumb.setState(EMPTY_STATE_SET);
      view.removeCallbacks(hide);
      view.postDelayed(hide, 1200L);
    } else if (state == FastScrollbar.STATE_VISIBLE) {
      view.removeCallbacks(hide);
      view.postDelayed(hide, 1500L);
    }

    scrollState = state;
  }

  /**
   * Starts a run from ANIMATION_STATE_OUT, cancels and restarts a run in ANIMATION_STATE_IN, and
   * returns unchanged in any other state, so repeated calls during a fade-in leave that run alone.
   */
  public final void startShowAnimation() {
    int state = animationState;
    ValueAnimator animator = showHideAnimator;
    if (state != FastScrollbar.ANIMATION_STATE_OUT) {
      if (state != ANIMATION_STATE_IN) {
        return;
      }

      animator.cancel();
    }

    animationState = FastScrollbar.ANIMATION_STATE_FADING_IN;
    // Starts from the animator's current value rather than from 0, so a restart continues from the
    // value the previous run reached.
    animator.setFloatValues((Float) animator.getAnimatedValue(), 1.0F);
    animator.setDuration(HIDE_DURATION_MS);
    animator.setStartDelay(0L);
    animator.start();
  }
}
