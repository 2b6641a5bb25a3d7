/*
 * Dagger factory for ConsentMapper, which takes no dependencies, so every get() simply constructs
 * a new mapper through newInstance.
 */
package nl.elletec.buienradar.data.components.salesforce.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConsentMapper_Factory implements Factory<ConsentMapper> {
  @Override
  public ConsentMapper get() {
    return newInstance();
  }

  public static ConsentMapper_Factory create() {
    // Every call returns the same factory object, which has no fields, so one instance can serve
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ConsentMapper newInstance() {
    return new ConsentMapper();
  }

  // Lazily created shared instance
  private static final class InstanceHolder {
    private static final ConsentMapper_Factory INSTANCE = new ConsentMapper_Factory();
  }
}
