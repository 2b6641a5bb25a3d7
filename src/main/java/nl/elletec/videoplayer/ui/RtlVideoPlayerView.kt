/*
 * Builds its layout in code: the player fills the frame, the control row lies along the bottom,
 * the rating text sits at the top start and the error text in the centre. The full screen,
 * picture-in-picture, subtitle and settings controls start hidden, and the host reveals each
 * through its setup, enable or show method, which also wires that control's listener. Switching
 * full screen, picture-in-picture or subtitles tells the player first and then the
 * PlayerViewListener, when one is set. The subtitle language lives in one field that the switch's
 * listener, enableSubsFeature and setSelectedSubtitle share.
 */
package nl.elletec.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import nl.elletec.videoplayer.BitmovinVideoPlayer
import nl.elletec.videoplayer.VideoPlayer
import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor
import nl.elletec.videoplayer.content.Subtitle
import nl.elletec.videoplayer.content.VideoContent

/**
 * The player screen's view: a [VideoPlayer] (the Bitmovin one) under a bar of controls (back, full
 * screen, picture-in-picture, subtitles, settings and a seek bar), with a text for the content's
 * rating and one for load errors. Written from the calls that the RTL XL player fragment makes.
 */
@UnstableApi
class RtlVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * What the user asks of the controls.
     */
    interface PlayerViewListener {
        fun onEnterFullscreen()
        fun onEnterPIP()
        fun onExitFullscreen()
        fun onSettingsClicked()
        fun onSubtitlesAvailable(subtitleList: List<Subtitle>)
        fun onSubtitlesToggled(enabled: Boolean)
    }

    /**
     * The row of controls over the player; it hides while content loads and in picture-in-picture.
     */
    class ControlsContainer(context: Context) : LinearLayout(context) {
        fun hideControls() {
            visibility = View.GONE
        }

        fun showControls() {
            visibility = View.VISIBLE
        }

        /**
         * On a TV the container takes the focus, and released keys go to the focused control.
         */
        internal fun setupTvNavigation(controls: ExtraPlayerControls) {
            isFocusable = true
            // Focusable in touch mode as well, so requestFocus succeeds while the device is in
            // touch mode.
            isFocusableInTouchMode = true
            requestFocus()
            // Key-down events return false and are left to other handlers; a released key counts
            // as consumed only when the focused control's action returns true.
            setOnKeyListener { _, _, event ->
                event.action == KeyEvent.ACTION_UP && controls.performActionOnFocusedView(event)
            }
        }
    }

    val player: VideoPlayer = BitmovinVideoPlayer(context)
    val playerControlsContainer = ControlsContainer(context)

    private val navigationButton = Button(context).apply { text = "←" }
    private val fullscreenToggle = CheckBox(context).apply { text = "⛶"; visibility = View.GONE }
    private val pipButton = Button(context).apply { text = "PiP"; visibility = View.GONE }
    private val subtitlesToggle = CheckBox(context).apply { text = "CC"; visibility = View.GONE }
    private val settingsButton = Button(context).apply { text = "⚙"; visibility = View.GONE }
    private val seekBar = SeekBar(context).apply { max = SEEK_STEPS }
    private val ratingText = TextView(context).apply { visibility = View.GONE }
    private val errorText = TextView(context).apply { gravity = Gravity.CENTER; visibility = View.GONE }

    private var playerViewListener: PlayerViewListener? = null
    /**
     * Stays "nl" until enableSubsFeature or setSelectedSubtitle sets another code; the subtitle
     * switch reads it on every change.
     */
    private var subtitleLanguage = "nl"

    init {
        // Children are added in drawing order, so the controls, rating and error text lie over the
        // player.
        addView(player as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        listOf(navigationButton, fullscreenToggle, pipButton, subtitlesToggle, settingsButton).forEach {
            playerControlsContainer.addView(it)
        }
        // Zero width with weight 1 gives the seek bar all the width that the buttons leave.
        playerControlsContainer.addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(playerControlsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addView(ratingText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        settingsButton.setOnClickListener { playerViewListener?.onSettingsClicked() }
        // Fires on the user's tap and also when code assigns isChecked a different value, updating
        // the player first and then the listener.
        subtitlesToggle.setOnCheckedChangeListener { _, checked ->
            player.enableSubtitles(checked, subtitleLanguage)
            playerViewListener?.onSubtitlesToggled(checked)
        }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) = player.setLifecycleOwner(owner)

    fun setPlayerViewListener(listener: PlayerViewListener) {
        playerViewListener = listener
    }

    fun setPlayerListener(listener: VideoPlayer.PlayerListener) {
        player.playerListener = listener
    }

    fun setNavigationOnClickListener(listener: OnClickListener) = navigationButton.setOnClickListener(listener)

    /**
     * Shows the full screen switch when enabled; switching it enters or leaves full screen.
     */
    fun setupFullscreenCheckedListener(enabled: Boolean) {
        fullscreenToggle.visibility = if (enabled) View.VISIBLE else View.GONE
        // Each call replaces the earlier listener; calling with false hides the switch but keeps
        // its listener.
        fullscreenToggle.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                player.enterFullScreen()
                playerViewListener?.onEnterFullscreen()
            } else {
                player.exitFullScreen()
                playerViewListener?.onExitFullscreen()
            }
        }
    }

    fun setupPipCheckedListener(enabled: Boolean) {
        pipButton.visibility = if (enabled) View.VISIBLE else View.GONE
        pipButton.setOnClickListener {
            player.enterPIPMode()
            playerViewListener?.onEnterPIP()
        }
    }

    /**
     * Dragging the seek bar seeks the player to that share of the content's duration.
     */
    fun setupSeekChangeListener() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress changes are ignored, so dragging does not seek until the touch ends.
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(bar: SeekBar) = player.seekStart(player.position)

            // Progress 250 of 1000 on a duration of 600000 seeks to 150000, a quarter of the way
            // in.
            override fun onStopTrackingTouch(bar: SeekBar) = player.seekEnd(player.duration * bar.progress / SEEK_STEPS)
        })
    }

    fun setSubtitleList(subtitles: List<Subtitle>) {
        // Only forwards the list; the view keeps no subtitle list of its own and leaves the switch
        // alone.
        playerViewListener?.onSubtitlesAvailable(subtitles)
    }

    /**
     * The subtitle switch shows only when the feature is on and the content has subtitles; it
     * starts in the given default state.
     */
    fun enableSubsFeature(featureEnabled: Boolean, enabledByDefault: Boolean, available: Boolean, languageCode: String) {
        subtitleLanguage = languageCode
        // With the feature on but no subtitles available, offered is false, so the switch is
        // hidden and unchecked and the player gets false whatever enabledByDefault says.
        val offered = featureEnabled && available
        subtitlesToggle.visibility = if (offered) View.VISIBLE else View.GONE
        subtitlesToggle.isChecked = offered && enabledByDefault
        // Called directly because the checked listener fires only when the state changes, so an
        // unchanged state would leave the player untouched.
        player.enableSubtitles(subtitlesToggle.isChecked, languageCode)
    }

    fun setSelectedSubtitle(languageCode: String) {
        subtitleLanguage = languageCode
        // With the switch off, only the stored language changes; it takes effect when the switch
        // is next turned on.
        if (subtitlesToggle.isChecked) {
            player.enableSubtitles(true, languageCode)
        }
    }

    fun setSubtitleFontSize(sizeInSp: Float) = player.setSubtitleSize(sizeInSp)

    fun showSettings() {
        settingsButton.visibility = View.VISIBLE
    }

    fun showRating(contentRating: ContentRatingViewerAdvisor) {
        // An age of "12" with reasons ["violence", "fear"] shows "12 violence fear"; with no
        // reasons, only the age shows.
        ratingText.text = (listOf(contentRating.ageRecommendation) + contentRating.reasons).joinToString(" ")
        ratingText.visibility = View.VISIBLE
    }

    fun start(content: VideoContent, position: Long) {
        // Clears an earlier error, the only place where it is hidden, and shows the controls
        // again.
        errorText.visibility = View.GONE
        player.start(content, position)
        playerControlsContainer.showControls()
    }

    fun showContentError(@StringRes message: Int) = showContentError(context.getString(message))

    fun showContentError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    private companion object {
        /**
         * Sets the seek resolution to one thousandth of the duration.
         */
        const val SEEK_STEPS = 1000
    }
}
