/*
 * Declares the chainable setters for a list item that shows an AlertDisplay in a SummaryAlertView.
 * Every method returns the builder, so calls can be strung together. The setters cover the item's
 * id, the display data, bind and unbind listeners, visibility listeners and a grid span override.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay;

@EpoxyBuildScope
public interface SummaryAlertViewModelBuilder {
    /**
     * The id overloads all return the builder. SummaryAlertViewModel_ passes each one to
     * EpoxyModel's matching id method, which forms the item's identity from one or more numbers or
     * keys.
     */
    SummaryAlertViewModelBuilder id(long id);

    SummaryAlertViewModelBuilder id(long id, long id2);

    SummaryAlertViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SummaryAlertViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    SummaryAlertViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    SummaryAlertViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The data is required. The implementing class throws on null, and it throws again when the
     * item is added to a controller without a model.
     */
    SummaryAlertViewModelBuilder model(@androidx.annotation.NonNull AlertDisplay model);

    SummaryAlertViewModelBuilder onBind(OnModelBoundListener<SummaryAlertViewModel_, SummaryAlertView> listener);

    SummaryAlertViewModelBuilder onUnbind(OnModelUnboundListener<SummaryAlertViewModel_, SummaryAlertView> listener);

    SummaryAlertViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SummaryAlertViewModel_, SummaryAlertView> listener);

    SummaryAlertViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SummaryAlertViewModel_, SummaryAlertView> listener);

    SummaryAlertViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
