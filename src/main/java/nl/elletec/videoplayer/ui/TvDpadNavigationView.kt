package nl.elletec.videoplayer.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A 1x1 focusable view that requests focus when created and ignores clicks,
 * acting as a focus receiver for D-pad navigation.
 */
internal class TvDpadNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        id = R.id.rtl_player_tv_dpad_navigation
        // A 1×1 px size lets it hold focus without taking visible space.
        layoutParams = ViewGroup.LayoutParams(1, 1)
        setOnClickListener { ignoreClick(it) }
        // The focusable property needs API 26; below that, focusable in touch mode also makes the
        // view focusable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusable = FOCUSABLE
        }
        isFocusableInTouchMode = true
        requestFocus()
    }

    private fun ignoreClick(view: View) = Unit
}
