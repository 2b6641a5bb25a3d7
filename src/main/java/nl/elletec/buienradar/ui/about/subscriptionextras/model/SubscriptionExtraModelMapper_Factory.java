/*
 * Supplies SubscriptionExtraModelMapper, which needs no dependencies, so the factory holds no
 * state and one shared factory instance serves all callers.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SubscriptionExtraModelMapper_Factory implements Factory<SubscriptionExtraModelMapper> {
  @Override
  public SubscriptionExtraModelMapper get() {
    return newInstance();
  }

  public static SubscriptionExtraModelMapper_Factory create() {
    // The holder class is initialized on first use, so every create() returns the same factory,
    // yet each get() still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionExtraModelMapper newInstance() {
    return new SubscriptionExtraModelMapper();
  }

  private static final class InstanceHolder {
    private static final SubscriptionExtraModelMapper_Factory INSTANCE = new SubscriptionExtraModelMapper_Factory();
  }
}
