package nl.elletec.videoplayer.ui

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.core.content.res.use

// Wraps the context in the player controls theme overlay, unless that theme has already been applied.
internal fun Context.withPlayerControlsTheme(): Context =
    if (!theme.obtainStyledAttributes(intArrayOf(R.attr.rtlVideoPlayerControlsThemeApplied)).use { ta ->
        ta.getBoolean(0, false)
    }) {
        // A missing attribute reads as false, so the overlay is added only once.
        ContextThemeWrapper(
            this,
            R.style.ThemeOverlay_RtlVideoPlayer_PlayerControls,
        )
    } else {
        this
    }
