/*
 * Declares the entry point Hilt uses to fill ForecastListFragment's injected fields, installed in
 * the fragment component. Hilt_ForecastListFragment casts its component to this interface and
 * calls the inject method once per fragment.
 */
package nl.elletec.buienradar.ui.forecast.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForecastListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForecastListFragment_GeneratedInjector {
  void injectForecastListFragment(ForecastListFragment forecastListFragment);
}
