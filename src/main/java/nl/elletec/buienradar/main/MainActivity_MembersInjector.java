/*
 * Dagger members injector that fills MainActivity's injected field with a PermissionRequester
 * taken from a provider. injectMembers fetches the requester at call time and delegates to the
 * static injectPermissionRequester. That method assigns the field directly, so the field must be
 * accessible from this package.
 */
package nl.elletec.buienradar.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.PermissionRequester;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PermissionRequester> permissionRequesterProvider;

  public MainActivity_MembersInjector(Provider<PermissionRequester> permissionRequesterProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PermissionRequester> permissionRequesterProvider) {
    return new MainActivity_MembersInjector(permissionRequesterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPermissionRequester(instance, permissionRequesterProvider.get());
  }

  /**
   * The annotation records which field this method writes. The static form lets other code inject
   * a given requester without a provider.
   */
  @InjectedFieldSignature("nl.elletec.buienradar.main.MainActivity.permissionRequester")
  public static void injectPermissionRequester(MainActivity instance,
      PermissionRequester permissionRequester) {
    instance.permissionRequester = permissionRequester;
  }
}
