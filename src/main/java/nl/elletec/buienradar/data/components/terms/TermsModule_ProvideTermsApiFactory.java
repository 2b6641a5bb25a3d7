/*
 * Supplies a TermsApi by passing an ApiFactory, fetched from its provider on each get(), to
 * TermsModule.provideTermsApi. Nothing is cached here, so each call returns whatever the module
 * builds from that ApiFactory.
 */
package nl.elletec.buienradar.data.components.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.net.ApiFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TermsModule_ProvideTermsApiFactory implements Factory<TermsApi> {
  /**
   * The same module instance serves every call, while the ApiFactory is fetched anew each time.
   */
  private final TermsModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public TermsModule_ProvideTermsApiFactory(
      TermsModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public TermsApi get() {
    return provideTermsApi(module, apiFactoryProvider.get());
  }

  public static TermsModule_ProvideTermsApiFactory create(
      TermsModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new TermsModule_ProvideTermsApiFactory(module, apiFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null TermsApi never reaches callers.
   */
  public static TermsApi provideTermsApi(TermsModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermsApi(apiFactory));
  }
}
