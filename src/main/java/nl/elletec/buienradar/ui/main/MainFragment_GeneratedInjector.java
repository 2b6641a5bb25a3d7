/*
 * Entry point installed in the fragment component; Hilt_MainFragment casts its component to this
 * type to inject MainFragment's members.
 */
package nl.elletec.buienradar.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
