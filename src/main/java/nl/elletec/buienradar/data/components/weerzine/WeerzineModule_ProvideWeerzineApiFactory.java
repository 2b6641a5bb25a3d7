/*
 * Supplies a WeerzineApi by passing an ApiFactory to WeerzineModule.provideWeerzineApi. The
 * ApiFactory is pulled from its provider on each get(), while the module object stays fixed for
 * the lifetime of this factory.
 */
package nl.elletec.buienradar.data.components.weerzine;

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
public final class WeerzineModule_ProvideWeerzineApiFactory implements Factory<WeerzineApi> {
  /**
   * This field holds the module whose provideWeerzineApi method is called on every get().
   */
  private final WeerzineModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public WeerzineModule_ProvideWeerzineApiFactory(
      WeerzineModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public WeerzineApi get() {
    return provideWeerzineApi(module, apiFactoryProvider.get());
  }

  public static WeerzineModule_ProvideWeerzineApiFactory create(
      WeerzineModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new WeerzineModule_ProvideWeerzineApiFactory(module, apiFactoryProvider);
  }

  /**
   * The module's result is checked by checkNotNullFromProvides, which throws a
   * NullPointerException on null, so the return value here is never null.
   */
  public static WeerzineApi provideWeerzineApi(WeerzineModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeerzineApi(apiFactory));
  }
}
