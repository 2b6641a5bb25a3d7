/*
 * Entry point installed in the singleton component; Hilt_CurrentWeatherWidgetProvider casts its
 * component to this type and calls the method to fill a widget provider's fields.
 */
package nl.elletec.buienradar.ui.widget.forecast;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = CurrentWeatherWidgetProvider.class)
@GeneratedEntryPoint
public interface CurrentWeatherWidgetProvider_GeneratedInjector {
  void injectCurrentWeatherWidgetProvider(CurrentWeatherWidgetProvider currentWeatherWidgetProvider);
}
