/*
 * Entry point installed on the fragment component; Hilt_ConsentFragment casts that component to
 * this type and calls its one method to fill ConsentFragment's injected fields.
 */
package nl.elletec.buienradar.ui.onboarding.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
