/*
 * A MediaRouteButton whose cast indicator is tinted with a color supplied by the subclass.
 * Whenever the indicator drawable is set, it gets a SRC_ATOP color filter before the base class
 * receives it.
 */
package com.valraro.tfkplayer.cast.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.mediarouter.R
import androidx.mediarouter.app.MediaRouteButton
import kotlin.jvm.JvmOverloads

abstract class TintMediaRouteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.mediaRouteButtonStyle) : MediaRouteButton(context, attrs, defStyleAttr) {

    @ColorRes
    protected abstract fun getTint(): Int

    override fun setRemoteIndicatorDrawable(drawable: Drawable?) {
        // A null drawable is passed on unfiltered.
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, getTint()), BlendModeCompat.SRC_ATOP)
        super.setRemoteIndicatorDrawable(drawable)
    }
}
