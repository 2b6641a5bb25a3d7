/*
 * Adds GraphWidgetUpdateWorker's assisted factory to a singleton-scoped map of worker factories,
 * using the worker's fully qualified class name as the key. A WorkManager worker factory finds the
 * entry by that string when it builds the worker, so the key must match the worker's class name
 * exactly.
 */
package nl.elletec.buienradar.ui.widget.graph;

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
    topLevelClass = GraphWidgetUpdateWorker.class
)
public interface GraphWidgetUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      GraphWidgetUpdateWorker_AssistedFactory factory);
}
