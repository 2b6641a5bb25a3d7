/*
 * Declares an entry point in the fragment component. Its single method lets that component inject
 * the members of an AccountPhotoDetailsFragment instance.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountPhotoDetailsFragment.class
)
public interface AccountPhotoDetailsFragment_GeneratedInjector {
  void injectAccountPhotoDetailsFragment(AccountPhotoDetailsFragment accountPhotoDetailsFragment);
}
