/*
 * Provides ScrubberViewModel instances, which take no constructor arguments. get makes a new one
 * through newInstance on every call, and create always returns the single factory kept in
 * InstanceHolder.
 */
package nl.elletec.buienradar.ui.today.scrubber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScrubberViewModel_Factory implements Factory<ScrubberViewModel> {
  @Override
  public ScrubberViewModel get() {
    return newInstance();
  }

  public static ScrubberViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrubberViewModel newInstance() {
    return new ScrubberViewModel();
  }

  private static final class InstanceHolder {
    private static final ScrubberViewModel_Factory INSTANCE = new ScrubberViewModel_Factory();
  }
}
