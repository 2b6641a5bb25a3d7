/*
 * Entry point in the fragment component through which Hilt_DisabledAdsDialogFragment obtains
 * DisabledAdsDialogFragment's dependencies.
 */
package nl.elletec.buienradar.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisabledAdsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisabledAdsDialogFragment_GeneratedInjector {
  /**
   * Called from Hilt_DisabledAdsDialogFragment.inject() after the component is cast to this
   * interface.
   */
  void injectDisabledAdsDialogFragment(DisabledAdsDialogFragment disabledAdsDialogFragment);
}
