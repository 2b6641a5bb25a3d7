/*
 * Entry point in the FragmentComponent; Hilt_ViewRtlXlVideoPlayerFragment casts its component to
 * this type to inject the fragment.
 */
package nl.elletec.videoplayer.rtlxl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewRtlXlVideoPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewRtlXlVideoPlayerFragment_GeneratedInjector {
    /**
     * Fills the given fragment's injected members; inject() calls it once per instance.
     */
    void injectViewRtlXlVideoPlayerFragment(ViewRtlXlVideoPlayerFragment viewRtlXlVideoPlayerFragment);
}
