/*
 * Entry point installed on the fragment component; Hilt_WelcomeFragment casts the component to
 * this type and calls injectWelcomeFragment to fill WelcomeFragment's injected fields.
 */
package nl.elletec.buienradar.ui.onboarding.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
