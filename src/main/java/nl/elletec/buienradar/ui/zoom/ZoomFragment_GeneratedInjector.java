/*
 * Entry point installed in the fragment component; Hilt_ZoomFragment casts its component to this
 * type and calls injectZoomFragment to fill ZoomFragment's fields.
 */
package nl.elletec.buienradar.ui.zoom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ZoomFragment.class
)
public interface ZoomFragment_GeneratedInjector {
  void injectZoomFragment(ZoomFragment zoomFragment);
}
