/*
 * Epoxy model that creates a ForecastListTabletChildView in code and pushes one
 * ForecastListChildDisplay into it. Configuration flows through the chained setters, and addTo
 * registers the model with a controller and insists the display was set. Epoxy then calls
 * buildView for each new view, handlePreBind, bind and handlePostBind for each binding, and unbind
 * when the view is released. equals and hashCode feed the diffing, so they decide when a row is
 * rebound. Every setter calls onMutation before changing a field, and the bind hooks check that
 * nothing changed after the model was added.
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

/**
 * Epoxy model for {@link ForecastListTabletChildView}, a view created programmatically.
 */
public class ForecastListTabletChildViewModel_ extends EpoxyModel<ForecastListTabletChildView> implements GeneratedModel<ForecastListTabletChildView>, ForecastListTabletChildViewModelBuilder {
    /**
     * Optional callbacks. Each one counts in equals and hashCode only by whether it is null.
     */
    private OnModelBoundListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ForecastListTabletChildViewModel_, ForecastListTabletChildView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set once model(...) has been called. addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Display data handed to the view. It is null until model(...) runs and again after reset.
     */
    private ForecastListChildDisplay model_ForecastListChildDisplay;

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the state that handlePreBind and handlePostBind later
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);

        // The bit, not the field, is the record that model(...) ran. A model without a display
        // therefore throws during the controller's build pass rather than at bind time.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setModel");
        }
    }

    /**
     * Listeners are compared only by presence, so two models with different non-null listeners are
     * equal and a listener swap alone gives Epoxy no reason to rebind. The display is compared
     * with its own equals, and two nulls match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ForecastListTabletChildViewModel_)) {
            return false;
        }
        // The base-class state is compared first, and any mismatch there ends the check before the
        // fields below are looked at.
        if (!super.equals(o)) {
            return false;
        }
        ForecastListTabletChildViewModel_ that = (ForecastListTabletChildViewModel_) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (model_ForecastListChildDisplay != null ? !model_ForecastListChildDisplay.equals(that.model_ForecastListChildDisplay) : that.model_ForecastListChildDisplay != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 by presence and the display adds its own hash.
        // Example: base hash 7 with only onBind set and a null display gives 7*31+1 = 218, then
        // 218*31*31*31*31 = 201327578.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model_ForecastListChildDisplay != null ? model_ForecastListChildDisplay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the display is printed. Listeners are left out, and the base class's text follows
        // the closing brace.
        return "ForecastListTabletChildViewModel_{model_ForecastListChildDisplay=" + model_ForecastListChildDisplay + "}" + super.toString();
    }

    @Override
    public void bind(ForecastListTabletChildView view) {
        super.bind(view);
        // Full bind: the display is always pushed, even if the view already shows an equal one.
        view.setModel(model_ForecastListChildDisplay);
    }

    /**
     * Binds only the attributes that differ from the previously bound model.
     */
    @Override
    public void bind(ForecastListTabletChildView view, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to diff against, so the full bind runs
        // instead.
        if (!(previousModel instanceof ForecastListTabletChildViewModel_)) {
            bind(view);
            return;
        }
        ForecastListTabletChildViewModel_ that = (ForecastListTabletChildViewModel_) previousModel;
        super.bind(view);
        // setModel runs only when the display changed. An equal display leaves the view untouched,
        // while a change between null and a value still triggers the call.
        if (model_ForecastListChildDisplay != null ? !model_ForecastListChildDisplay.equals(that.model_ForecastListChildDisplay) : that.model_ForecastListChildDisplay != null) {
            view.setModel(model_ForecastListChildDisplay);
        }
    }

    @Override
    public nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView buildView(ViewGroup parent) {
        // A fresh view is built on the parent's context each time. It fills the parent's width and
        // wraps its content's height.
        ForecastListTabletChildView v = new ForecastListTabletChildView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView object, int position) {
        // The bound listener runs before the check, so a listener that edits this model is
        // reported as a change made during binding.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView object, int position) {
        // Catches edits made after addTo but before Epoxy binds the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The view always spans the full width of the grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // position and itemCount are ignored: with a 3-span grid this returns 3. A callback set
        // through spanSizeOverride is used by Epoxy in place of this when present.
        return totalSpanCount;
    }

    @Override
    public ForecastListTabletChildViewModel_ hide() {
        // Overridden only to return this class, so a chain keeps access to the setters declared
        // here.
        super.hide();
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView and has no layout resource, so any path that asks for one
        // fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ForecastListTabletChildViewModel_ layout(@LayoutRes int layoutRes) {
        // Choosing a layout is refused for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ForecastListTabletChildViewModel_ model(@NonNull ForecastListChildDisplay model) {
        // The annotation does not stop a null at runtime, so a null is rejected here before any
        // state changes.
        if (model == null) {
            throw new IllegalArgumentException("model cannot be null");
        }
        // The bit is marked first. onMutation then lets the base class object to edits made after
        // the model was added to a controller.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.model_ForecastListChildDisplay = model;
        return this;
    }

    @NonNull
    public ForecastListChildDisplay model() {
        // Returns the value last stored by the setter. It is null before that call and after
        // reset.
        return model_ForecastListChildDisplay;
    }

    @Override
    public ForecastListTabletChildViewModel_ onBind(OnModelBoundListener<ForecastListTabletChildViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView> listener) {
        // Each listener setter calls onMutation first and takes null to remove the listener.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ onUnbind(OnModelUnboundListener<ForecastListTabletChildViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ForecastListTabletChildViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ForecastListTabletChildViewModel_, nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ reset() {
        // Clears every field and the required bit so the object can be configured from scratch.
        // Base-class state is reset last.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        model_ForecastListChildDisplay = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView object) {
        // The unbound listener runs after the base unbind, and only if one is set.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView object) {
        // The user's listener sees the new state before the base-class handler does.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, final nl.elletec.buienradar.ui.forecast.list.views.ForecastListTabletChildView object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The percentages and pixel totals reach the listener unchanged, followed by the
            // base-class handler.
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public ForecastListTabletChildViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // The callback is stored by the base class. Returning this keeps the chain typed to this
        // model.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ show(boolean show) {
        // show(false) has the same effect as hide().
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        // There is no layout id to serve as the view type, so 0 is returned and Epoxy assigns a
        // type itself.
        return 0;
    }

    @Override
    public ForecastListTabletChildViewModel_ id(long id) {
        // Each id overload forwards to the base class, which folds the keys into one long id, and
        // returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ForecastListTabletChildViewModel_ id(@Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }
}
