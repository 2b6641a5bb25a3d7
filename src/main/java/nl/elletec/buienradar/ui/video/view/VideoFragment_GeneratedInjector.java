/*
 * Entry point installed in the fragment component; Hilt_VideoFragment.inject() casts its component
 * to this type and calls injectVideoFragment on itself.
 */
package nl.elletec.buienradar.ui.video.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VideoFragment.class
)
public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
