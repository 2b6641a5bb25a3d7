/*
 * Describes one full-width search result row for an Epoxy list. A controller sets a required
 * SearchLocationModel and optional item-click and favourite-click callbacks through chainable
 * setters, then adds the model, and adding throws if no location was set. Each setter calls
 * onMutation first, and the pre-bind and post-bind hooks check that the model did not change after
 * it was added. On bind the values are pushed into a SearchLocationResultView built in code.
 * Rebinding against a previous model of the same class pushes only the values that differ, and
 * unbind clears both click callbacks from the view.
 */
package nl.elletec.buienradar.ui.search.view;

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

import nl.elletec.buienradar.ui.search.model.SearchLocationModel;

public class SearchLocationResultViewModel_ extends EpoxyModel<SearchLocationResultView>
    implements GeneratedModel<SearchLocationResultView>, SearchLocationResultViewModelBuilder {
  /**
   * The four lifecycle listeners below count in equals and hashCode only by whether they are null,
   * so replacing one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<SearchLocationResultViewModel_, SearchLocationResultView> onBindListener;
  private OnModelUnboundListener<SearchLocationResultViewModel_, SearchLocationResultView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<SearchLocationResultViewModel_, SearchLocationResultView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SearchLocationResultViewModel_, SearchLocationResultView> onVisibilityChangedListener;
  /**
   * Bit 0 records that locationData was set: the locationData setter sets it, addTo reads it and
   * reset clears it; no other bit is touched here.
   */
  private final BitSet setFields = new BitSet(3);
  @SuppressWarnings("NullableProblems")
  private SearchLocationModel locationData;
  @Nullable
  private Function1<? super SearchLocationModel, Unit> favoriteClickCallback_Function1 = null;
  @Nullable
  private Function1<? super SearchLocationModel, Unit> itemClickCallback_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This runs after the model has been handed to the controller, so a row added without
    // locationData throws here instead of being shown empty.
    if (!setFields.get(0)) {
      throw new IllegalStateException("A value is required for setLocationData");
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
    if (!(o instanceof SearchLocationResultViewModel_)) {return false;}
    // Base state such as the id and the shown or hidden flag is compared first, and the fields
    // below are checked only if it matches.
    if (!super.equals(o)) {return false;}
    SearchLocationResultViewModel_ that = (SearchLocationResultViewModel_) o;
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
    // locationData is the only field compared by value. Two models with equal locations, equal
    // base state and the same callbacks present are equal even when the callback objects differ.
    if (locationData != null ? !locationData.equals(that.locationData) : that.locationData != null) {
      return false;
    }
    if ((favoriteClickCallback_Function1 == null) != (that.favoriteClickCallback_Function1 == null)) {
      return false;
    }
    if ((itemClickCallback_Function1 == null) != (that.itemClickCallback_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so no layout resource exists; layout(int) throws
    // for the same reason.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31, matching equals so that equal models
    // hash alike. The int arithmetic may wrap around, which does not matter for hashing.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (locationData != null ? locationData.hashCode() : 0);
    result = 31 * result + (favoriteClickCallback_Function1 != null ? 1 : 0);
    result = 31 * result + (itemClickCallback_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchLocationResultViewModel_{"
        + "locationData_SearchLocationModel=" + locationData
        + "}"
        + super.toString();
  }

  @Override
  public SearchLocationResultView buildView(ViewGroup parent) {
    SearchLocationResultView v = new SearchLocationResultView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the row span the list and size to its
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public SearchLocationResultViewModel_ favoriteClickListener(
      @Nullable Function1<? super SearchLocationModel, Unit> favoriteClickCallback) {
    // onMutation is called before the field changes so the base class can detect edits made after
    // the model was added to a controller.
    onMutation();
    this.favoriteClickCallback_Function1 = favoriteClickCallback;
    return this;
  }

  @Override
  public void handlePostBind(final SearchLocationResultView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // The check runs after the bind listener, so a listener that changes the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchLocationResultView object,
      final int position) {
    // Catches changes made between addTo and the first bind of this model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchLocationResultViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ itemClickListener(
      @Nullable Function1<? super SearchLocationModel, Unit> itemClickCallback) {
    onMutation();
    this.itemClickCallback_Function1 = itemClickCallback;
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SearchLocationResultViewModel_ locationData(@NonNull SearchLocationModel locationData) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here before the
    // required bit is set.
    if (locationData == null) {
      throw new IllegalArgumentException("locationData cannot be null");
    }
    this.setFields.set(0);
    onMutation();
    this.locationData = locationData;
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ onBind(
      OnModelBoundListener<SearchLocationResultViewModel_, SearchLocationResultView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ onUnbind(
      OnModelUnboundListener<SearchLocationResultViewModel_, SearchLocationResultView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.setFields.clear();
    this.locationData = null;
    this.favoriteClickCallback_Function1 = null;
    this.itemClickCallback_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(SearchLocationResultView object) {
    // Both callbacks are cleared so a recycled view does not call this model's lambdas after it is
    // detached. The location stays on the view until the next bind overwrites it.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setFavoriteClickListener(null);
    object.setItemClickListener(null);
  }

  @Override
  public void bind(final SearchLocationResultView object) {
    super.bind(object);
    // A full bind sets all three values without any comparison: first the callbacks, then the
    // location.
    object.setItemClickListener(itemClickCallback_Function1);
    object.setFavoriteClickListener(favoriteClickCallback_Function1);
    object.setLocationData(locationData);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchLocationResultView object) {
    // The model's own listener runs before the base class handles the same event.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchLocationResultView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchLocationResultViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable
  public Function1<? super SearchLocationModel, Unit> favoriteClickListener() {
    return favoriteClickCallback_Function1;
  }

  @Nullable
  public Function1<? super SearchLocationModel, Unit> itemClickListener() {
    return itemClickCallback_Function1;
  }

  @Override
  public SearchLocationResultViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  public SearchLocationModel locationData() {
    return locationData;
  }

  @Override
  public SearchLocationResultViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchLocationResultViewModel_, SearchLocationResultView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchLocationResultViewModel_, SearchLocationResultView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void bind(SearchLocationResultView holder, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so a full bind is done instead.
    if (!(previousModel instanceof SearchLocationResultViewModel_)) {
      bind(holder);
      return;
    }
    SearchLocationResultViewModel_ that = (SearchLocationResultViewModel_) previousModel;
    super.bind(holder);
    // A callback is pushed only when its presence differs. For example, if the previous model had
    // an item callback and this one has null, null is pushed; if both are non-null, nothing is
    // pushed.
    if ((itemClickCallback_Function1 == null) != (that.itemClickCallback_Function1 == null)) {
      holder.setItemClickListener(itemClickCallback_Function1);
    }
    if ((favoriteClickCallback_Function1 == null) != (that.favoriteClickCallback_Function1 == null)) {
      holder.setFavoriteClickListener(favoriteClickCallback_Function1);
    }
    // The location is pushed only when it differs by equals from the previous model's value.
    if (locationData != null ? !locationData.equals(that.locationData) : that.locationData != null) {
      holder.setLocationData(locationData);
    }
  }

  @Override
  public SearchLocationResultViewModel_ id(long id) {
    // Each id overload lets the base class compute the id and returns this model so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SearchLocationResultViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole span count, so in a grid each result fills a full row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
