/*
 * Declares an entry point installed in the fragment component. Its single method lets that
 * component fill the injected members of an AccountPhotoAddFragment instance.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountPhotoAddFragment.class
)
public interface AccountPhotoAddFragment_GeneratedInjector {
  void injectAccountPhotoAddFragment(AccountPhotoAddFragment accountPhotoAddFragment);
}
