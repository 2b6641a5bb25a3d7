/*
 * Declares the fragment-component entry point through which Hilt_AccountPhotosFragment, after
 * casting its component to this type, injects the fields of an AccountPhotosFragment.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhotosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPhotosFragment_GeneratedInjector {
  void injectAccountPhotosFragment(AccountPhotosFragment accountPhotosFragment);
}
