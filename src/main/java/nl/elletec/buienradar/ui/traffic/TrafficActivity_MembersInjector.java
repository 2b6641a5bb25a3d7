/*
 * Supplies the dataManager field of TrafficActivity from a Dagger Provider. injectMembers asks the
 * provider for a value on each call and writes the field directly, so that field has to stay
 * non-private and in this package.
 */
package nl.elletec.buienradar.ui.traffic;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.DataManager;

public final class TrafficActivity_MembersInjector
    implements MembersInjector<TrafficActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public TrafficActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.dataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<TrafficActivity> create(Provider<DataManager> mDataManagerProvider) {
    return new TrafficActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(TrafficActivity instance) {
    // The provider decides whether each call returns a new or a shared instance.
    injectMDataManager(instance, dataManagerProvider.get());
  }

  public static void injectMDataManager(TrafficActivity instance, DataManager mDataManager) {
    instance.dataManager = mDataManager;
  }
}
