/*
 * Describes one train-disruption row for an Epoxy list. A caller sets a TrainDisruptionDisplay
 * through train(...) and may set a click callback, listeners and an id; addTo throws if train was
 * never set. buildView creates a TrainView in code, and bind passes it the click callback and the
 * display. unbind clears the view's click callback again. The two-argument bind updates only what
 * changed from the previous model. equals, hashCode and that partial bind compare the display by
 * value but the click callback only by whether it is null. Each setter calls onMutation first, so
 * a change after the model was added is detected during bind.
 */
package nl.elletec.buienradar.ui.traffic.epoxy;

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
import kotlin.jvm.functions.Function0;

import nl.elletec.buienradar.ui.traffic.model.TrainDisruptionDisplay;

public class TrainViewModel_ extends EpoxyModel<TrainView> implements GeneratedModel<TrainView>, TrainViewModelBuilder {
  /**
   * Bit 0 records that train(...) was called; addTo checks it and reset clears the whole set.
   */
  private final BitSet setFlags = new BitSet(2);

  /**
   * The four listener fields are optional callbacks; equality and hashing use only whether each
   * one is null.
   */
  private OnModelBoundListener<TrainViewModel_, TrainView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TrainViewModel_, TrainView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TrainViewModel_, TrainView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TrainViewModel_, TrainView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private TrainDisruptionDisplay train;

  /**
   * Optional and null by default; stored as a raw Function0 and handed to the view as it is.
   */
  private Function0 clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model has been passed to the controller, so a missing train fails
    // only after that registration.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTrain");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TrainViewModel_)) return false;
    if (!super.equals(o)) return false;
    TrainViewModel_ that = (TrainViewModel_) o;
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
    // Null-safe comparison of the display: two nulls are equal, otherwise
    // TrainDisruptionDisplay.equals decides.
    if (train != null ? !train.equals(that.train) : that.train != null) {
      return false;
    }
    // Only presence is compared, so two models whose callbacks are different non-null lambdas
    // count as equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view; layout(...) also throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (train != null ? train.hashCode() : 0);
    // Follows equals. The callback adds 1 or 0, so for a base hash h, no listeners, a null train
    // and no callback, the result is h·31^6 with int wraparound.
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TrainViewModel_{" +
        "train_TrainDisruptionDisplay=" + train +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the full row. With 4 spans it returns 4 at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TrainView buildView(ViewGroup parent) {
    TrainView v = new TrainView(parent.getContext());
    // The view fills the parent's width, wraps its height and accepts margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TrainViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // onMutation runs before the callback is stored, like every other setter.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(TrainView object, int position) {
    // The bound listener runs after the view has been bound; the following check throws if the
    // model was changed during that call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TrainView object, int position) {
    // Throws if the model was changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public TrainViewModel_ hide() {
    super.hide();
    return this;
  }

  public TrainViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public TrainViewModel_ onBind(
      OnModelBoundListener<TrainViewModel_, TrainView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TrainViewModel_ onUnbind(OnModelUnboundListener<TrainViewModel_, TrainView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public TrainViewModel_ reset() {
    // Returns the model to its empty state: listeners, callback, display and flag are cleared, so
    // addTo throws until train(...) is called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    train = null;
    clickListener = null;
    super.reset();
    return this;
  }

  public TrainViewModel_ train(@NonNull TrainDisruptionDisplay train) {
    // @NonNull is not checked at runtime, so a null is rejected here with an
    // IllegalArgumentException.
    if (train == null) {
      throw new IllegalArgumentException("train cannot be null");
    }
    // The flag is set and onMutation runs before the field is written, matching the other setters.
    setFlags.set(0);
    onMutation();
    this.train = train;
    return this;
  }

  @Override
  public void unbind(TrainView object) {
    super.unbind(object);
    // After the base unbind, the optional listener sees the view before its click callback is
    // cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking this model's handler; the cast
    // gives the null the Function0 type.
    object.setClickListener((Function0) null);
  }

  public TrainViewModel_ show() {
    super.show();
    return this;
  }

  public TrainViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TrainViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void bind(TrainView object) {
    super.bind(object);
    // A full bind always sets both the callback (possibly null) and the display.
    object.setClickListener(clickListener);
    object.setTrain(train);
  }

  @Override
  public void bind(TrainView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so the full bind is
    // used.
    if (!(previousModel instanceof TrainViewModel_)) {
      bind(object);
      return;
    }
    TrainViewModel_ that = (TrainViewModel_) previousModel;
    super.bind(object);
    // The callback is set again only when its presence changes. If the previous model and this one
    // both have non-null callbacks, the view keeps the one it already holds.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // setTrain runs only when the display differs from the previous model's.
    if (train != null ? !train.equals(that.train) : that.train != null) {
      object.setTrain(train);
    }
  }

  @Nullable()
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @NonNull()
  public TrainDisruptionDisplay train() {
    return train;
  }

  public TrainViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TrainViewModel_, TrainView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  public TrainViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrainViewModel_, TrainView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TrainView view) {
    // The user's listener sees the new state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TrainView view) {
    // The user's listener gets the visible fractions and pixel sizes before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public TrainViewModel_ id(long id) {
    // The id overloads forward to the base class and return this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TrainViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrainViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TrainViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TrainViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TrainViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
