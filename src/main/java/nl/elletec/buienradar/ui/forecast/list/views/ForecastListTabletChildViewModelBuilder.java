/*
 * Declares the chained setters that an Epoxy controller's build code uses to configure one tablet
 * child row. The setters cover an id, the required display model, optional lifecycle and
 * visibility listeners, and a span-size override. Each setter returns the builder, so calls can be
 * strung together in any order. ForecastListTabletChildViewModel_ implements it and returns itself
 * from each call.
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
 * Build scope interface for {@link ForecastListTabletChildViewModel_}, used when building models
 * inside an {@link com.airbnb.epoxy.EpoxyController}.
 */
@EpoxyBuildScope
public interface ForecastListTabletChildViewModelBuilder {

    /**
     * Every id overload sets the item id that Epoxy's diffing uses to match this row between
     * builds, whether it comes from numbers, text or a mix.
     */
    ForecastListTabletChildViewModelBuilder id(long id);

    ForecastListTabletChildViewModelBuilder id(long id1, long id2);

    ForecastListTabletChildViewModelBuilder id(@Nullable CharSequence id);

    ForecastListTabletChildViewModelBuilder id(@Nullable CharSequence id1, long id2);

    ForecastListTabletChildViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    ForecastListTabletChildViewModelBuilder id(@Nullable Number... ids);

    /**
     * The only required value. The implementation's addTo throws IllegalStateException if this was
     * never called, and a null argument throws IllegalArgumentException at once.
     */
    ForecastListTabletChildViewModelBuilder model(@NonNull ForecastListChildDisplay model);

    /**
     * Listener setters accept null to remove a listener, and the implementation compares listeners
     * only by whether they are set, not by identity.
     */
    ForecastListTabletChildViewModelBuilder onBind(OnModelBoundListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> listener);

    ForecastListTabletChildViewModelBuilder onUnbind(OnModelUnboundListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> listener);

    ForecastListTabletChildViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> listener);

    ForecastListTabletChildViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> listener);

    /**
     * A non-null callback lets Epoxy pick the span per position instead of the model's own
     * full-width answer.
     */
    ForecastListTabletChildViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
