/*
 * Implements an Epoxy model that shows one paragraph of text in a ParagraphView built in code
 * rather than inflated from a layout. Callers set the text and optional listeners through chained
 * setters, and each setter calls onMutation before storing its value. addTo, handlePreBind and
 * handlePostBind check that the text was set and not changed after adding. equals and hashCode
 * feed Epoxy's diffing, and the two-argument bind uses the previous model to skip redundant view
 * updates.
 */
package nl.elletec.buienradar.ui.weatherreport.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import org.jetbrains.annotations.NotNull;

public class ParagraphViewModel_ extends EpoxyModel<ParagraphView> implements GeneratedModel<ParagraphView>, ParagraphViewModelBuilder {
  /**
   * The listener fields are optional, and null means no callback. Only whether each one is set,
   * not which object it holds, takes part in equals and hashCode.
   */
  private OnModelBoundListener<ParagraphViewModel_, ParagraphView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ParagraphViewModel_, ParagraphView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ParagraphViewModel_, ParagraphView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ParagraphViewModel_, ParagraphView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Null until paragraph(String) is first called, and null again after reset. The setter itself
   * rejects null.
   */
  private @NotNull String paragraph;

  /**
   * A one-bit set recording whether the required paragraph has been assigned. paragraph(String)
   * sets bit 0 and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is clear for a model that was never given text, or was reset since. For example, a
    // model built with only id(1L) throws IllegalStateException here after it has already been
    // added.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setParagraph");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ParagraphViewModel_)) return false;
    if (!super.equals(o)) return false;

    ParagraphViewModel_ that = (ParagraphViewModel_) o;

    // Listeners are compared by presence only. Two models holding different non-null listeners
    // still count as equal, while a model with a listener and one without do not. The text is
    // compared by value, and two nulls count as equal.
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
    if (paragraph != null ? !paragraph.equals(that.paragraph) : that.paragraph != null) {

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if present or 0 if absent, matching the presence-only test in equals.
    // For example, with no listeners and null text, every step adds 0, so the result is
    // super.hashCode() times 31 to the fifth power, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (paragraph != null ? paragraph.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ParagraphViewModel_{" +
        "paragraph_String=" + paragraph +
        "}" + super.toString();
  }

  @Override
  public void bind(ParagraphView object) {
    super.bind(object);
    object.setParagraph(paragraph);
  }

  @Override
  public void bind(final ParagraphView object, EpoxyModel previousModel) {
    // When the earlier model is of another type there is nothing to compare against, so the full
    // bind runs instead.
    if (!(previousModel instanceof ParagraphViewModel_)) {
      bind(object);
      return;
    }
    ParagraphViewModel_ that = (ParagraphViewModel_) previousModel;
    super.bind(object);
    // For a model of the same type, the text reaches the view only if it changed. For example,
    // going from "Rain" to "Rain" skips setParagraph, while "Rain" to "Dry" calls it. The base
    // bind runs either way.
    if (paragraph != null ? !paragraph.equals(that.paragraph) : that.paragraph != null) {
      object.setParagraph(paragraph);
    }
  }

  @Override
  public ParagraphView buildView(ViewGroup parent) {
    ParagraphView view = new ParagraphView(parent.getContext());
    // Width and height both wrap their content. MarginLayoutParams allows margins to be applied to
    // the view.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ParagraphView object, int position) {
    // Before binding, checks that no setter changed the model after it was added to the
    // controller. The adapter position is reported with the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ParagraphView object, int position) {
    // The bound listener runs once the view is bound. The check that follows then catches changes
    // made during the bind, including any made in this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ParagraphViewModel_ id(long id) {
    // Every id overload defers to EpoxyModel and returns this typed as ParagraphViewModel_, so
    // chained calls stay on the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ParagraphViewModel_ id(@Nullable Number... _epoxyIdHashCodeSeed) {
    super.id(_epoxyIdHashCodeSeed);
    return this;
  }

  @Override
  public ParagraphViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ParagraphViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ParagraphViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ParagraphViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ParagraphViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ParagraphViewModel_ paragraph(@NotNull String paragraph) {
    // This explicit check enforces the NotNull annotation at runtime, throwing
    // IllegalArgumentException before any state changes.
    if (paragraph == null) {
      throw new IllegalArgumentException("paragraph cannot be null");
    }
    // The assigned bit is set and onMutation runs before the field is written, which gives the
    // base model its chance to react to the change.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.paragraph = paragraph;
    return this;
  }

  @NotNull
  public String paragraph() {
    return paragraph;
  }

  @Override
  public ParagraphViewModel_ onBind(OnModelBoundListener<ParagraphViewModel_, ParagraphView> onModelBoundListener_epoxyGeneratedModel) {
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ParagraphViewModel_ onUnbind(OnModelUnboundListener<ParagraphViewModel_, ParagraphView> onModelUnboundListener_epoxyGeneratedModel) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ParagraphViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ParagraphViewModel_, ParagraphView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ParagraphViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ParagraphViewModel_, ParagraphView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Clears all listeners and the paragraph value, then resets the base model.
   */
  @Override
  public ParagraphViewModel_ reset() {
    // Clearing bit 0 makes the model count as lacking text again, so it must be given a paragraph
    // before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    paragraph = null;
    super.reset();
    return this;
  }

  @Override
  public ParagraphViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ParagraphViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ParagraphViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row, for example 3 of 3 columns in a three-column grid, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public ParagraphViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is created in buildView, so a layout resource cannot be used, and setting one
    // throws UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type instead of one derived from a layout, since getDefaultLayout throws.
    return 0;
  }

  @Override
  public void unbind(ParagraphView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ParagraphView object) {
    // The visibility listeners fire before the base handlers, the reverse of unbind, where the
    // base runs first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ParagraphView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
