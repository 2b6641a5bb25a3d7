/*
 * Builds BrPlusPayWallDialogViewModel for Dagger from one GetSubscriptionPrice dependency. The
 * provider is stored at construction and resolved again on each get(), and the result is passed to
 * the constructor through newInstance.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrPlusPayWallDialogViewModel_Factory implements Factory<BrPlusPayWallDialogViewModel> {
  private final Provider<GetSubscriptionPrice> getSubscriptionPriceProvider;

  public BrPlusPayWallDialogViewModel_Factory(
      Provider<GetSubscriptionPrice> getSubscriptionPriceProvider) {
    this.getSubscriptionPriceProvider = getSubscriptionPriceProvider;
  }

  @Override
  public BrPlusPayWallDialogViewModel get() {
    // Every call does a fresh provider lookup and returns a new view model; nothing is cached
    // here.
    return newInstance(getSubscriptionPriceProvider.get());
  }

  public static BrPlusPayWallDialogViewModel_Factory create(
      Provider<GetSubscriptionPrice> getSubscriptionPriceProvider) {
    return new BrPlusPayWallDialogViewModel_Factory(getSubscriptionPriceProvider);
  }

  public static BrPlusPayWallDialogViewModel newInstance(
      GetSubscriptionPrice getSubscriptionPrice) {
    // Used directly by callers that already hold the use case, bypassing the provider.
    return new BrPlusPayWallDialogViewModel(getSubscriptionPrice);
  }
}
