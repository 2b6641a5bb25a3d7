/*
 * A Dagger factory for BeachWeatherViewModel, which needs no dependencies. Both get and
 * newInstance build a fresh instance on each call, while create returns one shared factory.
 */
package nl.elletec.buienradar.ui.beachweather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachWeatherViewModel_Factory implements Factory<BeachWeatherViewModel> {
  @Override
  public BeachWeatherViewModel get() {
    return newInstance();
  }

  public static BeachWeatherViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeachWeatherViewModel newInstance() {
    return new BeachWeatherViewModel();
  }

  /**
   * The JVM initializes this holder on first access, so the single factory object is created
   * lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final BeachWeatherViewModel_Factory INSTANCE = new BeachWeatherViewModel_Factory();
  }
}
