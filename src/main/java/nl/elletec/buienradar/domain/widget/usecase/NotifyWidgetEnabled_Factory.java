/*
 * Dagger factory for NotifyWidgetEnabled, with the same two dependencies as the disabled variant:
 * an EnsureBackgroundLocation use case and a WidgetRepository. Construction stores the providers
 * only. get() resolves both, background-location use case first, and passes them to newInstance,
 * which calls the constructor, so each get() call returns a fresh NotifyWidgetEnabled.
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
public final class NotifyWidgetEnabled_Factory implements Factory<NotifyWidgetEnabled> {
  private final Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider;

  private final Provider<WidgetRepository> repositoryProvider;

  public NotifyWidgetEnabled_Factory(
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider,
      Provider<WidgetRepository> repositoryProvider) {
    this.ensureBackgroundLocationProvider = ensureBackgroundLocationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotifyWidgetEnabled get() {
    return newInstance(ensureBackgroundLocationProvider.get(), repositoryProvider.get());
  }

  /**
   * Static wrapper that neither resolves nor checks the providers. A missing binding surfaces only
   * when get() runs.
   */
  public static NotifyWidgetEnabled_Factory create(
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider,
      Provider<WidgetRepository> repositoryProvider) {
    return new NotifyWidgetEnabled_Factory(ensureBackgroundLocationProvider, repositoryProvider);
  }

  public static NotifyWidgetEnabled newInstance(
      EnsureBackgroundLocation ensureBackgroundLocation, WidgetRepository repository) {
    return new NotifyWidgetEnabled(ensureBackgroundLocation, repository);
  }
}
