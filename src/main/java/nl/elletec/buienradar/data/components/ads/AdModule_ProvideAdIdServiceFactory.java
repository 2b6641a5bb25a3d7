/*
 * Dagger factory for a @Provides method: it holds an AdModule instance and a Context provider, and
 * gets an AdIdService by calling the module's provideAdIdService. QualifierMetadata notes that the
 * injected Context carries the Hilt ApplicationContext qualifier. get() resolves the Context only
 * when it is called.
 */
package nl.elletec.buienradar.data.components.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdModule_ProvideAdIdServiceFactory implements Factory<AdIdService> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  public AdModule_ProvideAdIdServiceFactory(AdModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdIdService get() {
    return provideAdIdService(module, contextProvider.get());
  }

  public static AdModule_ProvideAdIdServiceFactory create(AdModule module,
      Provider<Context> contextProvider) {
    return new AdModule_ProvideAdIdServiceFactory(module, contextProvider);
  }

  public static AdIdService provideAdIdService(AdModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdIdService(context));
  }
}
