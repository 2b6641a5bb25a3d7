/*
 * Supplies SubscriptionExtraMapper instances for dependency injection: get delegates to
 * newInstance, so each call builds a new mapper, while create returns one factory shared by all
 * callers.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionExtraMapper_Factory implements Factory<SubscriptionExtraMapper> {
  @Override
  public SubscriptionExtraMapper get() {
    return newInstance();
  }

  public static SubscriptionExtraMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionExtraMapper newInstance() {
    return new SubscriptionExtraMapper();
  }

  /**
   * This class is loaded only when create first reads INSTANCE, so the shared factory is built
   * lazily and exactly once under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    static final SubscriptionExtraMapper_Factory INSTANCE = new SubscriptionExtraMapper_Factory();
  }
}
