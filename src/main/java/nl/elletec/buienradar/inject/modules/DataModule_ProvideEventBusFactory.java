/*
 * Supplies the EventBus configured in DataModule.provideEventBus; get() takes no inputs, so the
 * factory only holds the module. A null from the module becomes a NullPointerException, while
 * proxyProvideEventBus calls the same method without that check.
 */
package nl.elletec.buienradar.inject.modules;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

public final class DataModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final DataModule module;

  public DataModule_ProvideEventBusFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    EventBus provided = module.provideEventBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(DataModule module) {
    return new DataModule_ProvideEventBusFactory(module);
  }

  public static EventBus proxyProvideEventBus(DataModule instance) {
    return instance.provideEventBus();
  }
}
