/*
 * Describes one full-width coming-hours row for an Epoxy list, holding a single required
 * ComingHoursModel plus optional bind, unbind and visibility listeners. A controller sets the
 * model and listeners through chainable setters that call onMutation, then adds the row, and addTo
 * throws if comingHoursModel was never set. Binding pushes the model into a ComingHoursItemView
 * created in code. Rebinding against a previous row of the same class pushes it only when it
 * differs by equals.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.view;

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

public class ComingHoursItemViewModel_ extends EpoxyModel<ComingHoursItemView>
    implements GeneratedModel<ComingHoursItemView>, ComingHoursItemViewModelBuilder {
  private OnModelBoundListener<ComingHoursItemViewModel_, ComingHoursItemView> onBindListener;
  private OnModelUnboundListener<ComingHoursItemViewModel_, ComingHoursItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ComingHoursItemViewModel_, ComingHoursItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ComingHoursItemViewModel_, ComingHoursItemView> onVisibilityChangedListener;
  /**
   * A single bit: comingHoursModel(...) sets it, addTo reads it and reset clears it.
   */
  private final BitSet setFields = new BitSet(1);
  /**
   * Compared by value in equals, hashCode and the diffing bind, while the listeners count only by
   * whether they are present.
   */
  @Nullable
  private ComingHoursModel comingHoursModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check follows the add calls, so an unset model throws from addTo.
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setComingHoursModel");
    }
  }

  @SuppressWarnings({
      "unchecked",
      "EqualsWhichDoesntCheckParameterClass",
      "SimplifiableIfStatement"
  })
  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof ComingHoursItemViewModel_)) {return false;}
    // Base state such as the id is compared before the listeners and the model.
    if (!super.equals(o)) {return false;}
    ComingHoursItemViewModel_ that = (ComingHoursItemViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null)
        != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // For example, two rows with equal ComingHoursModel values, equal base state and the same
    // listeners present are equal even if the listener objects differ.
    if (comingHoursModel != null ? !comingHoursModel.equals(that.comingHoursModel) : that.comingHoursModel != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView rather than inflated, so there is no layout to return;
    // layout(int) throws as well.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the model adds its own hash, so rows that are
    // equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (comingHoursModel != null ? comingHoursModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComingHoursItemViewModel_{"
        + "comingHoursModel_ComingHoursModel=" + comingHoursModel
        + "}"
        + super.toString();
  }

  @Override
  public ComingHoursItemView buildView(ViewGroup parent) {
    ComingHoursItemView v = new ComingHoursItemView(parent.getContext());
    // Full width and content height, which match the full span returned by getSpanSize.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ComingHoursItemViewModel_ comingHoursModel(@NonNull ComingHoursModel comingHoursModel) {
    // @NonNull is only an annotation, so null is rejected explicitly before the required bit is
    // set.
    if (comingHoursModel == null) {
      throw new IllegalArgumentException("comingHoursModel cannot be null");
    }
    this.setFields.set(0);
    // Called before the assignment so the base class can detect changes made after the row was
    // added.
    onMutation();
    this.comingHoursModel = comingHoursModel;
    return this;
  }

  @Override
  public void handlePostBind(final ComingHoursItemView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the bind listener, so a listener that changes the row is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComingHoursItemView object,
      final int position) {
    // Catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ComingHoursItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ComingHoursItemViewModel_ onBind(
      OnModelBoundListener<ComingHoursItemViewModel_, ComingHoursItemView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ onUnbind(
      OnModelUnboundListener<ComingHoursItemViewModel_, ComingHoursItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    // Clearing the bit means a reset row must get a new comingHoursModel before it can be added
    // again.
    this.setFields.clear();
    this.comingHoursModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ComingHoursItemView object) {
    // Unlike the search row, this row leaves the view's data in place on unbind; only the listener
    // is told.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final ComingHoursItemView object) {
    super.bind(object);
    // A full bind always pushes the model, whatever the view showed before.
    object.setComingHoursModel(comingHoursModel);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComingHoursItemView object) {
    if (onVisibilityChangedListener != null) {
      // The row's own listener runs before the base class handling.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ComingHoursItemView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ComingHoursItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(ComingHoursItemView holder, EpoxyModel previousModel) {
    // Without a previous row of the same class there is nothing to compare, so a full bind is
    // done.
    if (!(previousModel instanceof ComingHoursItemViewModel_)) {
      bind(holder);
      return;
    }
    ComingHoursItemViewModel_ that = (ComingHoursItemViewModel_) previousModel;
    super.bind(holder);
    // The model is pushed only when it differs by equals from the previous row's value; if the two
    // are equal the view keeps what it already shows.
    if (comingHoursModel != null ? !comingHoursModel.equals(that.comingHoursModel) : that.comingHoursModel != null) {
      holder.setComingHoursModel(comingHoursModel);
    }
  }

  @NonNull
  public ComingHoursModel comingHoursModel() {
    return comingHoursModel;
  }

  @Override
  public ComingHoursItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ComingHoursItemViewModel_, ComingHoursItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComingHoursItemViewModel_, ComingHoursItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ComingHoursItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the whole span count, so in a grid each one takes a full row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
