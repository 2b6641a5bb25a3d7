/*
 * Declares the chained setters that list-building code uses to configure one full-width forecast
 * row before adding it to a controller. ForecastListChildViewModel_ implements every method and
 * returns itself from each, so the calls can be strung together in any order. Only model must be
 * called before the row is added.
 */
package nl.elletec.buienradar.ui.forecast.list.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.elletec.buienradar.ui.forecast.list.models.ForecastListChildDisplay;

/**
 * Builder interface for {@link ForecastListChildViewModel_}
 */
public
@EpoxyBuildScope
interface ForecastListChildViewModelBuilder {
  /**
   * Each id overload passes its arguments to the base model's matching id method and returns the
   * builder.
   */
  ForecastListChildViewModelBuilder id(long id);

  ForecastListChildViewModelBuilder id(long id1, long id2);

  ForecastListChildViewModelBuilder id(@Nullable CharSequence key);

  ForecastListChildViewModelBuilder id(@Nullable CharSequence key, long id);

  ForecastListChildViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys
  );

  ForecastListChildViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners set here count only by whether they are present when two models are compared, not by
   * which instance they are.
   */
  ForecastListChildViewModelBuilder onBind(
      OnModelBoundListener<ForecastListChildViewModel_, ForecastListChildView> listener
  );

  ForecastListChildViewModelBuilder onUnbind(
      OnModelUnboundListener<ForecastListChildViewModel_, ForecastListChildView> listener
  );

  ForecastListChildViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ForecastListChildViewModel_, ForecastListChildView> listener
  );

  ForecastListChildViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ForecastListChildViewModel_, ForecastListChildView> listener
  );

  /**
   * Required: the implementation rejects null here, and adding the row without calling this fails.
   */
  ForecastListChildViewModelBuilder model(@NonNull ForecastListChildDisplay displayModel);

  ForecastListChildViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
