/*
 * Declares the chained setters for the forecast list's full-width header: the same id and
 * lifecycle-listener calls as the child row, plus a click callback and the coming-hours display.
 * ForecastListHeaderViewModel_ implements them, each returning the model so calls can be chained.
 * comingHoursModel is the only value that must be set before the header is added.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay;

/**
 * Builder interface for {@link ForecastListHeaderViewModel_}
 */
public
@EpoxyBuildScope
interface ForecastListHeaderViewModelBuilder {
  /**
   * Each id overload passes its arguments to the base model's matching id method.
   */
  ForecastListHeaderViewModelBuilder id(long id);

  ForecastListHeaderViewModelBuilder id(long id1, long id2);

  ForecastListHeaderViewModelBuilder id(@Nullable CharSequence key);

  ForecastListHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  ForecastListHeaderViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ForecastListHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * As with the child row, these listeners are compared only by whether they are present.
   */
  ForecastListHeaderViewModelBuilder onBind(
      OnModelBoundListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener);

  ForecastListHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener);

  ForecastListHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener);

  ForecastListHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener);

  /**
   * Optional Kotlin callback that receives a ForecastListHeaderDisplay. Null leaves the header
   * without one, and comparisons only note whether a callback is present.
   */
  ForecastListHeaderViewModelBuilder clickListener(
      @Nullable Function1<? super ForecastListHeaderDisplay, Unit> clickCallback);

  /**
   * Required: null is rejected, and adding the header without it fails.
   */
  ForecastListHeaderViewModelBuilder comingHoursModel(
      @NonNull ForecastListHeaderDisplay comingHoursDisplay);

  ForecastListHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
