/*
 * Dagger factory for MainPermissionRequester, which has no dependencies. The factory itself is a
 * lazily created shared instance, but each get() call constructs a new MainPermissionRequester.
 */
package nl.elletec.buienradar.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only. Nothing in this factory caches the object it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainPermissionRequester_Factory implements Factory<MainPermissionRequester> {
  @Override
  public MainPermissionRequester get() {
    return newInstance();
  }

  public static MainPermissionRequester_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainPermissionRequester newInstance() {
    return new MainPermissionRequester();
  }

  private static final class InstanceHolder {
    private static final MainPermissionRequester_Factory INSTANCE = new MainPermissionRequester_Factory();
  }
}
