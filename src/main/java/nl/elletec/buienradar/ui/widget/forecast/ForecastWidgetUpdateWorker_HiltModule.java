/*
 * Adds ForecastWidgetUpdateWorker's assisted factory to a singleton-scoped map of worker
 * factories, using the worker's fully qualified class name as the key. A WorkManager worker
 * factory finds the entry by that string when it builds the worker, so the key must match the
 * worker's class name exactly.
 */
package nl.elletec.buienradar.ui.widget.forecast;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ForecastWidgetUpdateWorker.class
)
public interface ForecastWidgetUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ForecastWidgetUpdateWorker_AssistedFactory factory);
}
