/*
 * Turns one LocationDisplay value and an optional click callback into an Epoxy list item whose
 * LocationView is created in code rather than inflated from a layout. Callers set it up through
 * chained setters that each call onMutation, so Epoxy can catch changes made after the item was
 * added, and addTo then requires that model(...) was called. Binding pushes the callback and the
 * display value onto the view, and a rebind against an earlier model of this class pushes only
 * what differs. Equality and hashing compare the display value by equals but each listener only by
 * whether it is set.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy;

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

import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay;

public class LocationViewModel_ extends EpoxyModel<LocationView> implements GeneratedModel<LocationView>, LocationViewModelBuilder {
  private OnModelBoundListener<LocationViewModel_, LocationView> onModelBound_epoxyGeneratedModel;

  private OnModelUnboundListener<LocationViewModel_, LocationView> onModelUnbound_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocationViewModel_, LocationView> onModelVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocationViewModel_, LocationView> onModelVisibilityChanged_epoxyGeneratedModel;

  /**
   * Bit 0 marks that model(...) has been called; it is the only bit set or read here, and reset()
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private LocationDisplay model_LocationDisplay;

  /**
   * Optional; when it is left null, bind passes null to the view.
   */
  private Function1<? super LocationDisplay, Unit> clickListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only by model(...) and cleared by reset(), so any item added without a display
    // value, including one reused after reset(), fails here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setModel");
    }
  }

  /**
   * Listeners are compared only by presence, so two items whose click callbacks are different
   * non-null lambdas count as equal, and diffing sees no change when one callback is swapped for
   * another. The display value is the only field compared by content.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationViewModel_)) {
      return false;
    }
   if (!super.equals(o)) {
      return false;
    }
    LocationViewModel_ that = (LocationViewModel_) o;
    if ((onModelBound_epoxyGeneratedModel == null) != (that.onModelBound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnbound_epoxyGeneratedModel == null) != (that.onModelUnbound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if (model_LocationDisplay != null ? !model_LocationDisplay.equals(that.model_LocationDisplay) : that.model_LocationDisplay != null) {
      return false;
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Views come from buildView, so there is no layout id, and any path that asks for one fails at
   * once.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener adds 1 if set or 0 if not. For
   * example, with only the click callback set and a null display, the last two steps are
   * result*31+0 and then result*31+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model_LocationDisplay != null ? model_LocationDisplay.hashCode() : 0);
    result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationViewModel_{" +"model_LocationDisplay=" + model_LocationDisplay +
        "}" + super.toString();
  }

  /**
   * Creates the view from the parent's context and makes it span the parent's full width while its
   * height wraps its content.
   */
  @Override
  public LocationView buildView(ViewGroup parent) {
    LocationView v = new LocationView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LocationViewModel_ clickListener(
      @Nullable Function1<? super LocationDisplay, Unit> clickListener) {
    // onMutation runs first so Epoxy can reject or report a change to an item that has already
    // been added to a controller.
    onMutation();
    this.clickListener_Function1 = clickListener;
    return this;
  }

  /**
   * Runs after bind: the bound listener fires first, and then the check catches any change that
   * listener made to this model while binding.
   */
  @Override
  public void handlePostBind(final LocationView object, int position) {
    if (onModelBound_epoxyGeneratedModel != null) {
      onModelBound_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocationView object, final int position) {
    // Catches a setter called between addTo and binding, which would leave the diffed state out of
    // step with what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public LocationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LocationViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LocationViewModel_ model(@NonNull LocationDisplay model) {
    // The annotation does not stop Java callers from passing null, so null is rejected explicitly.
    if (model == null) {
      throw new IllegalArgumentException("model cannot be null");
    }
    // Setting this bit is what satisfies the requirement checked in addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.model_LocationDisplay = model;
    return this;
  }

  @Override
  public LocationViewModel_ onBind(
      OnModelBoundListener<LocationViewModel_, LocationView> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBound_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LocationViewModel_ onUnbind(
      OnModelUnboundListener<LocationViewModel_, LocationView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnbound_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LocationViewModel_ reset() {
    onModelBound_epoxyGeneratedModel = null;
    onModelUnbound_epoxyGeneratedModel = null;
    onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    onModelVisibilityChanged_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.model_LocationDisplay = null;
    this.clickListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(LocationView object) {
    super.unbind(object);
    // The unbound listener runs after super.unbind and before the view's click callback is
    // cleared.
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, object);
    }

    // Replaces this model's callback on the view with null before the view can be reused for
    // another item.
    object.setClickListener(null);
  }

  @Override
  public void bind(final LocationView object) {
    super.bind(object);
    object.setClickListener(this.clickListener_Function1);
    object.setModel(model_LocationDisplay);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LocationView view) {
    // The item's own listener sees the change before the base class handles it.
    if (onModelVisibilityChanged_epoxyGeneratedModel != null) {
      onModelVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, view,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int newState, LocationView view) {
    if (onModelVisibilityStateChanged_epoxyGeneratedModel != null) {
      onModelVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public LocationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocationViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Nullable
  public Function1<? super LocationDisplay, Unit> clickListener() {
    return clickListener_Function1;
  }

  @Override
  public LocationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final LocationView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LocationViewModel_)) {
      bind(object);
      return;
    }
    LocationViewModel_ that = (LocationViewModel_) previousModel;
    super.bind(object);
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      object.setClickListener(this.clickListener_Function1);
    }
    if (model_LocationDisplay != null ? !model_LocationDisplay.equals(that.model_LocationDisplay) : that.model_LocationDisplay != null) {
      object.setModel(model_LocationDisplay);
    }
  }

  /**
   * Returns null until model(...) has been called, and again after reset().
   */
  @NonNull
  public LocationDisplay model() {
    return model_LocationDisplay;
  }

  /**
   * Always spans every column, so in a grid of 3 columns each location takes the whole row:
   * getSpanSize(3, ...) returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public LocationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocationViewModel_, LocationView> onModelVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChanged_epoxyGeneratedModel = onModelVisibilityChanged;
    return this;
  }

  @Override
  public LocationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocationViewModel_, LocationView> onModelVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = onModelVisibilityStateChanged;
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel and return this so they can sit in a setter chain.
   */
  @Override
  public LocationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LocationViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LocationViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Zero rather than a layout id, since this item has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
