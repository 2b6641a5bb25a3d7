/*
 * Hilt entry point in the fragment component for BRSubscriptionExtensionDialogFragment: its base
 * class casts the component to this type and calls the method to populate the fragment's injected
 * fields.
 */
package nl.elletec.buienradar.ui.dialogs.subextension;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BRSubscriptionExtensionDialogFragment.class)
public interface BRSubscriptionExtensionDialogFragment_GeneratedInjector {
  void injectBRSubscriptionExtensionDialogFragment(
      BRSubscriptionExtensionDialogFragment brSubscriptionExtensionDialogFragment);
}
