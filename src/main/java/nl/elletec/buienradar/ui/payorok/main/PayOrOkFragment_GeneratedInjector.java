/*
 * Entry point that lets Hilt's fragment component inject a PayOrOkFragment's fields.
 * Hilt_PayOrOkFragment.inject casts its component to this interface and calls
 * injectPayOrOkFragment.
 */
package nl.elletec.buienradar.ui.payorok.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PayOrOkFragment.class
)
@GeneratedEntryPoint
public interface PayOrOkFragment_GeneratedInjector {
  void injectPayOrOkFragment(PayOrOkFragment payOrOkFragment);
}
