/*
 * Entry point installed in the fragment component. Hilt_WeerzineArticleDetailFragment casts its
 * component to this type to inject members into the fragment.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WeerzineArticleDetailFragment.class
)
public interface WeerzineArticleDetailFragment_GeneratedInjector {
  void injectWeerzineArticleDetailFragment(WeerzineArticleDetailFragment weerzineArticleDetailFragment);
}
