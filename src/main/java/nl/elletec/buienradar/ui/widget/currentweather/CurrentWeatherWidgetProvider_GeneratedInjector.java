/*
 * Entry-point interface in the singleton component through which the current-weather widget
 * receiver gets its fields; Hilt_CurrentWeatherWidgetProvider casts the component to this type and
 * calls injectCurrentWeatherWidgetProvider.
 */
package nl.elletec.buienradar.ui.widget.currentweather;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CurrentWeatherWidgetProvider.class
)
@InstallIn(
    SingletonComponent.class
)
@GeneratedEntryPoint
public interface CurrentWeatherWidgetProvider_GeneratedInjector {
  void injectCurrentWeatherWidgetProvider(CurrentWeatherWidgetProvider currentWeatherWidgetProvider);
}
