package nl.elletec.buienradar.ui.alerts.overview.views;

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

import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay;

/**
 * A builder interface to generate {@link AlertItemViewModel_} models.
 */
@EpoxyBuildScope
public interface AlertItemViewModelBuilder {
  /**
   * @param id the stable id used to persist this model's identity
   */
  AlertItemViewModelBuilder id(long id);

  /**
   * Both longs together make up the model's identity, so two models with the same pair are treated
   * as the same item.
   */
  AlertItemViewModelBuilder id(long id1, long id2);

  /**
   * @param key the key used to persist this model's identity
   */
  AlertItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key the key used to persist this model's identity
   */
  AlertItemViewModelBuilder id(@Nullable CharSequence key, long offset);

  /**
   * @param key1 the first key used to persist this model's identity
   */
  AlertItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * @param ids the list of keys used to persist this model's identity
   */
  AlertItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Add a listener that is called when this model is bound to a view.
   */
  AlertItemViewModelBuilder onBind(
      OnModelBoundListener<AlertItemViewModel_, AlertItemView> listener);

  /**
   * Add a listener that is called when this model is unbound from a view.
   */
  AlertItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AlertItemViewModel_, AlertItemView> listener);

  /**
   * Add a listener that is called when the visibility state of this model's view changes.
   */
  AlertItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertItemViewModel_, AlertItemView> listener);

  /**
   * Add a listener that is called when the visible part of this model's view changes.
   */
  AlertItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertItemViewModel_, AlertItemView> listener);

  /**
   * @param locationData A model to display
   */
  AlertItemViewModelBuilder locationData(@NonNull AlertDisplay locationData);

  /**
   * Optional; null removes the listener. The generated model compares and hashes only whether a
   * listener is present, so replacing one non-null listener with another does not count as a
   * change, and a partial rebind does not push the new one to the view.
   */
  AlertItemViewModelBuilder clickListener(
      @Nullable Function1<? super AlertDisplay, Unit> clickListener);

  /**
   * Set an override for the span size this model will take.
   */
  AlertItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
