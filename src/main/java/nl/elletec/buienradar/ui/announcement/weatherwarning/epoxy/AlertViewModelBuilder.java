/*
 * Declares the chainable configuration calls for an alert list item: callers pick an id, supply
 * the required AlertDisplay and may attach lifecycle and visibility listeners, each call returning
 * the builder so calls chain; AlertViewModel_ implements it.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay;

/**
 * A Epoxy view model interface. <br/><b>Note:</b> This object is generated.
 *
 * @see AlertViewModel_
 */
@EpoxyBuildScope
public interface AlertViewModelBuilder {

    AlertViewModelBuilder id(long id);

    AlertViewModelBuilder id(long id1, long id2);

    AlertViewModelBuilder id(@Nullable CharSequence key);

    AlertViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Epoxy uses the id to match models across rebuilds, so each alert in a list needs a distinct
     * id, here formed from several string keys.
     */
    AlertViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AlertViewModelBuilder id(@Nullable Number... ids);

    /**
     * @return this, for chaining config
     */
    AlertViewModelBuilder model(@NonNull AlertDisplay model);

    /**
     * The listener receives the model together with the AlertView it was bound to, plus the
     * position.
     */
    AlertViewModelBuilder onBind(OnModelBoundListener<AlertViewModel_, AlertView> listener);

    AlertViewModelBuilder onUnbind(OnModelUnboundListener<AlertViewModel_, AlertView> listener);

    AlertViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlertViewModel_, AlertView> listener);

    AlertViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AlertViewModel_, AlertView> listener);

    /**
     * With null, AlertViewModel_.getSpanSize applies, which gives the item the full span count.
     */
    AlertViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
