/*
 * Implements the worker's assisted factory by passing each create call on to
 * ForecastWidgetUpdateWorker_Factory, which adds the injected dependencies to the run-time Context
 * and WorkerParameters. The static methods wrap one new Impl in an InstanceFactory, so the
 * component holds it as a Provider that returns that same object on every call.
 */
package nl.elletec.buienradar.ui.widget.forecast;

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
public final class ForecastWidgetUpdateWorker_AssistedFactory_Impl implements ForecastWidgetUpdateWorker_AssistedFactory {
  private final ForecastWidgetUpdateWorker_Factory delegateFactory;

  ForecastWidgetUpdateWorker_AssistedFactory_Impl(
      ForecastWidgetUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForecastWidgetUpdateWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // createFactoryProvider and create build the same object. They differ only in returning
  // dagger.internal.Provider or javax.inject.Provider.
  public static Provider<ForecastWidgetUpdateWorker_AssistedFactory> createFactoryProvider(
      ForecastWidgetUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForecastWidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ForecastWidgetUpdateWorker_AssistedFactory> create(
      ForecastWidgetUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForecastWidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
