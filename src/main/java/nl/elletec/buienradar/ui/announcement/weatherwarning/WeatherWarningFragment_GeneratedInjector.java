/*
 * Declares the entry point the fragment component implements, letting
 * Hilt_WeatherWarningFragment.inject cast the component to this type and fill
 * WeatherWarningFragment's injected members.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeatherWarningFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherWarningFragment_GeneratedInjector {
  void injectWeatherWarningFragment(WeatherWarningFragment weatherWarningFragment);
}
