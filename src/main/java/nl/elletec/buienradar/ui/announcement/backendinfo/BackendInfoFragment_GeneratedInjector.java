/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_BackendInfoFragment.inject can cast that component to it and fill the fragment's injected
 * members.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackendInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BackendInfoFragment_GeneratedInjector {
  void injectBackendInfoFragment(BackendInfoFragment backendInfoFragment);
}
