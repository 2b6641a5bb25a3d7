/*
 * Declares the fluent setters that configure a ForecastWidgetItemModel_ inside an Epoxy build
 * scope: the required ComingHoursModel, the bind, unbind and visibility listeners, the model id
 * and a span-size callback. Every method returns the builder, so calls can be chained.
 */
package nl.elletec.buienradar.ui.widget.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel;

/**
 * A builder interface for generating {@link ForecastWidgetItemModel_} objects.
 */
@EpoxyBuildScope
public interface ForecastWidgetItemModelBuilder {

    /**
     * The only data setter and a required one. The model rejects null here, and addTo fails if
     * this was never called.
     */
    ForecastWidgetItemModelBuilder set(@NonNull ComingHoursModel comingHoursModel);

    /**
     * The model counts listeners only by whether they are present, so replacing one non-null
     * listener with another does not change model equality.
     */
    ForecastWidgetItemModelBuilder onBind(
            OnModelBoundListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener
    );

    ForecastWidgetItemModelBuilder onUnbind(OnModelUnboundListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener);

    ForecastWidgetItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener
    );

    ForecastWidgetItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener
    );

    /**
     * The id overloads all set the Epoxy model id, which matches models across rebuilds, so the
     * same item should get the same id each time.
     */
    ForecastWidgetItemModelBuilder id(long id);

    ForecastWidgetItemModelBuilder id(long id1, long id2);

    ForecastWidgetItemModelBuilder id(@Nullable CharSequence key);

    ForecastWidgetItemModelBuilder id(@Nullable CharSequence key, long id2);

    ForecastWidgetItemModelBuilder id(
            @Nullable CharSequence key1, @Nullable CharSequence... key2);

    ForecastWidgetItemModelBuilder id(@Nullable Number... ids);

    /**
     * Stored by the EpoxyModel base class.
     */
    ForecastWidgetItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
