/*
 * RatingBar configured entirely from a styling map that supplies the star count and the selected
 * and unselected star drawables. Their bitmaps or colour filters are grafted onto the three layers
 * of a layer-list resource, which is then used as the tiled progress drawables. The star count
 * sets both max and numStars with a step of 1, so ratings are whole stars. Click and
 * accessibility-focus events announce a message with the star count, followed by the label for the
 * current rating from a lazily built label array.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import com.sytanex.Buienradar.R;

import java.util.HashMap;
import java.util.Objects;

public final class StarRatingBar extends BaseRatingBar {
    /**
     * Computed on the first getValue and then reused; it is indexed by rating minus one.
     */
    public final LazyValue starLabels;
    public final LinearLayout.LayoutParams ratingBarLayoutParams;
    public int numberOfStars;

    /**
     * The three styling keys are required: a missing entry throws NullPointerException, and a
     * wrongly typed one throws ClassCastException.
     */
    public StarRatingBar(Context context, HashMap styling, int defStyleAttr) {
        super(context, null, defStyleAttr);
        this.starLabels = new LazyValue(new ViewFunction(this, 28));
        this.numberOfStars = 5;
        // -2 is WRAP_CONTENT for both width and height.
        this.ratingBarLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        
        Object temp0 = styling.get("numStars");
        Objects.requireNonNull(temp0);
        this.numberOfStars = ((Integer) temp0).intValue();
        Object temp1 = styling.get("unselectStarDrawable");
        Objects.requireNonNull(temp1);
        Drawable unselectStarDrawable = (Drawable) temp1;
        Object temp2 = styling.get("selectStarDrawable");
        Objects.requireNonNull(temp2);
        Drawable selectStarDrawable = (Drawable) temp2;
        
        this.setLayoutParams(this.ratingBarLayoutParams);
        this.setStepSize(1.0f);
        this.setMax(numberOfStars);
        this.setNumStars(numberOfStars);
        this.setIndeterminateDrawable(unselectStarDrawable);
        this.setProgressDrawable(selectStarDrawable);
        
        // mutate gives this view its own drawable state, so the bitmap and filter changes below
        // stay off other users of the same resource. The resource must be a layer list whose
        // background, secondaryProgress and progress layers are BitmapDrawables.
        LayerDrawable layerDrawable = (LayerDrawable) this.getResources().getDrawable(R.drawable.ub_star_bar).mutate();
        Objects.requireNonNull(layerDrawable);
        
        Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
        Objects.requireNonNull(background);
        BitmapDrawable backgroundDrawable = (BitmapDrawable) background;
        
        Drawable secondaryProgress = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
        Objects.requireNonNull(secondaryProgress);
        BitmapDrawable secondaryProgressDrawable = (BitmapDrawable) secondaryProgress;
        
        Drawable progress = layerDrawable.findDrawableByLayerId(android.R.id.progress);
        Objects.requireNonNull(progress);
        BitmapDrawable progressDrawable = (BitmapDrawable) progress;

        // From API 31 the layer bitmaps are replaced, which needs both styling drawables to be
        // BitmapDrawables. Older versions keep the resource bitmaps and only copy colour filters:
        // background and secondary progress take the unselected star's filter, and progress takes
        // the selected star's.
        if (Build.VERSION.SDK_INT >= 31) {
            backgroundDrawable.setBitmap(((BitmapDrawable) unselectStarDrawable).getBitmap());
            secondaryProgressDrawable.setBitmap(((BitmapDrawable) unselectStarDrawable).getBitmap());
            progressDrawable.setBitmap(((BitmapDrawable) selectStarDrawable).getBitmap());
        } else {
            backgroundDrawable.setColorFilter(unselectStarDrawable.getColorFilter());
            secondaryProgressDrawable.setColorFilter(unselectStarDrawable.getColorFilter());
            progressDrawable.setColorFilter(selectStarDrawable.getColorFilter());
        }
        
        this.setIndeterminateDrawableTiled((Drawable) layerDrawable);
        this.setProgressDrawableTiled((Drawable) layerDrawable);
        // Not an indicator, so the user can change the rating.
        this.setIsIndicator(false);
        AccessibilityUtil.setAccessibilityDelegate(this, new ViewCallback(this, 3));
    }

    public static final String[] readStarLabels(StarRatingBar bar) {
        return bar.getStarLabels();
    }

    private final String[] getStarLabels() {
        return (String[]) this.starLabels.getValue();
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    public final int getNumberOfStars() {
        return this.numberOfStars;
    }

    public final LinearLayout.LayoutParams getRatingBarlayoutParams() {
        return this.ratingBarLayoutParams;
    }

    /**
     * The label for rating r is starLabels[(int) r - 1]: 3.0 gives the third label, 2.5 truncates
     * to the second, and 0 gives a single space.
     */
    @Override
    public final void sendAccessibilityEvent(int eventType) {
        super.sendAccessibilityEvent(eventType);
        String string;
        if (this.getRating() > 0.0f) {
            String[] starLabels = this.getStarLabels();
            string = starLabels[(int) this.getRating() - 1];
        } else {
            string = " ";
        }

        // Only these two event types announce: 1 is TYPE_VIEW_CLICKED and 32768 is
        // TYPE_VIEW_ACCESSIBILITY_FOCUSED.
        if (eventType == 1 || eventType == 32768) {
            String accessibleMessage = this.getContext().getString(R.string.ub_element_mood_select_rating, new Object[]{this.numberOfStars});
            this.announceForAccessibility(accessibleMessage + ". " + string + ".");
        }

    }

    /**
     * Only updates the field and calls neither setNumStars nor setMax, so the drawn stars keep the
     * constructor's count.
     */
    public final void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = numberOfStars;
    }
}
