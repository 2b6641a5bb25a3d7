/*
 * Describes one traffic-jam row for an Epoxy list. A caller sets a JamDisplay through jam(...),
 * may add listeners and an id, and then adds the model to an EpoxyController, which throws if jam
 * was never set. When the row is shown, buildView creates a JamView in code and bind pushes the
 * display into it. The two-argument bind calls setJam again only when the display differs from the
 * previous model's. equals and hashCode use the display and only whether each listener is present.
 * Every setter calls onMutation before it changes a field, so a change after the model was added
 * is caught by the pre- and post-bind checks.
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

import nl.elletec.buienradar.ui.traffic.model.JamDisplay;

public class JamViewModel_ extends EpoxyModel<JamView> implements GeneratedModel<JamView>, JamViewModelBuilder {
  /**
   * Bit 0 records that jam(...) was called; addTo reads it and reset clears it.
   */
  private final BitSet setFlags = new BitSet(1);

  /**
   * The four listener fields are optional callbacks; equals and hashCode look only at whether each
   * one is null, never at which instance it is.
   */
  private OnModelBoundListener<JamViewModel_, JamView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<JamViewModel_, JamView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<JamViewModel_, JamView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<JamViewModel_, JamView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stays null until jam(...) is called, and is null again after reset.
   */
  private JamDisplay jam;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check runs after super.addTo and addWithDebugValidation, so a model
    // without a jam fails only once those calls have run.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setJam");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JamViewModel_)) return false;
    // Base-class state such as the id must match before any field of this model is compared.
    if (!super.equals(o)) return false;
    JamViewModel_ that = (JamViewModel_) o;
    // Listeners count as equal when both are set, even if they are different objects, so swapping
    // one listener for another does not make two models unequal.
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
    // Null-safe comparison: two null displays are equal, one null and one set are not, otherwise
    // JamDisplay.equals decides.
    if (jam != null ? !jam.equals(that.jam) : that.jam != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource; layout(...) throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals. Each listener adds 1 when present and 0 when absent. For example, with a
    // base hash h, no listeners and a null jam, every step multiplies by 31 and adds 0, giving
    // h·31^5 (int overflow wraps).
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (jam != null ? jam.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "JamViewModel_{" +
        "jam_JamDisplay=" + jam +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole width of a grid. With 3 spans it returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public JamView buildView(ViewGroup parent) {
    JamView v = new JamView(parent.getContext());
    // MarginLayoutParams let the parent apply margins; the view fills the width and wraps its
    // height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(JamView object, int position) {
    // The bound listener runs after the view has been bound, and the check that follows throws if
    // the listener or the bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, JamView object, int position) {
    // Fails if a setter was called on the model after it was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public JamViewModel_ hide() {
    super.hide();
    return this;
  }

  public JamViewModel_ jam(@NonNull JamDisplay jam) {
    // @NonNull is not enforced at runtime, so a null is rejected here instead of reaching setJam.
    if (jam == null) {
      throw new IllegalArgumentException("jam cannot be null");
    }
    // The flag is set and onMutation is called before the field is assigned, so the base class
    // sees the change before the value is stored.
    setFlags.set(0);
    onMutation();
    this.jam = jam;
    return this;
  }

  public JamViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public JamViewModel_ onBind(
      OnModelBoundListener<JamViewModel_, JamView> onModelBoundListener) {
    // As with every listener setter, onMutation lets a change made after the model was added be
    // detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public JamViewModel_ onUnbind(OnModelUnboundListener<JamViewModel_, JamView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public JamViewModel_ reset() {
    // Clears every listener, the required-value flag and the display so the model can be reused;
    // addTo throws again until jam(...) is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    jam = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(JamView object) {
    // The base unbind runs first, then the optional unbound listener gets the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public JamViewModel_ show() {
    super.show();
    return this;
  }

  public JamViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public JamViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void bind(JamView object) {
    super.bind(object);
    // Full bind: the view always gets the current display, whatever it showed before.
    object.setJam(jam);
  }

  @Override
  public void bind(JamView object, EpoxyModel previousModel) {
    // A previous model of another type says nothing about the view's state, so it falls back to a
    // full bind.
    if (!(previousModel instanceof JamViewModel_)) {
      bind(object);
      return;
    }
    JamViewModel_ that = (JamViewModel_) previousModel;
    super.bind(object);
    // setJam is skipped when the display equals the previous model's, so the view keeps what it
    // already shows.
    if (jam != null ? !jam.equals(that.jam) : that.jam != null) {
      object.setJam(jam);
    }
  }

  @NonNull()
  public JamDisplay jam() {
    return jam;
  }

  public JamViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JamViewModel_, JamView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JamView view) {
    // The user's listener is called before the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public JamViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JamViewModel_, JamView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JamView view) {
    // The user's listener is called with the state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public JamViewModel_ id(long id) {
    // Each id overload passes its arguments to the base class and returns this model so calls can
    // be chained.
    super.id(id);
    return this;
  }

  @Override
  public JamViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JamViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public JamViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JamViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public JamViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
