/*
 * Declares the entry point in the fragment component through which RadarPickerDialogFragment's
 * fields are injected. The base class casts the component to this type on attach.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RadarPickerDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RadarPickerDialogFragment_GeneratedInjector {
  void injectRadarPickerDialogFragment(RadarPickerDialogFragment radarPickerDialogFragment);
}
