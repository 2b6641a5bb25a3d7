/*
 * Supplies TermsController to the Dagger graph by resolving TermsRepository from its provider and
 * handing it to TermsModule.provideTermsController.
 */
package nl.elletec.buienradar.components.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_ProvideTermsControllerFactory
    implements Factory<TermsController> {
  private final TermsModule module;

  private final Provider<TermsRepository> termsRepositoryProvider;

  public TermsModule_ProvideTermsControllerFactory(
      TermsModule module, Provider<TermsRepository> termsRepositoryProvider) {
    this.module = module;
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public TermsController get() {
    // No result is kept here, so each get resolves the repository and calls the module anew. A
    // null return fails checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTermsController(termsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsController> create(
      TermsModule module, Provider<TermsRepository> termsRepositoryProvider) {
    return new TermsModule_ProvideTermsControllerFactory(
        module, termsRepositoryProvider);
  }

  /**
   * Proxies {@link TermsModule#provideTermsController(TermsRepository)}.
   */
  public static TermsController proxyProvideTermsController(
      TermsModule instance, TermsRepository termsRepository) {
    // Direct call with a ready repository; unlike get, it does not check the result for null.
    return instance.provideTermsController(termsRepository);
  }
}
