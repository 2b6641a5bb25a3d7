/*
 * Entry point in FragmentComponent that Hilt_RadarPickerFragment.inject() casts its component to,
 * so it can fill RadarPickerFragment's injected members once per fragment instance.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RadarPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RadarPickerFragment_GeneratedInjector {
  void injectRadarPickerFragment(RadarPickerFragment radarPickerFragment);
}
