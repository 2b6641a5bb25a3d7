/*
 * Models the header row of the forecast list. It builds a ForecastListHeaderView in code and holds
 * the coming-hours ForecastListHeaderDisplay, an optional click callback and four lifecycle
 * listeners, applying the display and callback to the view on bind. Setters call onMutation before
 * storing, and addTo insists the display was set. handlePreBind and handlePostBind check that the
 * state stayed unchanged while the model was in use. The callback is attached on bind and detached
 * on unbind. equals and hashCode treat the display by value, and the callback and listeners by
 * presence only.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay;

public class ForecastListHeaderViewModel_ extends EpoxyModel<ForecastListHeaderView>
    implements GeneratedModel<ForecastListHeaderView>, ForecastListHeaderViewModelBuilder {
  private OnModelBoundListener<ForecastListHeaderViewModel_, ForecastListHeaderView> boundListener;
  private OnModelUnboundListener<ForecastListHeaderViewModel_, ForecastListHeaderView> unboundListener;
  private OnModelVisibilityStateChangedListener<ForecastListHeaderViewModel_, ForecastListHeaderView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ForecastListHeaderViewModel_, ForecastListHeaderView> visibilityListener;
  /**
   * Bit 0 records that comingHoursModel(...) stored a display; reset clears it and addTo requires
   * it.
   */
  private final BitSet setFlags = new BitSet(2);

  private ForecastListHeaderDisplay comingHoursDisplay;

  /**
   * Starts as null, so the header has no click handling until clickListener(...) supplies one.
   */
  private Function1<? super ForecastListHeaderDisplay, Unit> clickCallback = null;

  /**
   * Adds the model, then throws IllegalStateException if comingHoursModel(...) was never called.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setComingHoursModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ForecastListHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    ForecastListHeaderViewModel_ that = (ForecastListHeaderViewModel_) o;
    // Listeners count only by presence: two headers whose onBind listeners are different non-null
    // instances still compare equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (comingHoursDisplay != null ? !comingHoursDisplay.equals(that.comingHoursDisplay) : that.comingHoursDisplay != null) {
      return false;
    }
    // The click callback is also compared by presence only, so swapping one non-null callback for
    // another leaves the models equal.
    if ((clickCallback == null) != (that.clickCallback == null)) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so no layout resource exists and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Follows equals field by field. For example, with base hash h, only a click callback and no
    // display, five steps multiply by 31 adding 0, and the last adds 1, giving 31^6*h + 1.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (comingHoursDisplay != null ? comingHoursDisplay.hashCode() : 0);
    _result = 31 * _result + (clickCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ForecastListHeaderViewModel_{"
        + "comingHoursModel_ForecastListHeaderDisplay=" + comingHoursDisplay
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ForecastListHeaderView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content, so the header spans the list.
    ForecastListHeaderView v = new ForecastListHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ForecastListHeaderView object, int position) {
    // The bound listener runs after bind, and the check then fails with the given message if
    // either one changed the model's state.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ForecastListHeaderView object,
      final int position) {
    // Fails before binding if the model was changed after being added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ForecastListHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Refused for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ForecastListHeaderViewModel_ onBind(
      OnModelBoundListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view. This allows
   * clearing any references on the view that are set in {@link
   * ForecastListHeaderViewModel_#bind(ForecastListHeaderView)}
   *
   * @param listener A callback that will be triggered when the view is unbound. Pass null to
   * remove a previously set listener.
   */
  @Override
  public ForecastListHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ reset() {
    // Clears all listeners, the flag, the display and the click callback. Until
    // comingHoursModel(...) is called again, addTo will throw.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    comingHoursDisplay = null;
    clickCallback = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ForecastListHeaderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Detaches the callback after the unbound listener has run, so the view, which may later show
    // another model, keeps no reference to this model's callback.
    object.setClickListener(null);
  }

  @Override
  public void bind(final ForecastListHeaderView object) {
    super.bind(object);
    // A full bind sets the callback and the display unconditionally, the callback first.
    object.setClickListener(clickCallback);
    object.setComingHoursModel(comingHoursDisplay);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ForecastListHeaderView object) {
    // Forwards to the registered listener first, then to the base class.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ForecastListHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ForecastListHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The header always takes the full width of a grid. With 3 spans in total it gets all 3,
    // regardless of position or item count.
    return totalSpanCount;
  }

  @Override
  public ForecastListHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final ForecastListHeaderView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the view gets a full
    // bind.
    if (!(previousModel instanceof ForecastListHeaderViewModel_)) {
      bind(view);
      return;
    }
    ForecastListHeaderViewModel_ that = (ForecastListHeaderViewModel_) previousModel;
    super.bind(view);
    // The callback is reapplied only when its presence changes, matching how equals compares it.
    // For example, if the previous model had none and this one has one, it is set, but if both
    // have one, the view keeps the callback it already holds.
    if ((clickCallback == null) != (that.clickCallback == null)) {
      view.setClickListener(clickCallback);
    }
    // The display is re-sent only when it is not equal to the previous model's.
    if (comingHoursDisplay != null ? !comingHoursDisplay.equals(that.comingHoursDisplay) : that.comingHoursDisplay != null) {
      view.setComingHoursModel(comingHoursDisplay);
    }
  }

  @NonNull
  public ForecastListHeaderDisplay comingHoursModel() {
    return comingHoursDisplay;
  }

  /**
   * Register a listener that will be called when the model's visibility changes.
   *
   * @param listener A callback that will be triggered when the model's visibility changes. Pass
   * null to remove a previously set listener.
   */
  @Override
  public ForecastListHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener) {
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
  public ForecastListHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ForecastListHeaderViewModel_, ForecastListHeaderView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Nullable
  public Function1<? super ForecastListHeaderDisplay, Unit> clickListener() {
    // Returns the callback last passed to clickListener(...), or null if none was set.
    return clickCallback;
  }

  @Override
  public ForecastListHeaderViewModel_ clickListener(
      @Nullable Function1<? super ForecastListHeaderDisplay, Unit> clickCallback) {
    // Null is accepted here and, once bound, leaves the view with no click callback.
    onMutation();
    this.clickCallback = clickCallback;
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ comingHoursModel(@NonNull ForecastListHeaderDisplay comingHoursModel) {
    // The annotation alone does not stop a null passed from Java, so the check rejects it before
    // any state is touched.
    if (comingHoursModel == null) {
      throw new IllegalArgumentException("comingHoursModel cannot be null");
    }
    // Marks the required value as supplied, and lets the base class react through onMutation
    // before the field is replaced.
    this.setFlags.set(0);
    onMutation();
    this.comingHoursDisplay = comingHoursModel;
    return this;
  }

  /**
   * This and the following id overloads forward to the base class and return this model's own
   * type, so chaining keeps every setter available.
   */
  @Override
  public ForecastListHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ForecastListHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
