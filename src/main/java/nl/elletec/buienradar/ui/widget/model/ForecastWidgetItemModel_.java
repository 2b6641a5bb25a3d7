/*
 * Epoxy model that builds a ForecastWidgetItem view in code and binds one required
 * ComingHoursModel to it. A caller configures it through the fluent setters, then adds it to an
 * EpoxyController. addTo rejects the model if set(ComingHoursModel) was never called. Each setter
 * calls onMutation first, and the pre-bind and post-bind hooks check that the model has not
 * changed since it was added. On rebind, the two-argument bind compares against the previous model
 * and pushes data to the view only when it differs. Equality and hash code cover the data and
 * whether each listener is present, which is what Epoxy's diffing compares.
 */
package nl.elletec.buienradar.ui.widget.model;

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

import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel;

public class ForecastWidgetItemModel_ extends EpoxyModel<ForecastWidgetItem> implements GeneratedModel<ForecastWidgetItem>, ForecastWidgetItemModelBuilder {
  private OnModelBoundListener<ForecastWidgetItemModel_, ForecastWidgetItem> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ForecastWidgetItemModel_, ForecastWidgetItem> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ForecastWidgetItemModel_, ForecastWidgetItem> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ForecastWidgetItemModel_, ForecastWidgetItem> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether set(ComingHoursModel) has been called. It is the only required
   * attribute.
   */
  private final BitSet assignedFields = new BitSet(1);

  /**
   * Pushed into the view on bind. It stays null until set(...) succeeds.
   */
  private ComingHoursModel comingHoursModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value check runs after the model has been handed to the controller. A missing
    // value therefore surfaces as an IllegalStateException from the add call rather than at bind
    // time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for set");
    }
  }

  @Override
  public ForecastWidgetItem buildView(ViewGroup parent) {
    // The view is created from the parent's context with wrap-content size on both axes. No layout
    // resource is involved, which is why layout() and getDefaultLayout() throw.
    ForecastWidgetItem v = new ForecastWidgetItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ForecastWidgetItem object, int position) {
    // The bound listener runs after the view is bound, and the state check follows it, so a
    // listener that changes the model trips the validation.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ForecastWidgetItem object, int position) {
    // Catches changes made to the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ForecastWidgetItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ layout(@LayoutRes int layoutRes) {
    // Views come only from buildView, so a layout resource has nothing to apply to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ForecastWidgetItemModel_ onBind(
      OnModelBoundListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener) {
    // onMutation runs before the assignment, so if it throws, the listener field keeps its old
    // value. The same order is used in every setter.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ onUnbind(
      OnModelUnboundListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ForecastWidgetItemModel_, ForecastWidgetItem> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ForecastWidgetItem object) {
    // The base unbind runs before the optional listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ForecastWidgetItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ set(@NonNull ComingHoursModel comingHoursModel) {
    // @NonNull is not enforced at runtime, hence the explicit check. A null argument throws before
    // assignedFields is touched, so addTo would still fail.
    if (comingHoursModel == null) {
      throw new IllegalArgumentException("set cannot be null");
    }
    assignedFields.set(0);
    onMutation();
    this.comingHoursModel = comingHoursModel;
    return this;
  }

  @NonNull
  public ComingHoursModel set() {
    return comingHoursModel;
  }

  @Override
  public ForecastWidgetItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ForecastWidgetItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout(): views are built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ForecastWidgetItem object) {
    // For both visibility callbacks, the optional listener runs first, then the base class
    // handler.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ForecastWidgetItem object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row. For example, in a 4-column grid this returns 4 for every
    // position.
    return totalSpanCount;
  }

  @Override
  public void bind(ForecastWidgetItem object) {
    // A full bind always pushes the data, even when it equals what the view already shows.
    super.bind(object);
    object.set(comingHoursModel);
  }

  @Override
  public void bind(ForecastWidgetItem object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so this falls back
    // to a full bind.
    if (!(previousModel instanceof ForecastWidgetItemModel_)) {
      bind(object);
      return;
    }
    ForecastWidgetItemModel_ that = (ForecastWidgetItemModel_) previousModel;
    super.bind(object);
    // Null-safe inequality. If both models hold equal ComingHoursModel values, the view is left as
    // is. Any difference, including exactly one side being null, calls object.set with the current
    // value.
    if ((comingHoursModel != null ? !comingHoursModel.equals(that.comingHoursModel) : that.comingHoursModel != null)) {
      object.set(comingHoursModel);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ForecastWidgetItemModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as the id, before the fields of this class
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    ForecastWidgetItemModel_ that = (ForecastWidgetItemModel_) o;
    // Listeners count only by presence, not identity. Swapping one lambda for another therefore
    // does not make the models unequal and causes no rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (comingHoursModel != null ? !comingHoursModel.equals(that.comingHoursModel) : that.comingHoursModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: 1 or 0 per listener present, then the data's hash, each step multiplied by
    // 31, so models that are equal also hash alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (comingHoursModel != null ? comingHoursModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels the data with its setter name, set, then appends the base model's text.
    return "ForecastWidgetItemModel_{"
        + "set_ComingHoursModel=" + comingHoursModel
        + "}"
        + super.toString();
  }
}
