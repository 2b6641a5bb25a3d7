/*
 * Abstract Hilt-injected base fragment holding a lazily created, fragment-scoped player view model
 * and a player view that subclasses can read.
 */
package nl.elletec.videoplayer.rtlxl

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.videoplayer.rtlxl.internal.RtlXlVideoPlayerViewModel
import nl.elletec.videoplayer.ui.RtlVideoPlayerView

@AndroidEntryPoint
public abstract class ViewRtlXlVideoPlayerFragment : Hilt_ViewRtlXlVideoPlayerFragment() {
  private val viewModel: RtlXlVideoPlayerViewModel by viewModels()

  /**
   * Reading before assignment throws; subclasses cannot reassign it.
   */
  protected lateinit var playerView: RtlVideoPlayerView
    private set
}
