/*
 * Implements the worker's assisted factory by passing each create call on to
 * GraphWidgetUpdateWorker_Factory, which adds the injected dependencies to the run-time Context
 * and WorkerParameters. The static methods wrap one new Impl in an InstanceFactory, so the
 * component holds it as a Provider that returns that same object on every call.
 */
package nl.elletec.buienradar.ui.widget.graph;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphWidgetUpdateWorker_AssistedFactory_Impl implements GraphWidgetUpdateWorker_AssistedFactory {
  private final GraphWidgetUpdateWorker_Factory delegateFactory;

  GraphWidgetUpdateWorker_AssistedFactory_Impl(GraphWidgetUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GraphWidgetUpdateWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // createFactoryProvider and create build the same object. They differ only in returning
  // dagger.internal.Provider or javax.inject.Provider.
  public static Provider<GraphWidgetUpdateWorker_AssistedFactory> createFactoryProvider(
      GraphWidgetUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GraphWidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<GraphWidgetUpdateWorker_AssistedFactory> create(
      GraphWidgetUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GraphWidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
