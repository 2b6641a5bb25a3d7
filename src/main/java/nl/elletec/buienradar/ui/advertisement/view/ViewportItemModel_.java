/*
 * Declares the chained setters for the advertisement Epoxy model, each returning
 * ViewportItemModel_ so calls can be chained. AdvertisementViewModelBuilder overrides every method
 * here to return its own type. The listener generics tie the interface to AdvertisementViewModel_
 * and AdvertisementView, so it serves only that model despite its general name.
 */
package nl.elletec.buienradar.ui.advertisement.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay;

public interface ViewportItemModel_ {
  ViewportItemModel_ onBind(OnModelBoundListener<AdvertisementViewModel_, AdvertisementView> listener);

  ViewportItemModel_ onUnbind(OnModelUnboundListener<AdvertisementViewModel_, AdvertisementView> listener);

  ViewportItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdvertisementViewModel_, AdvertisementView> listener);

  ViewportItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdvertisementViewModel_, AdvertisementView> listener);

  /**
   * The id overloads take a number, a pair of numbers, char sequences, or a key with a number. The
   * varargs forms also accept an empty argument list.
   */
  ViewportItemModel_ id(long id);

  ViewportItemModel_ id(@Nullable CharSequence key);

  ViewportItemModel_ id(long id1, long id2);

  ViewportItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ViewportItemModel_ id(@Nullable CharSequence key, long id);

  ViewportItemModel_ id(@Nullable Number... others);

  /**
   * The data may be null.
   */
  ViewportItemModel_ data(@Nullable AdvertisementItemDisplay data);

  ViewportItemModel_ onInViewportChange(boolean onInViewportChange);

  /**
   * A null callback is accepted here.
   */
  ViewportItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
