/*
 * Declares the chainable setters that configure a SearchFavoriteLocationViewModel_ row in an Epoxy
 * list: the location it shows, its click callbacks, its identity and its lifecycle listeners.
 * Every method returns the builder itself, so data, listeners and an id can be set in one chained
 * expression.
 */
package nl.elletec.buienradar.ui.search.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.search.model.SearchLocationModel;

/**
 * A Epoxy model builder for building {@link SearchFavoriteLocationViewModel_}.
 */
@EpoxyBuildScope
public interface SearchFavoriteLocationViewModelBuilder {

  /**
   * Marked non-null, and it is the same type the click callbacks below are typed to receive.
   */
  SearchFavoriteLocationViewModelBuilder locationData(@NonNull SearchLocationModel locationData);

  /**
   * Either callback may be null; each is a Kotlin function that takes a SearchLocationModel and
   * returns Unit.
   */
  SearchFavoriteLocationViewModelBuilder favoriteClickListener(@Nullable Function1<? super SearchLocationModel, Unit> favoriteClickListener);

  SearchFavoriteLocationViewModelBuilder itemClickListener(@Nullable Function1<? super SearchLocationModel, Unit> itemClickListener);

  /**
   * These overloads are alternative ways to give the row a stable identity, which Epoxy compares
   * to tell rows apart when the list changes; a key string, numbers or both can form it.
   */
  SearchFavoriteLocationViewModelBuilder id(long id);

  SearchFavoriteLocationViewModelBuilder id(long id1, long id2);

  SearchFavoriteLocationViewModelBuilder id(@Nullable CharSequence key);

  SearchFavoriteLocationViewModelBuilder id(@Nullable CharSequence key, long id);

  SearchFavoriteLocationViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SearchFavoriteLocationViewModelBuilder id(@Nullable Number... others);

  /**
   * The bind, unbind and visibility listeners are typed to this model and
   * SearchFavoriteLocationView, so they receive the concrete row without casting.
   */
  SearchFavoriteLocationViewModelBuilder onBind(OnModelBoundListener<SearchFavoriteLocationViewModel_, SearchFavoriteLocationView> listener);

  SearchFavoriteLocationViewModelBuilder onUnbind(OnModelUnboundListener<SearchFavoriteLocationViewModel_, SearchFavoriteLocationView> listener);

  SearchFavoriteLocationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchFavoriteLocationViewModel_, SearchFavoriteLocationView> listener);

  SearchFavoriteLocationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchFavoriteLocationViewModel_, SearchFavoriteLocationView> listener);

  SearchFavoriteLocationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
