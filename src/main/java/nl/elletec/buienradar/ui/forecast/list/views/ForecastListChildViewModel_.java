/*
 * Models one full-width forecast row for an Epoxy list. It creates a ForecastListChildView in
 * code, holds a ForecastListChildDisplay and up to four lifecycle listeners, and pushes the
 * display into the view on bind. Setters call onMutation before storing a value, and addTo insists
 * the display was set. handlePreBind and handlePostBind then check that the state was not changed
 * while the model was in use. equals and hashCode compare the display by value and the listeners
 * only by presence. Binding against a previous model of the same type re-sends the display only
 * when it differs.
 */
package nl.elletec.buienradar.ui.forecast.list.views;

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

import nl.elletec.buienradar.ui.forecast.list.models.ForecastListChildDisplay;

public class ForecastListChildViewModel_ extends EpoxyModel<ForecastListChildView>
    implements GeneratedModel<ForecastListChildView>, ForecastListChildViewModelBuilder {
  private OnModelBoundListener<ForecastListChildViewModel_, ForecastListChildView> boundListener;
  private OnModelUnboundListener<ForecastListChildViewModel_, ForecastListChildView> unboundListener;
  private OnModelVisibilityStateChangedListener<ForecastListChildViewModel_, ForecastListChildView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ForecastListChildViewModel_, ForecastListChildView> visibilityListener;
  /**
   * Bit 0 is set once model(...) stores a display and is cleared by reset; addTo reads it to
   * enforce the required value.
   */
  private final BitSet setFlags = new BitSet(1);

  private ForecastListChildDisplay displayModel;

  /**
   * Adds the model to the controller, then throws IllegalStateException if model(...) was never
   * called, so a row without a display does not pass silently.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ForecastListChildViewModel_)) return false;
    if (!super.equals(o)) return false;
    ForecastListChildViewModel_ that = (ForecastListChildViewModel_) o;
    // Listeners compare only by presence. Two models that both have an onBind listener are equal
    // even if the listeners differ, so replacing one listener with another does not by itself mark
    // the row as changed.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The display is compared with its own equals, and null matches only null.
    if (displayModel != null ? !displayModel.equals(that.displayModel) : that.displayModel != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource and this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the display adds its own hash. For example,
    // with base hash h, only an onBind listener and no display, the steps give 31h+1, then three
    // more multiplications by 31, then a final one adding 0, which is 31^5*h + 31^4.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (displayModel != null ? displayModel.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ForecastListChildViewModel_{"
        + "model_ForecastListChildDisplay=" + displayModel
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ForecastListChildView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content, so each row spans the list horizontally
    // and grows with what it shows.
    ForecastListChildView v = new ForecastListChildView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ForecastListChildView object, int position) {
    // The bound listener runs after bind. The check that follows fails with the given message if
    // bind or the listener changed the model's state.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ForecastListChildView object,
      final int position) {
    // Runs before bind and fails if the model was changed after being added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ForecastListChildViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ForecastListChildViewModel_ layout(@LayoutRes int layoutRes) {
    // A layout resource is refused for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ForecastListChildViewModel_ model(@NonNull ForecastListChildDisplay model) {
    // The annotation alone does not stop a null passed from Java, so a null display is rejected
    // here before any state is touched.
    if (model == null) {
      throw new IllegalArgumentException("model cannot be null");
    }
    // Marks the required value as supplied, and lets the base class react to the change through
    // onMutation before the field is replaced.
    this.setFlags.set(0);
    onMutation();
    this.displayModel = model;
    return this;
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener A callback that will be triggered when the view is bound. Pass null to remove
   * a previously set listener.
   */
  @Override
  public ForecastListChildViewModel_ onBind(
      OnModelBoundListener<ForecastListChildViewModel_, ForecastListChildView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view. This allows
   * clearing any references on the view that are set in {@link
   * nl.elletec.buienradar.ui.forecast.list.views.ForecastListChildViewModel_#bind(nl.elletec.buienradar.ui.forecast.list.views.ForecastListChildView)}
   *
   * @param listener A callback that will be triggered when the view is unbound. Pass null to
   * remove a previously set listener.
   */
  @Override
  public ForecastListChildViewModel_ onUnbind(
      OnModelUnboundListener<ForecastListChildViewModel_, ForecastListChildView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ForecastListChildViewModel_ reset() {
    // Clears every listener, the flag and the display so the instance can be configured from
    // scratch. Until model(...) is called again, addTo will throw.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    displayModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ForecastListChildView object) {
    // The unbound listener is told only after the base unbind has run.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final ForecastListChildView object) {
    super.bind(object);
    // A full bind always pushes the display, whether or not the view already shows the same one.
    object.setModel(displayModel);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ForecastListChildView object) {
    // Forwards to the registered listener first, then to the base class.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ForecastListChildView object) {
    // Same order as onVisibilityChanged: listener first, then the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ForecastListChildViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ForecastListChildViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width of a grid. With 4 spans in total it gets all 4, whatever
    // its position or the item count.
    return totalSpanCount;
  }

  @Override
  public ForecastListChildViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final ForecastListChildView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the view gets a full
    // bind.
    if (!(previousModel instanceof ForecastListChildViewModel_)) {
      bind(view);
      return;
    }
    ForecastListChildViewModel_ that = (ForecastListChildViewModel_) previousModel;
    super.bind(view);
    // The display is re-sent only when it differs from the previous model's. If both hold equal
    // displays, setModel is skipped and the view keeps what it already shows.
    if (displayModel != null ? !displayModel.equals(that.displayModel) : that.displayModel != null) {
      view.setModel(displayModel);
    }
  }

  @NonNull
  public ForecastListChildDisplay model() {
    // Returns the display last stored by model(...).
    return displayModel;
  }

  /**
   * Register a listener that will be called when the model's visibility changes.
   *
   * @param listener A callback that will be triggered when the model's visibility changes. Pass
   * null to remove a previously set listener.
   */
  @Override
  public ForecastListChildViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ForecastListChildViewModel_, ForecastListChildView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the model's visibility state changes.
   *
   * @param listener A callback that will be triggered when the model's visibility state changes.
   * Pass null to remove a previously set listener.
   */
  @Override
  public ForecastListChildViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ForecastListChildViewModel_, ForecastListChildView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ForecastListChildViewModel_ id(long id) {
    // This and the following id overloads forward to the base class and return this model's own
    // type, so chained calls keep access to every setter.
    super.id(id);
    return this;
  }

  @Override
  public ForecastListChildViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ForecastListChildViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ForecastListChildViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ForecastListChildViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys
      ) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ForecastListChildViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
