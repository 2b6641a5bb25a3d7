package nl.elletec.buienradar.ui.today.radar.picker;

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

import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay;

/**
 * Chained setters for RadarPickerMostPopularViewModel_; every call returns the builder. item is
 * marked required.
 */
@EpoxyBuildScope
public interface RadarPickerMostPopularViewModelBuilder {

    /**
     * Set a stable unique id for this model
     *
     * @param id A stable id for the model
     * @see EpoxyModel#id(long)
     */
    RadarPickerMostPopularViewModelBuilder id(long id);

    /**
     * Set multiple ids for this model
     *
     * @see EpoxyModel#id(long)
     */
    RadarPickerMostPopularViewModelBuilder id(long id1, long id2);

    /**
     * Set a stable unique id for this model
     *
     * @param key A key that will be hashed to create a stable id for the model
     * @see EpoxyModel#id(CharSequence)
     */
    RadarPickerMostPopularViewModelBuilder id(@Nullable CharSequence key);
    /**
     * Add optional id keys to this model
     *
     * @param key A key to add to the hash used to create the model id
     * @param otherKeys More keys to add to the hash used to create the model id
     * @see EpoxyModel#id(CharSequence)
     */
    RadarPickerMostPopularViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set a stable unique id for this model
     *
     * @param key A key that will be hashed to create a stable id for the model
     * @see EpoxyModel#id(CharSequence, long)
     */
    RadarPickerMostPopularViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Add an optional id key to this model
     *
     * @param keys A keys to add to the hash used to create the model id
     * @see EpoxyModel#id(Number...)
     */
    RadarPickerMostPopularViewModelBuilder id(@Nullable Number... keys);
    /**
     * The radar picker item to show.
     *
     * @param item Required attribute
     */
    RadarPickerMostPopularViewModelBuilder item(@NonNull RadarPickerItemDisplay item);

    /**
     * The index to pass with the item. It takes any int.
     */
    RadarPickerMostPopularViewModelBuilder index(int index);

    /**
     * Handler for the item; null is accepted.
     */
    RadarPickerMostPopularViewModelBuilder callback(@Nullable Function1<? super RadarPickerItemDisplay, Unit> callbackHandler);

    /**
     * Register a listener to listen to view related events. Setting a listener will cause
     * it to be called for every bind or detach lifecycle event. You can also define
     * the callbacks directly in your model class, which won't use as much memory as setting
     * a listener.
     *
     * @param onModelBoundListener Model lifecycle listener that will be added to the built in
     * callbacks.
     */
    RadarPickerMostPopularViewModelBuilder onBind(OnModelBoundListener<RadarPickerMostPopularViewModel_, RadarPickerMostPopularView> onModelBoundListener
      );


    /** Register a listener to listen to view related events. Setting a listener will cause
     * it to be called for every bind or detach lifecycle event. You can also define
     * the callbacks directly in your model class, which won't use as much memory as setting
     * a listener.
     *
     * @param onModelUnboundListener Model lifecycle listener that will be added to the built in
     * callbacks.
     */
    RadarPickerMostPopularViewModelBuilder onUnbind(
        OnModelUnboundListener<RadarPickerMostPopularViewModel_, RadarPickerMostPopularView> onModelUnboundListener
        );

    /** Register a listener to listen to view visibility events. Like onBind and onUnbind,
    * you can also set these listeners directly on your model class.
    *
    * @param onModelVisibilityStateChangedListener Model lifecycle listener that will be added to the built in
    * callbacks.
    */
    RadarPickerMostPopularViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RadarPickerMostPopularViewModel_, RadarPickerMostPopularView> onModelVisibilityStateChangedListener
        );
    /** Register a listener to listen to view visibility events. Like onBind and onUnbind,
    * you can also set these listeners directly on your model class.
    *
    * @param onModelVisibilityChangedListener Model lifecycle listener that will be added to the built in
    * callbacks.
    */
    RadarPickerMostPopularViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<RadarPickerMostPopularViewModel_, RadarPickerMostPopularView> onModelVisibilityChangedListener
        );

    /** Override the default way that EpoxyViews are assigned to spans in a GridLayout.
     * @see EpoxyModel.SpanSizeOverrideCallback
     */
    RadarPickerMostPopularViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
        );

}
