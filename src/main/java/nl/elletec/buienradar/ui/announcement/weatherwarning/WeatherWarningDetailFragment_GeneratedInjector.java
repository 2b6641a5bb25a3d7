/*
 * Declares the entry point the fragment component implements, so
 * Hilt_WeatherWarningDetailFragment.inject can cast the component to it and fill the detail
 * fragment's injected members.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeatherWarningDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherWarningDetailFragment_GeneratedInjector {
  void injectWeatherWarningDetailFragment(WeatherWarningDetailFragment weatherWarningDetailFragment);
}
