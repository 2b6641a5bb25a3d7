/*
 * Factory for AppVersionAppRepository with no dependencies; create always returns the same lazily
 * built factory, while get and newInstance construct a new repository each time.
 */
package nl.elletec.buienradar.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionAppRepository_Factory implements Factory<AppVersionAppRepository> {
  @Override
  public AppVersionAppRepository get() {
    return newInstance();
  }

  public static AppVersionAppRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionAppRepository newInstance() {
    return new AppVersionAppRepository();
  }

  /**
   * Initialized only when create first references it, so INSTANCE is created once at that point.
   */
  private static final class InstanceHolder {
    private static final AppVersionAppRepository_Factory INSTANCE = new AppVersionAppRepository_Factory();
  }
}
