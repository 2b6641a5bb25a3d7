/*
 * Supplies an XlApi by calling XlModule.createXlApi with an ApiFactory fetched anew on each get().
 * The stored module is reused across calls.
 */
package nl.elletec.buienradar.data.components.xl;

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
public final class XlModule_CreateXlApiFactory implements Factory<XlApi> {
  private final XlModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public XlModule_CreateXlApiFactory(
      XlModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public XlApi get() {
    return createXlApi(module, apiFactoryProvider.get());
  }

  public static XlModule_CreateXlApiFactory create(
      XlModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new XlModule_CreateXlApiFactory(module, apiFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if createXlApi returns null, so a null
   * XlApi is rejected here rather than surfacing later in a consumer.
   */
  public static XlApi createXlApi(XlModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createXlApi(apiFactory));
  }
}
