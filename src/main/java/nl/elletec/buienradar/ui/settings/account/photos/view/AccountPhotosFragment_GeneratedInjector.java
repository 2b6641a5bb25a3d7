/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * members of an AccountPhotosFragment.
 */
package nl.elletec.buienradar.ui.settings.account.photos.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhotosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("deprecation")
public interface AccountPhotosFragment_GeneratedInjector {
  /**
   * Called from Hilt_AccountPhotosFragment.inject() after the fragment component has been cast to
   * this interface.
   */
  void injectAccountPhotosFragment(AccountPhotosFragment accountPhotosFragment);
}
