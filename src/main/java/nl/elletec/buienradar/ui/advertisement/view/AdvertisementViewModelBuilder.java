/*
 * Declares the chained setter contract for AdvertisementViewModel_ Epoxy models. Every method
 * returns AdvertisementViewModelBuilder, which narrows the ViewportItemModel_ return type, so a
 * chain of calls never drops back to the parent interface. Setters cover the model id, bind,
 * unbind and visibility listeners, the AdvertisementItemDisplay data, the viewport flag and the
 * span size.
 */
package nl.elletec.buienradar.ui.advertisement.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay;

/**
 * A builder interface for generating {@link nl.elletec.buienradar.ui.advertisement.view.AdvertisementViewModel_} instances.
 */
@EpoxyBuildScope
public interface AdvertisementViewModelBuilder extends ViewportItemModel_ {

  /**
   * The six id overloads exist only to return this builder type. Epoxy uses the resulting id to
   * tell models apart when it diffs a list, so each model in one list needs distinct keys.
   */
  @Override
  AdvertisementViewModelBuilder id(@Nullable CharSequence key);

  @Override
  AdvertisementViewModelBuilder id(long id);

  @Override
  AdvertisementViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  @Override
  AdvertisementViewModelBuilder id(long id1, long id2);

  @Override
  AdvertisementViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  @Override
  AdvertisementViewModelBuilder id(@Nullable Number... others);

  /**
   * The listener generics fix the model to AdvertisementViewModel_ and the view to
   * AdvertisementView, so callbacks get the concrete types without casting.
   */
  @Override
  AdvertisementViewModelBuilder onBind(
      OnModelBoundListener<AdvertisementViewModel_, AdvertisementView> listener);

  @Override
  AdvertisementViewModelBuilder onUnbind(
      OnModelUnboundListener<AdvertisementViewModel_, AdvertisementView> listener);

  @Override
  AdvertisementViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdvertisementViewModel_, AdvertisementView> listener);

  @Override
  AdvertisementViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdvertisementViewModel_, AdvertisementView> listener);

  /**
   * A null display object is allowed here.
   */
  @Override
  AdvertisementViewModelBuilder data(@Nullable AdvertisementItemDisplay data);

  /**
   * This takes a plain boolean, not a listener.
   */
  @Override
  AdvertisementViewModelBuilder onInViewportChange(boolean onInViewportChange);

  @Override
  AdvertisementViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
