/*
 * Entry point installed in the fragment component: the Hilt base fragment casts its component to
 * this interface and calls the single method to inject the voucher details fragment's fields.
 */
package nl.elletec.buienradar.ui.settings.promotions.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionOffersVoucherDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionOffersVoucherDetailsFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link PromotionOffersVoucherDetailsFragment}.
   */
  void injectPromotionOffersVoucherDetailsFragment(
      PromotionOffersVoucherDetailsFragment promotionOffersVoucherDetailsFragment);
}
