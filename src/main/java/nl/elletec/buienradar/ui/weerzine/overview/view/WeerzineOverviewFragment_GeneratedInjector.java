/*
 * Declares the fragment-component entry point that Hilt_WeerzineOverviewFragment.inject() casts
 * its component to, so WeerzineOverviewFragment's fields are filled once on attach.
 */
package nl.elletec.buienradar.ui.weerzine.overview.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeerzineOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeerzineOverviewFragment_GeneratedInjector {
  void injectWeerzineOverviewFragment(WeerzineOverviewFragment weerzineOverviewFragment);
}
