/*
 * Supplies `RefreshInterval` objects for Dagger. `create()` returns one shared factory, while
 * `get()` and `newInstance()` build a new `RefreshInterval` on every call.
 */
package nl.elletec.buienradar.shared.ui.refresh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshInterval_Factory implements Factory<RefreshInterval> {
  @Override
  public RefreshInterval get() {
    return newInstance();
  }

  public static RefreshInterval_Factory create() {
    // The factory has no state, so one instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static RefreshInterval newInstance() {
    return new RefreshInterval();
  }

  /**
   * JVM class initialization builds `INSTANCE` once, on the first call to `create()`, and not
   * before.
   */
  private static final class InstanceHolder {
    static final RefreshInterval_Factory INSTANCE = new RefreshInterval_Factory();
  }
}
