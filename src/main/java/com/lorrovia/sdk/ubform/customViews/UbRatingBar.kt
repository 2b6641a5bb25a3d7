/*
 * A star rating bar built from a style map, with spoken rating labels for accessibility. init
 * reads the star count and two star drawables from the map, makes the bar move in whole-star steps
 * and lets the user change it. setProgressDrawable then builds a layered, tiled star drawable from
 * those images. The accessibility delegate and sendAccessibilityEvent both turn the current rating
 * into a label from a string array. That array loads lazily on first use.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.lorrovia.sdk.ubform.R

internal class UbRatingBar : AppCompatRatingBar {

    /**
     * Index i holds the label for i+1 stars, since both lookups use rating.toInt() - 1; the
     * provider runs only once, on first access.
     */
    private val starLabels by lazy(StarLabelsProvider(this))

    /**
     * Starts at 5 and is overwritten by init; the announcement text also uses it.
     */
    var numberOfStars = 5

    val ratingBarlayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Both constructors hand the map to init. It must hold "numStars" as an Int and
     * "unselectStarDrawable" and "selectStarDrawable" as Drawables, or the casts in init throw.
     */
    constructor(context: Context, defStyle: HashMap<String, Any>) : super(context) {
        init(defStyle)
    }

    constructor(context: Context, defStyle: HashMap<String, Any>, style: Int) : super(
        context,
        null,
        style
    ) {
        init(defStyle)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return super.dispatchPopulateAccessibilityEvent(event)
    }

    /**
     * With max and numStars both set to numberOfStars and a step of 1, each unit of progress is
     * one whole star, so a 5-star bar only takes ratings 0 to 5.
     */
    fun init(defStyle: HashMap<String, Any>) {
        numberOfStars = defStyle["numStars"] as Int
        val unselectStarDrawable = defStyle["unselectStarDrawable"] as Drawable
        val selectStarDrawable = defStyle["selectStarDrawable"] as Drawable
        layoutParams = ratingBarlayoutParams
        stepSize = 1f
        max = numberOfStars
        numStars = numberOfStars
        setProgressDrawable(unselectStarDrawable, selectStarDrawable)
        setIsIndicator(false)
        initializeAccessibility()
    }

    /**
     * Only onInitializeAccessibilityNodeInfo changes behaviour: it sets the node's state
     * description from the current rating. The other two overrides just call through.
     */
    fun initializeAccessibility() {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onPopulateAccessibilityEvent(
                    host: View,
                    event: AccessibilityEvent
                ) {
                    super.onPopulateAccessibilityEvent(host, event)
                }

                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    super.onInitializeAccessibilityEvent(host, event)
                }

                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(
                        host,
                        info
                    )
                    // For rating 3 the state is starLabels[2]. Rating 0 skips the lookup, which
                    // would use index -1, and gives the text "0 star.".
                    if (rating > 0) {
                        info.stateDescription = starLabels[(rating.toInt()) - 1]
                    } else {
                        info.stateDescription = "${rating.toInt()} star."
                    }
                }
            })
    }

    /**
     * The label is worked out for every event type, but only clicks and accessibility focus speak
     * it. The spoken text is the formatted prompt with numberOfStars, then the label, or a blank
     * when the rating is 0.
     */
    override fun sendAccessibilityEvent(eventType: Int) {
        super.sendAccessibilityEvent(eventType)
        val ratingDescription = if (rating > 0)
            starLabels[rating.toInt() - 1]
        else
            " "

        // Announce only on click or accessibility focus
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED || eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            announceForAccessibility("""${context.getString(R.string.ub_element_mood_select_rating, numberOfStars)}. $ratingDescription.""")
        }
    }

    /**
     * The two drawables are assigned directly first, but the tiled layer list set at the end
     * replaces both. mutate() keeps the bitmap and filter changes from reaching other users of the
     * ub_star_bar resource. The layers with the background, secondaryProgress and progress ids
     * must be BitmapDrawables.
     */
    fun setProgressDrawable(
        unselectDrawable: Drawable,
        selectDrawable: Drawable
    ) {
        indeterminateDrawable = unselectDrawable
        progressDrawable = selectDrawable

        val layerDrawable = resources.getDrawable(R.drawable.ub_star_bar).mutate() as LayerDrawable
        val background = layerDrawable.findDrawableByLayerId(android.R.id.background) as BitmapDrawable
        val secondaryProgressLayer = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress) as BitmapDrawable
        val progressLayer = layerDrawable.findDrawableByLayerId(android.R.id.progress) as BitmapDrawable

        // On API 31+ the star bitmaps are copied; older versions use the color filters
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // These casts need both passed drawables to be BitmapDrawables on this branch; the
            // other branch only reads their color filters.
            background.setBitmap((unselectDrawable as BitmapDrawable).bitmap)
            secondaryProgressLayer.setBitmap(unselectDrawable.bitmap)
            progressLayer.setBitmap((selectDrawable as BitmapDrawable).bitmap)

        } else {
            background.setColorFilter(unselectDrawable.colorFilter)
            secondaryProgressLayer.setColorFilter(unselectDrawable.colorFilter)
            progressLayer.setColorFilter(selectDrawable.colorFilter)
        }

        // The same layer list serves as both the indeterminate and the progress drawable, tiled so
        // that the star bitmap repeats once per star.
        setIndeterminateDrawableTiled(layerDrawable)
        setProgressDrawableTiled(layerDrawable)
    }

    /**
     * A function object so that lazy can call it. It reads the string array from the bar's
     * resources each time it is invoked.
     */
    private class StarLabelsProvider(private val bar: UbRatingBar) :
        () -> Array<String> {
        override fun invoke(): Array<String> {
            return bar.resources.getStringArray(R.array.ub_element_mood_stars)
        }
    }
}
