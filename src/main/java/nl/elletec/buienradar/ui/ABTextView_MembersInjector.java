/*
 * Dagger MembersInjector that assigns the injected ABTestController field of an ABTextView from a
 * provider held since construction.
 */
package nl.elletec.buienradar.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.ab.ABTestController;

public final class ABTextView_MembersInjector implements MembersInjector<ABTextView> {
  private final Provider<ABTestController> abTestControllerProvider;

  public ABTextView_MembersInjector(Provider<ABTestController> mABTestControllerProvider) {
    this.abTestControllerProvider = mABTestControllerProvider;
  }

  public static MembersInjector<ABTextView> create(
      Provider<ABTestController> mABTestControllerProvider) {
    return new ABTextView_MembersInjector(mABTestControllerProvider);
  }

  @Override
  public void injectMembers(ABTextView instance) {
    // Each injected view triggers its own provider.get(), so whether views share one controller
    // depends on how the provider is scoped.
    injectMABTestController(instance, abTestControllerProvider.get());
  }

  public static void injectMABTestController(
      ABTextView instance, ABTestController mABTestController) {
    instance.abTestController = mABTestController;
  }
}
