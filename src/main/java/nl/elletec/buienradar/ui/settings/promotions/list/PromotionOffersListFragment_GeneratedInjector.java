/*
 * Entry point in the fragment component that the Hilt base fragment casts its component to, so
 * that it can inject the promotion offers list fragment's fields through the single method.
 */
package nl.elletec.buienradar.ui.settings.promotions.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionOffersListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionOffersListFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link PromotionOffersListFragment}.
   */
  void injectPromotionOffersListFragment(PromotionOffersListFragment promotionOffersListFragment);
}
