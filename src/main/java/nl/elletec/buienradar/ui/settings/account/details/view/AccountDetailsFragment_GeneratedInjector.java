/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which an
 * AccountDetailsFragment receives its injected members.
 */
package nl.elletec.buienradar.ui.settings.account.details.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailsFragment_GeneratedInjector {
  /**
   * Called from Hilt_AccountDetailsFragment.inject, whose injected2 flag limits it to one call per
   * fragment instance.
   */
  void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
