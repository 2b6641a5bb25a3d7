/*
 * Supplies HasNowFlagGraph objects with no dependencies: create() always returns the same lazily
 * built factory, yet get() and newInstance construct a separate HasNowFlagGraph on each call.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasNowFlagGraph_Factory implements Factory<HasNowFlagGraph> {
  @Override
  public HasNowFlagGraph get() {
    return newInstance();
  }

  public static HasNowFlagGraph_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasNowFlagGraph newInstance() {
    return new HasNowFlagGraph();
  }

  /**
   * Loaded, and INSTANCE built, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HasNowFlagGraph_Factory INSTANCE = new HasNowFlagGraph_Factory();
  }
}
