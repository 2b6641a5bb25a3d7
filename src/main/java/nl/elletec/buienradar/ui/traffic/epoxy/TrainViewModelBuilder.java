/*
 * Lists the chainable setters a caller uses to configure a train-disruption row; TrainViewModel_
 * implements every one, and each returns the builder. train is the one value TrainViewModel_
 * requires before the model is added, while the click callback and all listeners are optional. The
 * EpoxyBuildScope annotation marks the interface as a scope for Epoxy model building.
 */
package nl.elletec.buienradar.ui.traffic.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.elletec.buienradar.ui.traffic.model.TrainDisruptionDisplay;

@EpoxyBuildScope
public interface TrainViewModelBuilder {
    
    /**
     * A Kotlin no-argument callback returning Unit; null leaves the row without a click handler.
     */
    TrainViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);
    
    /**
     * The id overloads give the row a stable identity from numbers, strings or both.
     */
    TrainViewModelBuilder id(long id);
    
    TrainViewModelBuilder id(long id1, long id2);
    
    TrainViewModelBuilder id(@Nullable CharSequence key);
    
    TrainViewModelBuilder id(@Nullable CharSequence key, long id);
    
    TrainViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);
    
    TrainViewModelBuilder id(@Nullable Number... id);
    
    TrainViewModelBuilder onBind(OnModelBoundListener<TrainViewModel_, TrainView> listener);
    
    TrainViewModelBuilder onUnbind(OnModelUnboundListener<TrainViewModel_, TrainView> listener);
    
    TrainViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TrainViewModel_, TrainView> listener);
    
    TrainViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrainViewModel_, TrainView> listener);
    
    TrainViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    
    /**
     * Required and must not be null; TrainViewModel_ throws on a null argument and when added
     * without it.
     */
    TrainViewModelBuilder train(@NonNull TrainDisruptionDisplay train);
}
