/*
 * Declares the chainable configuration calls for a location list item, like the alert builder but
 * with one more input: an optional click callback that receives the LocationDisplay. Callers set
 * an id, the required LocationDisplay and any listeners, and each call returns the builder so
 * calls chain.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay;

/**
 * A Epoxy view model interface. <br/><b>Note:</b> This object is generated.
 *
 * @see LocationViewModel_
 */
@EpoxyBuildScope
public interface LocationViewModelBuilder {

    LocationViewModelBuilder id(long id);

    LocationViewModelBuilder id(long id1, long id2);

    LocationViewModelBuilder id(@Nullable CharSequence key);

    LocationViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Builds one id from several keys, useful when no single string is unique across items.
     */
    LocationViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LocationViewModelBuilder id(@Nullable Number... ids);

    /**
     * @return this, for chaining config
     */
    LocationViewModelBuilder model(@NonNull LocationDisplay model);

    /**
     * Kotlin function type taking the clicked LocationDisplay and returning Unit; the signature
     * accepts null.
     */
    LocationViewModelBuilder clickListener(@Nullable Function1<? super LocationDisplay, Unit> clickListener);

    LocationViewModelBuilder onBind(OnModelBoundListener<LocationViewModel_, LocationView> listener);

    LocationViewModelBuilder onUnbind(OnModelUnboundListener<LocationViewModel_, LocationView> listener);

    LocationViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationViewModel_, LocationView> listener);

    /**
     * The listener receives visibility measurements of the LocationView, such as the visible
     * fraction of its height and width.
     */
    LocationViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationViewModel_, LocationView> listener);

    LocationViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
