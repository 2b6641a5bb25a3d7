/*
 * Binds the PermissionRequester interface to whatever the module returns when it is given a
 * MainPermissionRequester. The concrete requester is resolved through its provider each time a
 * PermissionRequester is requested.
 */
package nl.elletec.buienradar.di.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.PermissionRequester;
import nl.elletec.buienradar.main.MainPermissionRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePermissionRequesterFactory implements Factory<PermissionRequester> {
  private final AppModule module;

  /**
   * Source of the concrete requester, queried on every get(). The scope metadata is empty, so this
   * factory adds no scoping of its own.
   */
  private final Provider<MainPermissionRequester> mainPermissionRequesterProvider;

  public AppModule_ProvidePermissionRequesterFactory(AppModule module,
      Provider<MainPermissionRequester> mainPermissionRequesterProvider) {
    this.module = module;
    this.mainPermissionRequesterProvider = mainPermissionRequesterProvider;
  }

  @Override
  public PermissionRequester get() {
    // Each call resolves a MainPermissionRequester and runs the module method again; no result is
    // cached.
    return providePermissionRequester(module, mainPermissionRequesterProvider.get());
  }

  public static AppModule_ProvidePermissionRequesterFactory create(AppModule module,
      Provider<MainPermissionRequester> mainPermissionRequesterProvider) {
    return new AppModule_ProvidePermissionRequesterFactory(module, mainPermissionRequesterProvider);
  }

  public static PermissionRequester providePermissionRequester(AppModule instance,
      MainPermissionRequester mainPermissionRequester) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRequester(mainPermissionRequester));
  }
}
