/*
 * An Epoxy list model that shows one alert row in an `AlertItemView`. It holds a required
 * `locationData`, an optional click callback and four optional lifecycle listeners. Each setter
 * calls `onMutation()` and returns `this` for chaining. `addTo` rejects a model whose
 * `locationData` was never set. `bind` pushes both values to the view, while binding against a
 * previous model pushes only what changed. `equals` and `hashCode` compare `locationData` by value
 * but callbacks only by whether they are set. The view is built in code, so layout resources are
 * refused.
 */
package nl.elletec.buienradar.ui.alerts.overview.views;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay;

/**
 * Generated file. Do not modify!
 */
public class AlertItemViewModel_ extends EpoxyModel<AlertItemView> implements GeneratedModel<AlertItemView>, AlertItemViewModelBuilder {
  /**
   * A null listener means the matching callback is skipped; the four listener fields start null
   * and `reset()` sets them back to null.
   */
  private OnModelBoundListener<AlertItemViewModel_, AlertItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AlertItemViewModel_, AlertItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AlertItemViewModel_, AlertItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AlertItemViewModel_, AlertItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that `locationData(...)` was called; no other bit is read or set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private AlertDisplay locationData;

  /**
   * Optional row tap callback; a null value is passed to the view as is on bind.
   */
  private Function1<? super AlertDisplay, Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration and debug validation run first, and then the required-attribute check. For
    // example, `new AlertItemViewModel_().id(1).addTo(c)` throws `IllegalStateException` because
    // bit 0 is clear.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setLocationData");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AlertItemViewModel_)) {
      return false;
    }
    // Base model state must match before this class's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }

    AlertItemViewModel_ that = (AlertItemViewModel_) o;

    // Listeners count only by presence. Two models holding different non-null lambdas are still
    // equal, so swapping one callback for another does not make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // `locationData` is compared with `AlertDisplay.equals`; two nulls match, and one null against
    // a value does not.
    if (locationData != null ? !locationData.equals(that.locationData) : that.locationData != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AlertItemView view,
      final int position) {
    // Throws if a setter changed the model after it was added but before binding; the position is
    // passed along for the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AlertItemView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Checked again after the bound listener runs, so a listener that mutates the model during
    // bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AlertItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The view is left with no click callback until the next bind sets one.
    view.setClickListener(null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same rules as `equals`: listeners add 1 or 0 by presence and `locationData` adds
    // its own hash, so equal models hash equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (locationData != null ? locationData.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only `locationData` is printed; listeners and the click callback are left out.
    return "AlertItemViewModel_{" +
        "locationData_AlertDisplay=" + locationData +
        "}" + super.toString();
  }

  @Override
  public void bind(AlertItemView object) {
    super.bind(object);
    object.setClickListener(clickListener);
    object.setLocationData(locationData);
  }

  @Override
  public void bind(AlertItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives no baseline to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof AlertItemViewModel_)) {
      bind(object);
      return;
    }
    AlertItemViewModel_ that = (AlertItemViewModel_) previousModel;
    super.bind(object);
    // The click callback is pushed only when its presence changes. If the previous model had
    // callback A and this one has B, both non-null, the view keeps A.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // The view gets new data only when `locationData` is not equal to the previous model's value.
    if (locationData != null ? !locationData.equals(that.locationData) : that.locationData != null) {
      object.setLocationData(locationData);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because `buildView` creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AlertItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is refused for the same reason: the view comes from `buildView`, not from a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AlertItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlertItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row; for example, with `totalSpanCount` 3 the item takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  public AlertItemView buildView(ViewGroup parent) {
    // The row spans the parent's width and wraps its content in height.
    AlertItemView view = new AlertItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * A model to display
   */
  @NonNull
  public AlertDisplay locationData() {
    // Holds the value from the last `locationData(...)` call; `reset()` clears it.
    return locationData;
  }

  @Nullable
  public Function1<? super AlertDisplay, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public AlertItemViewModel_ onBind(
      OnModelBoundListener<AlertItemViewModel_, AlertItemView> listener) {
    // `onMutation()` runs before the field changes, so the base class can react to a change on a
    // model that was already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertItemViewModel_ onUnbind(
      OnModelUnboundListener<AlertItemViewModel_, AlertItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertItemViewModel_, AlertItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AlertItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertItemViewModel_, AlertItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @param locationData A model to display
   */
  @Override
  public AlertItemViewModel_ locationData(@NonNull AlertDisplay locationData) {
    // The `@NonNull` annotation is not enforced at run time, so null is rejected here before the
    // required bit is set.
    if (locationData == null) {
      throw new IllegalArgumentException("locationData cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.locationData = locationData;
    return this;
  }

  @Override
  public AlertItemViewModel_ clickListener(
      @Nullable Function1<? super AlertDisplay, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public AlertItemViewModel_ reset() {
    // Everything is cleared, including bit 0, so after `reset()` the model fails `addTo` until
    // `locationData` is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.locationData = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public AlertItemViewModel_ hide() {
    // Delegates to the base class and only narrows the return type, so chained calls keep the
    // `AlertItemViewModel_` type.
    super.hide();
    return this;
  }

  @Override
  public AlertItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A null callback is passed on as is; `getSpanSize` above returns the full row span for every
    // position.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AlertItemViewModel_ id(long id) {
    // Each `id` overload delegates to the base id logic and returns `this` typed as
    // `AlertItemViewModel_` for chaining.
    super.id(id);
    return this;
  }

  @Override
  public AlertItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlertItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AlertItemViewModel_ id(@Nullable CharSequence key, long offset) {
    super.id(key, offset);
    return this;
  }
}
