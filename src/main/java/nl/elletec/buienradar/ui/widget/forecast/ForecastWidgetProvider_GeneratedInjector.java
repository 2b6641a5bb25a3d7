/*
 * Declares the entry point the singleton component uses to fill a ForecastWidgetProvider's
 * injected fields. Hilt_ForecastWidgetProvider casts the component to this interface and calls
 * injectForecastWidgetProvider.
 */
package nl.elletec.buienradar.ui.widget.forecast;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForecastWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ForecastWidgetProvider_GeneratedInjector {
  void injectForecastWidgetProvider(ForecastWidgetProvider forecastWidgetProvider);
}
