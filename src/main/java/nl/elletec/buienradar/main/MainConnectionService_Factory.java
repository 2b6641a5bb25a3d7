/*
 * Dagger factory for MainConnectionService, which has no dependencies. Callers share the single
 * factory returned by create(), while each get() still builds a new MainConnectionService through
 * newInstance.
 */
package nl.elletec.buienradar.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainConnectionService_Factory implements Factory<MainConnectionService> {
  @Override
  public MainConnectionService get() {
    return newInstance();
  }

  public static MainConnectionService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainConnectionService newInstance() {
    return new MainConnectionService();
  }

  /**
   * INSTANCE is initialized lazily on the first create() call, and JVM class initialization
   * guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final MainConnectionService_Factory INSTANCE = new MainConnectionService_Factory();
  }
}
