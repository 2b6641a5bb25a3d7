/*
 * Builds GraphWidgetUpdateWorker objects by joining the run-time Context and WorkerParameters with
 * five dependencies taken from Providers: the graph repository, the widget-location lookup, the
 * bounds check, the forecast fetch and the presentation preferences. get reads a value from each
 * Provider on every call and hands all seven arguments to newInstance, which calls the worker's
 * constructor in that order. The public constructor and create are two equal ways to build the
 * factory.
 */
package nl.elletec.buienradar.ui.widget.graph;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.domain.widget.usecase.GetWidgetLocation;
import nl.elletec.radargraph.domain.graph.repository.GraphRepository;
import nl.elletec.radargraph.domain.location.IsInBounds;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphWidgetUpdateWorker_Factory {
  // Each Provider is kept for the factory's whole life, and get reads from it again every time a
  // worker is built.
  private final Provider<GraphRepository> graphRepositoryProvider;

  private final Provider<GetWidgetLocation> getWidgetLocationProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<GetForecast> getForecastProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  public GraphWidgetUpdateWorker_Factory(Provider<GraphRepository> graphRepositoryProvider,
      Provider<GetWidgetLocation> getWidgetLocationProvider,
      Provider<IsInBounds> isInBoundsProvider, Provider<GetForecast> getForecastProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.graphRepositoryProvider = graphRepositoryProvider;
    this.getWidgetLocationProvider = getWidgetLocationProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.getForecastProvider = getForecastProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  public GraphWidgetUpdateWorker get(Context context, WorkerParameters params) {
    // The Providers are read in the order repository, location, bounds check, forecast,
    // preferences. An exception from any of them means no worker is returned.
    return newInstance(context, params, graphRepositoryProvider.get(), getWidgetLocationProvider.get(), isInBoundsProvider.get(), getForecastProvider.get(), presentationPreferencesProvider.get());
  }

  public static GraphWidgetUpdateWorker_Factory create(
      Provider<GraphRepository> graphRepositoryProvider,
      Provider<GetWidgetLocation> getWidgetLocationProvider,
      Provider<IsInBounds> isInBoundsProvider, Provider<GetForecast> getForecastProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new GraphWidgetUpdateWorker_Factory(graphRepositoryProvider, getWidgetLocationProvider, isInBoundsProvider, getForecastProvider, presentationPreferencesProvider);
  }

  // Takes ready values, so code that already holds them needs no Providers. The seven arguments
  // must keep the worker constructor's order, with Context and WorkerParameters first.
  public static GraphWidgetUpdateWorker newInstance(Context context, WorkerParameters params,
      GraphRepository graphRepository, GetWidgetLocation getWidgetLocation, IsInBounds isInBounds,
      GetForecast getForecast, PresentationPreferences presentationPreferences) {
    return new GraphWidgetUpdateWorker(context, params, graphRepository, getWidgetLocation, isInBounds, getForecast, presentationPreferences);
  }
}
