/*
 * Declares the entry point, in the fragment component, that Hilt_WeerzineMenuFragment.inject()
 * casts its component to in order to fill WeerzineMenuFragment's fields once on attach.
 */
package nl.elletec.buienradar.ui.weerzine.menu.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeerzineMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeerzineMenuFragment_GeneratedInjector {
  void injectWeerzineMenuFragment(WeerzineMenuFragment weerzineMenuFragment);
}
