/*
 * Entry point in the fragment component that injects PayOrOkSubscriptionFragment's members;
 * Hilt_PayOrOkSubscriptionFragment casts its component to this type to call it.
 */
package nl.elletec.buienradar.ui.payorok.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayOrOkSubscriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayOrOkSubscriptionFragment_GeneratedInjector {
  void injectPayOrOkSubscriptionFragment(PayOrOkSubscriptionFragment payOrOkSubscriptionFragment);
}
