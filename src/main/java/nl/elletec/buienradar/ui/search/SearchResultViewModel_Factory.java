/*
 * Factory for SearchResultViewModel, which takes no dependencies. get and newInstance both call
 * the no-argument constructor, so each call builds a new view model, while create returns one
 * shared factory.
 */
package nl.elletec.buienradar.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  @Override
  public SearchResultViewModel get() {
    return newInstance();
  }

  public static SearchResultViewModel_Factory create() {
    // The factory holds no state, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultViewModel newInstance() {
    return new SearchResultViewModel();
  }

  // The holder delays creating the instance until create is first called.
  private static final class InstanceHolder {
    private static final SearchResultViewModel_Factory INSTANCE = new SearchResultViewModel_Factory();
  }
}
