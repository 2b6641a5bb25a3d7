/*
 * Epoxy model that builds a RadarPickerItemView in code, without a layout resource, and binds
 * item, index and callback to it. Callers set these through the fluent builder, and each setter
 * calls onMutation first so Epoxy can reject changes to a model it has frozen. addTo requires item
 * to be set. The full bind pushes all three values into the view, while the diff bind pushes only
 * the ones that differ from the previous model. equals and hashCode drive Epoxy's diffing and
 * compare the listeners and the callback only by whether they are set.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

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

import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay;

public class RadarPickerItemViewModel_ extends EpoxyModel<RadarPickerItemView>
    implements GeneratedModel<RadarPickerItemView>, RadarPickerItemViewModelBuilder {
  private OnModelBoundListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RadarPickerItemViewModel_, RadarPickerItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that item() was called; addTo reads it to enforce the required attribute, and
   * reset() clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private RadarPickerItemDisplay item_RadarPickerItemDisplay;
  /**
   * These defaults (index 0, no callback) are what reset() restores.
   */
  private int index_Int = 0;
  private Function1<? super RadarPickerItemDisplay, Unit> callback_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Throws if item() was never called, so every model in the controller has a non-null item to
    // bind.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setItem");
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view is built in buildView, so there is no layout resource; layout() throws for the same
    // reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RadarPickerItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RadarPickerItemView buildView(ViewGroup parent) {
    RadarPickerItemView v = new RadarPickerItemView(parent.getContext());
    // Width fills the parent and height follows the content; margin params let the parent apply
    // margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RadarPickerItemView object, final int position) {
    // Epoxy compares the model's current hashCode with the one recorded when it was added, so a
    // setter called in between throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RadarPickerItemView object) {
    super.bind(object);
    // The full bind always sets all three values, including a null callback, so a recycled view
    // keeps nothing from its previous model.
    object.setIndex(index_Int);
    object.setCallback(callback_Function1);
    object.setItem(item_RadarPickerItemDisplay);
  }

  @Override
  public void bind(RadarPickerItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(previousModel instanceof RadarPickerItemViewModel_)) {
      bind(object);
      return;
    }
    RadarPickerItemViewModel_ that = (RadarPickerItemViewModel_) previousModel;
    super.bind(object);
    // Index is compared by value and set only when it changed, for example from 2 to 5.
    if (index_Int != that.index_Int) {
      object.setIndex(index_Int);
    }
    // Only null versus non-null is compared: if the previous callback was a and the new one is b,
    // both non-null, the condition is false and the view keeps a.
    if ((callback_Function1 == null) != (that.callback_Function1 == null)) {
      object.setCallback(callback_Function1);
    }
    // Null-safe comparison: the item is set when exactly one side is null, or when both are
    // non-null and not equal.
    if (item_RadarPickerItemDisplay != null ? !item_RadarPickerItemDisplay.equals(that.item_RadarPickerItemDisplay) : that.item_RadarPickerItemDisplay != null) {
      object.setItem(item_RadarPickerItemDisplay);
    }
  }

  @Override
  public void handlePostBind(final RadarPickerItemView object, int position) {
    // The bound listener runs after bind, and the check that follows catches changes made during
    // bind or inside the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RadarPickerItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a view waiting for reuse holds no reference to the old handler.
    object.setCallback(null);
  }

  /**
   * The radar picker item to show.
   *
   * @param item Required attribute
   */
  @Override
  public RadarPickerItemViewModel_ item(@NonNull RadarPickerItemDisplay item) {
    // Checked explicitly because Java callers are not stopped by the @NonNull annotation.
    if (item == null) {
      throw new IllegalArgumentException("item cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is assigned, so a frozen model throws without being
    // changed.
    onMutation();
    this.item_RadarPickerItemDisplay = item;
    return this;
  }

  @NonNull
  public RadarPickerItemDisplay item() {
    return item_RadarPickerItemDisplay;
  }

  @Override
  public RadarPickerItemViewModel_ index(int index) {
    onMutation();
    this.index_Int = index;
    return this;
  }

  public int index() {
    return index_Int;
  }

  @Override
  public RadarPickerItemViewModel_ callback(
      @Nullable Function1<? super RadarPickerItemDisplay, Unit> callback) {
    onMutation();
    this.callback_Function1 = callback;
    return this;
  }

  @Nullable
  public Function1<? super RadarPickerItemDisplay, Unit> callback() {
    return callback_Function1;
  }

  @Override
  public RadarPickerItemViewModel_ onBind(
      OnModelBoundListener<RadarPickerItemViewModel_, RadarPickerItemView> listener) {
    // Listeners also go through onMutation because their presence feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ onUnbind(
      OnModelUnboundListener<RadarPickerItemViewModel_, RadarPickerItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadarPickerItemViewModel_, RadarPickerItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RadarPickerItemViewModel_, RadarPickerItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RadarPickerItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener set on the model runs before the base class handles the event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RadarPickerItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RadarPickerItemViewModel_ id(long id) {
    // Every id overload delegates to the base class and returns this, so chained calls keep this
    // model's type.
    super.id(id);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ show() {
    // show and hide also return this, keeping the fluent chain typed.
    super.show();
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RadarPickerItemViewModel_ reset() {
    // Returns every field to its default, including the required-item bit, before the base class
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    item_RadarPickerItemDisplay = null;
    index_Int = 0;
    callback_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadarPickerItemViewModel_)) {
      return false;
    }
    // After the base comparison, item is compared with equals and index by value, while listeners
    // and callback are compared only by null-ness.
    if (!super.equals(o)) {
        return false;
    }
    RadarPickerItemViewModel_ that = (RadarPickerItemViewModel_) o;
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
    if (item_RadarPickerItemDisplay != null ? !item_RadarPickerItemDisplay.equals(that.item_RadarPickerItemDisplay) : that.item_RadarPickerItemDisplay != null) {
      return false;
    }
    if (index_Int != that.index_Int) {
      return false;
    }
    if ((callback_Function1 == null) != (that.callback_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and the callback add 1 or 0 to match equals; two models that differ only in which
    // non-null callback they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item_RadarPickerItemDisplay != null ? item_RadarPickerItemDisplay.hashCode() : 0);
    result = 31 * result + index_Int;
    result = 31 * result + (callback_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only item and index; listeners and callback are left out.
    return "RadarPickerItemViewModel_{" +
        "item_RadarPickerItemDisplay=" + item_RadarPickerItemDisplay +
        ", index_Int=" + index_Int +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Each item takes the full row: with totalSpanCount 3 it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 puts all instances of this model in one recycling pool.
    return 0;
  }
}
