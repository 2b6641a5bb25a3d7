/*
 * Declares the entry point implemented by the fragment component;
 * Hilt_WeatherWarningTodayFragment.inject casts the component to it to fill
 * WeatherWarningTodayFragment's injected members.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeatherWarningTodayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherWarningTodayFragment_GeneratedInjector {
  void injectWeatherWarningTodayFragment(WeatherWarningTodayFragment weatherWarningTodayFragment);
}
