/*
 * Supplies DetailButtonTitleMapper objects, which take no dependencies. get() and newInstance()
 * both call the no-argument constructor, producing a new mapper every time.
 */
package nl.elletec.buienradar.ui.about.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DetailButtonTitleMapper_Factory implements Factory<DetailButtonTitleMapper> {
  @Override
  public DetailButtonTitleMapper get() {
    return newInstance();
  }

  public static DetailButtonTitleMapper_Factory create() {
    // This returns the one factory stored in InstanceHolder, so repeated create() calls allocate
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static DetailButtonTitleMapper newInstance() {
    return new DetailButtonTitleMapper();
  }

  /**
   * The JVM initializes this holder lazily and once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final DetailButtonTitleMapper_Factory INSTANCE = new DetailButtonTitleMapper_Factory();
  }
}
