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
 * Chained setters for RadarPickerItemViewModel_; every call returns the builder. item must be set
 * before the model is added to a controller, or addTo throws IllegalStateException.
 */
@EpoxyBuildScope
public interface RadarPickerItemViewModelBuilder {

    /**
     * Set a stable unique id for this model
     *
     * @param id A stable id for the model
     * @see EpoxyModel#id(long)
     */
    RadarPickerItemViewModelBuilder id(long id);

    /**
     * Set multiple ids for this model
     *
     * @see EpoxyModel#id(long)
     */
    RadarPickerItemViewModelBuilder id(long id1, long id2);

    /**
     * Set a stable unique id for this model
     *
     * @param key A key that will be hashed to create a stable id for the model
     * @see EpoxyModel#id(CharSequence)
     */
    RadarPickerItemViewModelBuilder id(@Nullable CharSequence key);
    /**
     * Add optional id keys to this model
     *
     * @param key A key to add to the hash used to create the model id
     * @param otherKeys More keys to add to the hash used to create the model id
     * @see EpoxyModel#id(CharSequence)
     */
    RadarPickerItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set a stable unique id for this model
     *
     * @param key A key that will be hashed to create a stable id for the model
     * @see EpoxyModel#id(CharSequence, long)
     */
    RadarPickerItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Add an optional id key to this model
     *
     * @param keys A keys to add to the hash used to create the model id
     * @see EpoxyModel#id(Number...)
     */
    RadarPickerItemViewModelBuilder id(@Nullable Number... keys);
    /**
     * The radar picker item to show.
     *
     * @param item Required attribute
     */
    RadarPickerItemViewModelBuilder item(@NonNull RadarPickerItemDisplay item);

    /**
     * Handed to the view through setIndex, and 0 when never set. A changed value makes the model
     * unequal to the previous one, so the view is rebound with the new index.
     */
    RadarPickerItemViewModelBuilder index(int index);

    /**
     * May be null, and unbinding the view always clears it. Only whether a callback is present
     * counts for equality and partial rebinds. Swapping one non-null callback for another
     * therefore leaves the view holding the one it already has.
     */
    RadarPickerItemViewModelBuilder callback(@Nullable Function1<? super RadarPickerItemDisplay, Unit> callbackHandler);

    /**
     * Register a listener to listen to view related events. Setting a listener will cause
     * it to be called for every bind or detach lifecycle event. You can also define
     * the callbacks directly in your model class, which won't use as much memory as setting
     * a listener.
     *
     * @param onModelBoundListener Model lifecycle listener that will be added to the built in
     * callbacks.
     */
    RadarPickerItemViewModelBuilder onBind(OnModelBoundListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelBoundListener
      );


    /** Register a listener to listen to view related events. Setting a listener will cause
     * it to be called for every bind or detach lifecycle event. You can also define
     * the callbacks directly in your model class, which won't use as much memory as setting
     * a listener.
     *
     * @param onModelUnboundListener Model lifecycle listener that will be added to the built in
     * callbacks.
     */
    RadarPickerItemViewModelBuilder onUnbind(
        OnModelUnboundListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelUnboundListener
        );

    /** Register a listener to listen to view visibility events. Like onBind and onUnbind,
    * you can also set these listeners directly on your model class.
    *
    * @param onModelVisibilityStateChangedListener Model lifecycle listener that will be added to the built in
    * callbacks.
    */
    RadarPickerItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelVisibilityStateChangedListener
        );
    /** Register a listener to listen to view visibility events. Like onBind and onUnbind,
    * you can also set these listeners directly on your model class.
    *
    * @param onModelVisibilityChangedListener Model lifecycle listener that will be added to the built in
    * callbacks.
    */
    RadarPickerItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelVisibilityChangedListener
        );

    /** Override the default way that EpoxyViews are assigned to spans in a GridLayout.
     * @see EpoxyModel.SpanSizeOverrideCallback
     */
    RadarPickerItemViewModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
        );

}
