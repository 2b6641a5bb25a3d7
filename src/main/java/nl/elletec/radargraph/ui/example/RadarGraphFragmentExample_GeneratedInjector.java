/*
 * Hilt installs this entry point in the fragment component, so the base fragment can cast that
 * component to this interface and call the member-injection method on itself.
 */
package nl.elletec.radargraph.ui.example;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RadarGraphFragmentExample.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RadarGraphFragmentExample_GeneratedInjector {
  void injectRadarGraphFragmentExample(RadarGraphFragmentExample radarGraphFragmentExample);
}
