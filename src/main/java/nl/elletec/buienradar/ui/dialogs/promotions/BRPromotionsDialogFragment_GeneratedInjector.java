/*
 * Hilt entry point in the fragment component: the fragment's Hilt base class casts its component
 * to this interface and calls its one method to fill the fragment's injected fields.
 */
package nl.elletec.buienradar.ui.dialogs.promotions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BRPromotionsDialogFragment.class)
public interface BRPromotionsDialogFragment_GeneratedInjector {
  void injectBRPromotionsDialogFragment(
      BRPromotionsDialogFragment brPromotionsDialogFragment);
}
