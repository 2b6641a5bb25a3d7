/*
 * Supplies BrPlusDialogViewModel objects to Dagger, each built around the
 * PlusSubscriptionRepository that its provider yields. create() wraps the provider in a factory,
 * and get() resolves it and passes the repository to newInstance().
 */
package nl.elletec.buienradar.ui.today.dialog.plusdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository;

@DaggerGenerated
public final class BrPlusDialogViewModel_Factory implements Factory<BrPlusDialogViewModel> {
  private final Provider<PlusSubscriptionRepository> repositoryProvider;

  public BrPlusDialogViewModel_Factory(Provider<PlusSubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrPlusDialogViewModel get() {
    // A new view model is constructed on every call; whether those view models share one
    // repository depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static BrPlusDialogViewModel_Factory create(
      Provider<PlusSubscriptionRepository> repositoryProvider) {
    return new BrPlusDialogViewModel_Factory(repositoryProvider);
  }

  public static BrPlusDialogViewModel newInstance(PlusSubscriptionRepository repository) {
    return new BrPlusDialogViewModel(repository);
  }
}
