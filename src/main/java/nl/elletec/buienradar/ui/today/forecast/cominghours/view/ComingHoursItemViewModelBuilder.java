/*
 * Declares the chainable setters a controller uses to configure a coming-hours row: the
 * ComingHoursModel it shows, its id, its lifecycle and visibility listeners, and a span-size
 * override. Every method returns the builder so calls can be chained. ComingHoursItemViewModel_
 * implements this interface and throws from addTo unless comingHoursModel was called first.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel;

@SuppressWarnings("unused")
@EpoxyBuildScope
public interface ComingHoursItemViewModelBuilder {

  /**
   * The implementation rejects null with IllegalArgumentException and marks the value as set.
   */
  ComingHoursItemViewModelBuilder comingHoursModel(@NonNull ComingHoursModel comingHoursModel);

  ComingHoursItemViewModelBuilder id(long id);

  ComingHoursItemViewModelBuilder id(long key1, long key2);

  ComingHoursItemViewModelBuilder id(@Nullable CharSequence key);

  ComingHoursItemViewModelBuilder id(@Nullable CharSequence key1, long key2);

  /**
   * With these overloads a row id can be formed from numbers, from strings or from both.
   */
  ComingHoursItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ComingHoursItemViewModelBuilder id(@Nullable Number... key);

  ComingHoursItemViewModelBuilder onBind(OnModelBoundListener<ComingHoursItemViewModel_, ComingHoursItemView> listener);

  ComingHoursItemViewModelBuilder onUnbind(OnModelUnboundListener<ComingHoursItemViewModel_, ComingHoursItemView> listener);

  ComingHoursItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ComingHoursItemViewModel_, ComingHoursItemView> listener);

  ComingHoursItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComingHoursItemViewModel_, ComingHoursItemView> listener);

  ComingHoursItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override);
}
