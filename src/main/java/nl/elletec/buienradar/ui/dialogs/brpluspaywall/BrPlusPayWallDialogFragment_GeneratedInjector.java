/*
 * Declares the fragment-component entry point for BrPlusPayWallDialogFragment.
 * Hilt_BrPlusPayWallDialogFragment.inject casts its component to this interface and calls it to
 * inject the fragment.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BrPlusPayWallDialogFragment.class
)
public interface BrPlusPayWallDialogFragment_GeneratedInjector {
  void injectBrPlusPayWallDialogFragment(BrPlusPayWallDialogFragment brPlusPayWallDialogFragment);
}
