/*
 * Declares the injection entry point for AccountPhotoEditFragment in the fragment component.
 * Hilt_AccountPhotoEditFragment casts its component to this interface and calls the single method
 * to fill the fragment's fields.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhotoEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPhotoEditFragment_GeneratedInjector {
  void injectAccountPhotoEditFragment(AccountPhotoEditFragment accountPhotoEditFragment);
}
