/*
 * Declares the Hilt entry point, installed in FragmentComponent, used to inject a
 * LoggedInFragment's members.
 */
package nl.elletec.buienradar.ui.settings.account.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoggedInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoggedInFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_LoggedInFragment.inject on the fragment's component, at most once per
   * fragment instance.
   */
  void injectLoggedInFragment(LoggedInFragment loggedInFragment);
}
