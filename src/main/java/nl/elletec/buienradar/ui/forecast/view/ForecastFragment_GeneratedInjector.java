/*
 * Entry point that Hilt's fragment component implements, so Hilt_ForecastFragment can cast its
 * component to this type and inject a ForecastFragment.
 */
package nl.elletec.buienradar.ui.forecast.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForecastFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForecastFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; Hilt_ForecastFragment.inject() calls it once.
   */
  void injectForecastFragment(ForecastFragment forecastFragment);
}
