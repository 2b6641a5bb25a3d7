/*
 * Entry point installed in the fragment component. Hilt_VideoPlayerFragment casts the component to
 * it to fill VideoPlayerFragment's members.
 */
package nl.elletec.buienradar.ui.video.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = VideoPlayerFragment.class
)
public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
