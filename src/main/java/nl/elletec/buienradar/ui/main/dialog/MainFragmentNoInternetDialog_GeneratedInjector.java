/*
 * Entry point installed in the fragment component: Hilt_MainFragmentNoInternetDialog casts its
 * component to this interface and calls the method below to fill the dialog's injected members.
 */
package nl.elletec.buienradar.ui.main.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragmentNoInternetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MainFragmentNoInternetDialog_GeneratedInjector {
  void injectMainFragmentNoInternetDialog(MainFragmentNoInternetDialog mainFragmentNoInternetDialog);
}
