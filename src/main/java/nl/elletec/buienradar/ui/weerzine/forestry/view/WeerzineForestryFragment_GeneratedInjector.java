/*
 * Entry point installed in the fragment component. Hilt_WeerzineForestryFragment casts its
 * component to this interface to inject the fields of WeerzineForestryFragment.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeerzineForestryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeerzineForestryFragment_GeneratedInjector {
  void injectWeerzineForestryFragment(
      WeerzineForestryFragment weerzineForestryFragment);
}
