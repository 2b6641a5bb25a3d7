/*
 * Dagger factory for MainActivityProvider, which needs no dependencies. create() hands out one
 * shared factory instance, yet get() still constructs a new MainActivityProvider on every call.
 */
package nl.elletec.buienradar.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityProvider_Factory implements Factory<MainActivityProvider> {
  @Override
  public MainActivityProvider get() {
    return newInstance();
  }

  public static MainActivityProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityProvider newInstance() {
    return new MainActivityProvider();
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first used by create(), and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MainActivityProvider_Factory INSTANCE = new MainActivityProvider_Factory();
  }
}
