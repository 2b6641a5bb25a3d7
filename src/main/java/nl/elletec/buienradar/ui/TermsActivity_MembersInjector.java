/*
 * Dagger members injector for TermsActivity: each injectMembers call takes a TermsController from
 * the provider and assigns it to the activity's package-private field.
 */
package nl.elletec.buienradar.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.terms.TermsController;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<TermsController> termsControllerProvider;

  public TermsActivity_MembersInjector(Provider<TermsController> mTermsControllerProvider) {
    this.termsControllerProvider = mTermsControllerProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<TermsController> mTermsControllerProvider) {
    return new TermsActivity_MembersInjector(mTermsControllerProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Asks the provider on every injection; whether that yields a new instance depends on the
    // binding's scope.
    injectMTermsController(instance, termsControllerProvider.get());
  }

  /**
   * Writes the field directly, which works because the injector is in the same package.
   */
  public static void injectMTermsController(
      TermsActivity instance, TermsController mTermsController) {
    instance.termsController = mTermsController;
  }
}
