/*
 * Entry-point interface installed in the fragment component; the fragment casts its component to
 * it and calls injectWinterSportsFragment to inject its members.
 */
package nl.elletec.buienradar.ui.wintersports.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WinterSportsFragment.class
)
public interface WinterSportsFragment_GeneratedInjector {
  void injectWinterSportsFragment(WinterSportsFragment winterSportsFragment);
}
