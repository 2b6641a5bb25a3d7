/*
 * Builds ForecastWidgetUpdateWorker objects by joining the run-time Context and WorkerParameters
 * with three dependencies taken from Providers: the widget-location lookup, the forecast fetch and
 * the presentation preferences. get reads a value from each Provider on every call and hands the
 * five arguments to newInstance, which calls the worker's constructor in that order. The public
 * constructor and create are two equal ways to build the factory.
 */
package nl.elletec.buienradar.ui.widget.forecast;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.domain.widget.usecase.GetWidgetLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastWidgetUpdateWorker_Factory {
  private final Provider<GetWidgetLocation> getWidgetLocationProvider;

  private final Provider<GetForecast> getForecastProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  public ForecastWidgetUpdateWorker_Factory(Provider<GetWidgetLocation> getWidgetLocationProvider,
      Provider<GetForecast> getForecastProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.getWidgetLocationProvider = getWidgetLocationProvider;
    this.getForecastProvider = getForecastProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  // The Providers are read in the order location, forecast, preferences before the worker is
  // constructed, and an exception from any of them means no worker is returned.
  public ForecastWidgetUpdateWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, getWidgetLocationProvider.get(), getForecastProvider.get(), presentationPreferencesProvider.get());
  }

  public static ForecastWidgetUpdateWorker_Factory create(
      Provider<GetWidgetLocation> getWidgetLocationProvider,
      Provider<GetForecast> getForecastProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new ForecastWidgetUpdateWorker_Factory(getWidgetLocationProvider, getForecastProvider, presentationPreferencesProvider);
  }

  // Takes ready values, so code that already holds them needs no Providers. The argument order
  // must match the worker's constructor.
  public static ForecastWidgetUpdateWorker newInstance(Context context, WorkerParameters params,
      GetWidgetLocation getWidgetLocation, GetForecast getForecast,
      PresentationPreferences presentationPreferences) {
    return new ForecastWidgetUpdateWorker(context, params, getWidgetLocation, getForecast, presentationPreferences);
  }
}
