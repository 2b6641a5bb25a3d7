/*
 * Hilt installs this entry point in the fragment component. Hilt_BeachWeatherFragment casts its
 * component to it to inject a BeachWeatherFragment's dependencies.
 */
package nl.elletec.buienradar.ui.beachweather;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeachWeatherFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeachWeatherFragment_GeneratedInjector {
  void injectBeachWeatherFragment(BeachWeatherFragment beachWeatherFragment);
}
