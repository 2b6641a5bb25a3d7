/*
 * Supplies TermsRepository to the Dagger graph by taking TermsApi from its provider and passing it
 * to TermsModule.provideTermsRepository.
 */
package nl.elletec.buienradar.components.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.TermsApi;

public final class TermsModule_ProvideTermsRepositoryFactory
    implements Factory<TermsRepository> {
  private final TermsModule module;

  private final Provider<TermsApi> termsApiProvider;

  public TermsModule_ProvideTermsRepositoryFactory(
      TermsModule module, Provider<TermsApi> termsApiProvider) {
    this.module = module;
    this.termsApiProvider = termsApiProvider;
  }

  @Override
  public TermsRepository get() {
    // Each call resolves the API provider first, then the module; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTermsRepository(termsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsRepository> create(
      TermsModule module, Provider<TermsApi> termsApiProvider) {
    return new TermsModule_ProvideTermsRepositoryFactory(module, termsApiProvider);
  }

  /** Proxies {@link TermsModule#provideTermsRepository(TermsApi)}. */
  public static TermsRepository proxyProvideTermsRepository(
      TermsModule instance, TermsApi termsApi) {
    // Bypasses the provider and the null check, calling the module with an API the caller already
    // holds.
    return instance.provideTermsRepository(termsApi);
  }
}
