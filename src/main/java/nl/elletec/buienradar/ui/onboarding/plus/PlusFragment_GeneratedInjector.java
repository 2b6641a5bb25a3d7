/*
 * Hook in the fragment component that lets Hilt_PlusFragment populate PlusFragment's injected
 * members.
 */
package nl.elletec.buienradar.ui.onboarding.plus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlusFragment_GeneratedInjector {
  /**
   * Invoked only through Hilt_PlusFragment.inject(), which guards it with the injected flag.
   */
  void injectPlusFragment(PlusFragment plusFragment);
}
