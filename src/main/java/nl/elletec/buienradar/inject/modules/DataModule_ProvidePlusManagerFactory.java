/*
 * Creates PlusManager objects for Dagger from a Context and an EventBus, each read from its
 * provider at the moment get() runs and then passed to DataModule.providePlusManager. The static
 * create method and the constructor are interchangeable; proxyProvidePlusManager calls the module
 * with supplied arguments and skips the null check.
 */
package nl.elletec.buienradar.inject.modules;

import android.content.Context;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.PlusManager;

public final class DataModule_ProvidePlusManagerFactory implements Factory<PlusManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public DataModule_ProvidePlusManagerFactory(DataModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlusManager get() {
    // Context is resolved before EventBus, matching the module's parameter order; an exception
    // from either provider propagates unchanged.
    PlusManager provided = module.providePlusManager(contextProvider.get(), eventBusProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlusManager> create(DataModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
    return new DataModule_ProvidePlusManagerFactory(module, contextProvider, eventBusProvider);
  }

  public static PlusManager proxyProvidePlusManager(DataModule instance, Context context, EventBus bus) {
    return instance.providePlusManager(context, bus);
  }
}
