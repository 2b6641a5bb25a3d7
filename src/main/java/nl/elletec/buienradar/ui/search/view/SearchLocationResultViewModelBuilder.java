/*
 * Declares the chainable setters that configure a SearchLocationResultViewModel_ row for a search
 * result: its location data, optional favorite and item callbacks, identity, lifecycle listeners
 * and span size. Each setter returns the builder, so the calls chain, and the set of methods
 * matches the favorite-location builder apart from the model and view types.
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
 * A Epoxy model builder for building {@link SearchLocationResultViewModel_}.
 */
@EpoxyBuildScope
public interface SearchLocationResultViewModelBuilder {

  /**
   * Non-null input; the two callbacks below are typed to receive this same SearchLocationModel
   * type.
   */
  SearchLocationResultViewModelBuilder locationData(@NonNull SearchLocationModel locationData);

  SearchLocationResultViewModelBuilder favoriteClickListener(@Nullable Function1<? super SearchLocationModel, Unit> favoriteClickListener);

  /**
   * Nullable, like the favorite callback; both are Kotlin functions returning Unit.
   */
  SearchLocationResultViewModelBuilder itemClickListener(@Nullable Function1<? super SearchLocationModel, Unit> itemClickListener);

  /**
   * Any one of these id forms sets the identity Epoxy uses to match this row across list updates.
   */
  SearchLocationResultViewModelBuilder id(long id);

  SearchLocationResultViewModelBuilder id(long id1, long id2);

  SearchLocationResultViewModelBuilder id(@Nullable CharSequence key);

  SearchLocationResultViewModelBuilder id(@Nullable CharSequence key, long id);

  SearchLocationResultViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SearchLocationResultViewModelBuilder id(@Nullable Number... others);

  /**
   * Listeners are typed to SearchLocationResultView, so handlers reach the result view directly.
   */
  SearchLocationResultViewModelBuilder onBind(OnModelBoundListener<SearchLocationResultViewModel_, SearchLocationResultView> listener);

  SearchLocationResultViewModelBuilder onUnbind(OnModelUnboundListener<SearchLocationResultViewModel_, SearchLocationResultView> listener);

  SearchLocationResultViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchLocationResultViewModel_, SearchLocationResultView> listener);

  SearchLocationResultViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchLocationResultViewModel_, SearchLocationResultView> listener);

  /**
   * A null callback is allowed here.
   */
  SearchLocationResultViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
