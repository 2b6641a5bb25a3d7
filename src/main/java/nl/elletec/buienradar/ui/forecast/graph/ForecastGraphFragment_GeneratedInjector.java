/*
 * Hilt entry point in the fragment component; Hilt_ForecastGraphFragment casts its component to it
 * and calls the method to inject ForecastGraphFragment's fields.
 */
package nl.elletec.buienradar.ui.forecast.graph;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ForecastGraphFragment.class)
public interface ForecastGraphFragment_GeneratedInjector {
  void injectForecastGraphFragment(ForecastGraphFragment forecastGraphFragment);
}
