/*
 * Declares the chained setters an Epoxy controller's build code uses to configure the tablet
 * forecast header row. The setters cover an id, the required coming-hours display, an optional
 * click callback, lifecycle and visibility listeners, and a span-size override. Each setter
 * returns the builder, so calls chain in any order. ForecastListTabletHeaderViewModel_ implements
 * it and returns itself from each call.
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
 * Build scope interface for {@link ForecastListTabletHeaderViewModel_}, used when building models
 * inside an {@link com.airbnb.epoxy.EpoxyController}.
 */
@EpoxyBuildScope
public interface ForecastListTabletHeaderViewModelBuilder {

    /**
     * Every id overload sets the item id that Epoxy's diffing uses to match this header between
     * builds.
     */
    ForecastListTabletHeaderViewModelBuilder id(long id);

    ForecastListTabletHeaderViewModelBuilder id(long id1, long id2);

    ForecastListTabletHeaderViewModelBuilder id(@Nullable CharSequence id);

    ForecastListTabletHeaderViewModelBuilder id(@Nullable CharSequence id1, long id2);

    ForecastListTabletHeaderViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    ForecastListTabletHeaderViewModelBuilder id(@Nullable Number... ids);

    /**
     * The only required value. The implementation's addTo throws IllegalStateException if this was
     * never called, and a null argument throws IllegalArgumentException.
     */
    ForecastListTabletHeaderViewModelBuilder comingHoursModel(@NonNull ForecastListHeaderDisplay comingHoursModel);

    /**
     * Optional Kotlin callback that receives a ForecastListHeaderDisplay. Null removes it, and the
     * implementation compares it only by whether it is set.
     */
    ForecastListTabletHeaderViewModelBuilder clickListener(@Nullable Function1<? super ForecastListHeaderDisplay, Unit> clickListener);

    /**
     * Listener setters accept null to remove a listener. Only their presence counts when models
     * are compared.
     */
    ForecastListTabletHeaderViewModelBuilder onBind(OnModelBoundListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> listener);

    ForecastListTabletHeaderViewModelBuilder onUnbind(OnModelUnboundListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> listener);

    ForecastListTabletHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> listener);

    ForecastListTabletHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ForecastListTabletHeaderViewModel_, ForecastListTabletHeaderView> listener);

    /**
     * A non-null callback lets Epoxy choose the span per position instead of the model's
     * full-width default.
     */
    ForecastListTabletHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
