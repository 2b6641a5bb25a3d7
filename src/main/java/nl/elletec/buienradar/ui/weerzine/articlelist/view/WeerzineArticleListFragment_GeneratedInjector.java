/*
 * Entry point in the fragment component. Hilt_WeerzineArticleListFragment casts its component to
 * this type to perform member injection on the list fragment.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WeerzineArticleListFragment.class
)
public interface WeerzineArticleListFragment_GeneratedInjector {
  void injectWeerzineArticleListFragment(WeerzineArticleListFragment weerzineArticleListFragment);
}
