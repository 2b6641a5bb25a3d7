/*
 * Dagger factory for NotifyWidgetDisabled, which depends on an EnsureBackgroundLocation use case
 * and a WidgetRepository. Both providers are kept unresolved until get(), which fetches one of
 * each and passes them to newInstance. That method calls the constructor directly, so each get()
 * yields a new NotifyWidgetDisabled, while sharing of the two dependencies is decided by the
 * providers, not here.
 */
package nl.elletec.buienradar.domain.widget.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;
import nl.elletec.buienradar.domain.widget.WidgetRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifyWidgetDisabled_Factory implements Factory<NotifyWidgetDisabled> {
  private final Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider;

  private final Provider<WidgetRepository> repositoryProvider;

  public NotifyWidgetDisabled_Factory(
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider,
      Provider<WidgetRepository> repositoryProvider) {
    this.ensureBackgroundLocationProvider = ensureBackgroundLocationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotifyWidgetDisabled get() {
    // EnsureBackgroundLocation is fetched before the repository because arguments evaluate left to
    // right. The parameter order mirrors the NotifyWidgetDisabled constructor, and the distinct
    // types make a swap fail to compile.
    return newInstance(ensureBackgroundLocationProvider.get(), repositoryProvider.get());
  }

  public static NotifyWidgetDisabled_Factory create(
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider,
      Provider<WidgetRepository> repositoryProvider) {
    return new NotifyWidgetDisabled_Factory(ensureBackgroundLocationProvider, repositoryProvider);
  }

  /**
   * Public and static so callers holding both dependencies can construct the use case without
   * providers.
   */
  public static NotifyWidgetDisabled newInstance(
      EnsureBackgroundLocation ensureBackgroundLocation, WidgetRepository repository) {
    return new NotifyWidgetDisabled(ensureBackgroundLocation, repository);
  }
}
