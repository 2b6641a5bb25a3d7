/*
 * Builds TeaserPlayerViewModel objects for Dagger. The factory holds a Provider for the
 * DataRepositoryProvider, and each get() resolves that provider and passes the value to
 * newInstance, which calls the constructor. create() only stores the provider, so the dependency
 * is not fetched until get() runs.
 */
package nl.elletec.videoplayer.ui.teaserplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.videoplayer.di.DataRepositoryProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeaserPlayerViewModel_Factory implements Factory<TeaserPlayerViewModel> {
  private final Provider<DataRepositoryProvider> dataRepositoryProvider;

  public TeaserPlayerViewModel_Factory(Provider<DataRepositoryProvider> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public TeaserPlayerViewModel get() {
    // Each call resolves the provider again and builds a new view model, because this factory
    // caches no instance.
    return newInstance(dataRepositoryProvider.get());
  }

  public static TeaserPlayerViewModel_Factory create(
      Provider<DataRepositoryProvider> dataRepositoryProvider) {
    return new TeaserPlayerViewModel_Factory(dataRepositoryProvider);
  }

  public static TeaserPlayerViewModel newInstance(DataRepositoryProvider dataRepositoryProvider) {
    return new TeaserPlayerViewModel(dataRepositoryProvider);
  }
}
