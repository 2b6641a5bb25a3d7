/*
 * Entry point installed in FragmentComponent whose single method performs field injection on a
 * WeerzinePhotoDetailsFragment. Hilt_WeerzinePhotoDetailsFragment casts its component to this type
 * and calls the method once on attach.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeerzinePhotoDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeerzinePhotoDetailsFragment_GeneratedInjector {
  void injectWeerzinePhotoDetailsFragment(WeerzinePhotoDetailsFragment weerzinePhotoDetailsFragment);
}
