/*
 * Creates GetBRPlus objects by combining three other use cases: PurchaseSubscription,
 * CheckPlusStatus and IsTrialAvailable. get() resolves each one from its provider and passes them
 * to newInstance, which calls the GetBRPlus constructor.
 */
package nl.elletec.buienradar.domain.account.billing.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBRPlus_Factory implements Factory<GetBRPlus> {
  private final Provider<PurchaseSubscription> purchaseSubscriptionProvider;

  /**
   * If this provider is an unscoped factory such as CheckPlusStatus_Factory, each get() here also
   * builds a fresh CheckPlusStatus with all seven of its dependencies.
   */
  private final Provider<CheckPlusStatus> checkPlusStatusProvider;

  private final Provider<IsTrialAvailable> isTrialAvailableProvider;

  public GetBRPlus_Factory(Provider<PurchaseSubscription> purchaseSubscriptionProvider,
      Provider<CheckPlusStatus> checkPlusStatusProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider) {
    this.purchaseSubscriptionProvider = purchaseSubscriptionProvider;
    this.checkPlusStatusProvider = checkPlusStatusProvider;
    this.isTrialAvailableProvider = isTrialAvailableProvider;
  }

  @Override
  public GetBRPlus get() {
    // Arguments resolve left to right: purchase first, then the status check, then trial
    // availability. No scope is declared, so every call returns a new GetBRPlus.
    return newInstance(purchaseSubscriptionProvider.get(), checkPlusStatusProvider.get(), isTrialAvailableProvider.get());
  }

  public static GetBRPlus_Factory create(
      Provider<PurchaseSubscription> purchaseSubscriptionProvider,
      Provider<CheckPlusStatus> checkPlusStatusProvider,
      Provider<IsTrialAvailable> isTrialAvailableProvider) {
    return new GetBRPlus_Factory(purchaseSubscriptionProvider, checkPlusStatusProvider, isTrialAvailableProvider);
  }

  /**
   * Parameter order must match the GetBRPlus constructor.
   */
  public static GetBRPlus newInstance(PurchaseSubscription purchaseSubscription,
      CheckPlusStatus checkPlusStatus, IsTrialAvailable isTrialAvailable) {
    return new GetBRPlus(purchaseSubscription, checkPlusStatus, isTrialAvailable);
  }
}
