/*
 * Describes one full-width row in an Epoxy list that shows a WindView for a required
 * ForecastWindModel. Callers set the model fluently and add the row to a controller, where addTo
 * checks the model was set. Epoxy then calls buildView to create the view and bind to push the
 * wind data into it, with pre- and post-bind hooks confirming nothing changed after adding. The
 * wind data and whether each of the four optional listeners is present decide equals and hashCode,
 * which Epoxy uses to tell whether a row changed. Every setter calls onMutation before storing, so
 * a change to a model that has already been added can be flagged.
 */
package nl.elletec.buienradar.ui.today.forecast.header.view;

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

import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastWindModel;

/**
 * Also implements the builder interface, so each fluent setter returns this concrete type.
 */
public class WindViewModel_ extends EpoxyModel<WindView> implements GeneratedModel<WindView>, WindViewModelBuilder {
  /**
   * Optional callbacks. Only whether each one is null enters equals and hashCode, so swapping one
   * non-null listener for another does not make the row count as changed.
   */
  private OnModelBoundListener<WindViewModel_, WindView> boundListener;
  private OnModelUnboundListener<WindViewModel_, WindView> unboundListener;
  private OnModelVisibilityStateChangedListener<WindViewModel_, WindView> visibilityStateListener;
  private OnModelVisibilityChangedListener<WindViewModel_, WindView> visibilityListener;
  /**
   * Required content. It stays null until forecastWindModel(...) is called, and reset sets it back
   * to null.
   */
  private ForecastWindModel forecastWindModel;
  /**
   * Bit 0 records that forecastWindModel was set; addTo rejects the model while the bit is clear.
   */
  private final BitSet setFields = new BitSet(1);

  public WindViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy remember this model's state at add time, which
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
    // Throws when forecastWindModel was never set or was cleared by reset; for example, new
    // WindViewModel_().id(1).addTo(controller) fails here.
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setForecastWindModel");
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WindViewModel_)) return false;
    // The id and base settings held by EpoxyModel must match before the fields here are compared.
    if (!super.equals(o)) return false;
    WindViewModel_ that = (WindViewModel_) o;
    // Listeners compare only by presence, so two models with different non-null bound listeners
    // are still equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // A null-aware comparison of the wind data: both null counts as equal, otherwise
    // ForecastWindModel.equals decides.
    if (forecastWindModel != null ? !forecastWindModel.equals(that.forecastWindModel) : that.forecastWindModel != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is mixed in with the multiply-by-31 step. A listener adds 1 when present and 0
    // when absent, matching how equals treats listeners.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (forecastWindModel != null ? forecastWindModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WindViewModel_{forecastWindModel_ForecastWindModel=" + forecastWindModel + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public WindView buildView(ViewGroup parent) {
    // Creates the view from the parent's context with margin-capable params, wrap-content wide and
    // match-parent tall.
    WindView v = new WindView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public WindViewModel_ forecastWindModel(@NonNull ForecastWindModel forecastWindModel) {
    // Rejects null explicitly, because the @NonNull annotation alone is not enforced at runtime.
    if (forecastWindModel == null) {
      throw new IllegalArgumentException("forecastWindModel cannot be null");
    }
    // Marks the field as set and signals the change before storing the value, so onMutation sees a
    // model that has already been added before its value differs.
    this.setFields.set(0);
    this.onMutation();
    this.forecastWindModel = forecastWindModel;
    return this;
  }

  @Override
  public WindViewModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and return this, so the builder chain keeps the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public WindViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WindViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WindViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WindViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WindViewModel_ id(@Nullable Number... idPreferOverLong) {
    super.id(idPreferOverLong);
    return this;
  }

  @Override
  public WindViewModel_ show() {
    // The visibility setters likewise only forward and return this.
    super.show();
    return this;
  }

  @Override
  public WindViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WindViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WindViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WindViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws because the view is created in code; see getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WindViewModel_ onBind(
      OnModelBoundListener<WindViewModel_, WindView> listener) {
    // Listener setters also count as mutations, since whether a listener is present is part of
    // equals.
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public WindViewModel_ onUnbind(
      OnModelUnboundListener<WindViewModel_, WindView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public WindViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WindViewModel_, WindView> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public WindViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WindViewModel_, WindView> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final WindView object, int position) {
    // Runs the bound callback first, then checks that neither the bind nor that callback changed
    // the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WindView object,
      final int position) {
    // Before binding, checks that the model is unchanged since it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WindViewModel_ reset() {
    // Clears every field and the set bit, so addTo fails again until forecastWindModel is set
    // anew.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.setFields.clear();
    this.forecastWindModel = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(WindView object) {
    // EpoxyModel's own unbind runs before the unbound callback.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(WindView object) {
    super.bind(object);
    // A full bind always pushes the wind data into the view.
    object.setForecastWindModel(forecastWindModel);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WindView view) {
    // The listener is told before EpoxyModel's own visibility handling runs; the state variant
    // below follows the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, WindView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void bind(WindView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind is done
    // instead.
    if (!(previousModel instanceof WindViewModel_)) {
      bind(object);
      return;
    }
    WindViewModel_ that = (WindViewModel_) previousModel;
    super.bind(object);
    // Pushes the wind data only when it differs from the previous model's. An equal
    // ForecastWindModel leaves the view untouched.
    if (forecastWindModel != null ? !forecastWindModel.equals(that.forecastWindModel) : that.forecastWindModel != null) {
      object.setForecastWindModel(forecastWindModel);
    }
  }

  public @NonNull ForecastWindModel forecastWindModel() {
    return forecastWindModel;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid the row fills the full width; for example, totalSpanCount 4
    // returns 4.
    return totalSpanCount;
  }
}
