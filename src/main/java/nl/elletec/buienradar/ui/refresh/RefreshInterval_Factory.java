/*
 * Supplies RefreshInterval objects to Dagger; RefreshInterval takes no constructor arguments, so
 * get() simply calls newInstance().
 */
package nl.elletec.buienradar.ui.refresh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RefreshInterval_Factory implements Factory<RefreshInterval> {
  @Override
  public RefreshInterval get() {
    return newInstance();
  }

  public static RefreshInterval_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshInterval newInstance() {
    return new RefreshInterval();
  }

  /**
   * Lazy holder: the single factory is created on the first create() call, and only once, under
   * JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final RefreshInterval_Factory INSTANCE = new RefreshInterval_Factory();
  }
}
