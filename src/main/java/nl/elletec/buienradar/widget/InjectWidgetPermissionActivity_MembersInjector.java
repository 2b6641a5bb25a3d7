/*
 * Fills the permissionRequester field of an InjectWidgetPermissionActivity. injectMembers draws a
 * value from the Provider on every call and writes it through the static
 * injectPermissionRequester, which callers can also use directly with a ready PermissionRequester.
 */
package nl.elletec.buienradar.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.PermissionRequester;

@QualifierMetadata
@DaggerGenerated
public final class InjectWidgetPermissionActivity_MembersInjector implements MembersInjector<InjectWidgetPermissionActivity> {
  private final Provider<PermissionRequester> permissionRequesterProvider;

  public InjectWidgetPermissionActivity_MembersInjector(
      Provider<PermissionRequester> permissionRequesterProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  public static MembersInjector<InjectWidgetPermissionActivity> create(
      Provider<PermissionRequester> permissionRequesterProvider) {
    return new InjectWidgetPermissionActivity_MembersInjector(permissionRequesterProvider);
  }

  @Override
  public void injectMembers(InjectWidgetPermissionActivity instance) {
    // The provider is asked on each call, so whether activities share one PermissionRequester
    // depends on how that provider is bound.
    injectPermissionRequester(instance, permissionRequesterProvider.get());
  }

  @InjectedFieldSignature("nl.elletec.buienradar.widget.InjectWidgetPermissionActivity.permissionRequester")
  public static void injectPermissionRequester(InjectWidgetPermissionActivity instance,
      PermissionRequester permissionRequester) {
    // Plain field assignment, so the field must not be private for this class to reach it.
    instance.permissionRequester = permissionRequester;
  }
}
