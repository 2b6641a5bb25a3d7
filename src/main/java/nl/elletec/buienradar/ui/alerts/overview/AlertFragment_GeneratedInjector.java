/*
 * Hilt entry point installed in the fragment component; Hilt_AlertFragment.inject() casts the
 * generated component to this type and calls the method so that AlertFragment's fields get filled.
 */
package nl.elletec.buienradar.ui.alerts.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlertFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlertFragment_GeneratedInjector {
  void injectAlertFragment(AlertFragment alertFragment);
}
