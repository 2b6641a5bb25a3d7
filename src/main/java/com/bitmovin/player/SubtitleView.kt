package com.bitmovin.player

import android.content.Context
import android.util.AttributeSet
import com.bitmovin.media3.common.text.Cue
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.view.SubtitleViewHelper
import com.bitmovin.player.core.cue.CueKeys

/**
 * Displays subtitle [Cue]s provided through [com.bitmovin.player.api.event.PlayerEvent.CueEnter] and
 * [com.bitmovin.player.api.event.PlayerEvent.CueExit].
 *
 * To use this component, declare it in your layout XML file:
 * ```
 * <com.bitmovin.player.SubtitleView
 *     android:id="@+id/subtitle_view"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 * ```
 * Then attach the player using [setPlayer]:
 * ```
 * val subtitleView = findViewById<SubtitleView>(R.id.subtitle_view)
 * subtitleView.setPlayer(player)
 * ```
 *
 * @see com.bitmovin.player.api.event.PlayerEvent.CueEnter
 * @see com.bitmovin.player.api.event.PlayerEvent.CueExit
 */
class SubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SubtitleRendererView(context, attrs) {

    /**
     * The view used to render the cues.
     */
    private val captionView: com.bitmovin.media3.ui.SubtitleView = SubtitleViewHelper.createCaptionView(context, attrs)

    /**
     * Null until setPlayer attaches a player; it records which player's listeners must be removed
     * on the next call.
     */
    private var player: Player? = null

    /**
     * A map with all currently active cues. The key is the cue of the event and the value is the
     * [Cue] rendered in the view.
     */
    private val cueMap: MutableMap<Any, Cue> = mutableMapOf()

    init {
        SubtitleViewHelper.bindCaptionView(this, captionView)
    }

    private fun onCueEnter(event: PlayerEvent.CueEnter) {
        // Keyed by the event's cue, so a repeated CueEnter for the same cue replaces its entry
        // instead of adding a second one.
        cueMap[event.cue] = CueKeys.keyOf(event.cue)
        updateCues()
    }

    private fun onCueExit(event: PlayerEvent.CueExit) {
        // Removed by the same key CueEnter used; an exit for a cue not in the map leaves the map
        // unchanged but still redraws.
        cueMap.remove(event.cue)
        updateCues()
    }

    /**
     * Loading or unloading a source drops every active cue, since those cues belong to the
     * previous content.
     */
    private fun onSourceLoad(event: SourceEvent.Load) = clearCues()
    private fun onSourceUnloaded(event: SourceEvent.Unloaded) = clearCues()
    /**
     * On a player error the view detaches from that player, which also clears all cues.
     */
    private fun onError(event: PlayerEvent.Error) = setPlayer(null)

    private fun clearCues() {
        cueMap.clear()
        // Null clears everything currently rendered.
        captionView.setCues(null)
    }

    private fun updateCues() {
        // A new list is built from the map on every change; mutableMapOf keeps insertion order, so
        // cues are passed in the order they entered.
        captionView.setCues(ArrayList(cueMap.values))
    }

    /**
     * Sets whether styles embedded within the media should be applied.
     *
     * @param applyEmbeddedStyles Whether styles embedded within the media should be applied.
     */
    override fun setApplyEmbeddedStyles(applyEmbeddedStyles: Boolean) {
        captionView.setApplyEmbeddedStyles(applyEmbeddedStyles)
    }

    /**
     * Sets whether font sizes embedded within the media should be applied.
     *
     * @param applyEmbeddedFontSizes Whether font sizes embedded within the media should be applied.
     */
    override fun setApplyEmbeddedFontSizes(applyEmbeddedFontSizes: Boolean) {
        captionView.setApplyEmbeddedFontSizes(applyEmbeddedFontSizes)
    }

    /**
     * Sets the [CaptionStyle].
     *
     * @param style The style for captions.
     */
    override fun setStyle(style: CaptionStyle) {
        captionView.setStyle(style.toCaptionStyleCompat())
    }

    /**
     * Sets the text size to a fraction of the view's height.
     *
     * @param fractionOfHeight A fraction of the view's height.
     */
    override fun setFractionalTextSize(fractionOfHeight: Float) {
        captionView.setFractionalTextSize(fractionOfHeight)
    }

    /**
     * Sets the text size to a fraction of the view's height either before or after its top and bottom
     * padding have been subtracted.
     *
     * @param fractionOfHeight A fraction of the view's height.
     * @param ignorePadding Whether the top and bottom padding are ignored when computing the size.
     */
    override fun setFractionalTextSize(fractionOfHeight: Float, ignorePadding: Boolean) {
        captionView.setFractionalTextSize(fractionOfHeight, ignorePadding)
    }

    /**
     * Sets the bottom padding fraction, expressed as a fraction of the view's height.
     *
     * @param bottomPaddingFraction The bottom padding fraction.
     */
    override fun setBottomPaddingFraction(bottomPaddingFraction: Float) {
        captionView.setBottomPaddingFraction(bottomPaddingFraction)
    }

    /**
     * Sets the text size in the given unit.
     *
     * @param unit The desired dimension unit.
     * @param size The desired size in the given units.
     */
    override fun setFixedTextSize(unit: Int, size: Float) {
        captionView.setFixedTextSize(unit, size)
    }


    /**
     * Sets the player. The [SubtitleView] listens to cues events of the attached [Player] and adds them
     * to the view once they start and removes them when they end.
     *
     * To remove the [SubtitleView] from the player's event listeners, call this method with an
     * argument of `null`.
     *
     * @param player The [Player] that provides the cue events.
     */
    override fun setPlayer(player: Player?) {
        // The previous player's listeners are removed first so it can no longer change this view's
        // cues.
        this.player?.let { oldPlayer ->
            oldPlayer.off(::onCueEnter)
            oldPlayer.off(::onCueExit)
            oldPlayer.off(::onError)
            oldPlayer.off(::onSourceLoad)
            oldPlayer.off(::onSourceUnloaded)
        }

        // Cues from the previous player are dropped before any new player's events can arrive.
        clearCues()

        if (player != null) {
            player.on(::onCueEnter)
            player.on(::onCueExit)
            player.on(::onSourceLoad)
            player.on(::onSourceUnloaded)
            player.on(::onError)
        } else {
            this.player = null
        }

        // Stored last, so the next call detaches from exactly the player attached here.
        this.player = player
    }

    /**
     * Applies the user's default caption style.
     */
    override fun setUserDefaultStyle() {
        captionView.setUserDefaultStyle()
    }

    override fun setUserDefaultTextSize() {
        captionView.setUserDefaultTextSize()
    }
}
