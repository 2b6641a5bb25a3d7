/*
 * Entry point installed in the fragment component. Hilt_WeatherReportDetailFragment casts its
 * component to this interface and calls injectWeatherReportDetailFragment once, on first attach,
 * to fill the fragment's injected members.
 */
package nl.elletec.buienradar.ui.weatherreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeatherReportDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherReportDetailFragment_GeneratedInjector {
  void injectWeatherReportDetailFragment(WeatherReportDetailFragment weatherReportDetailFragment);
}
