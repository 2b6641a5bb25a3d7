/*
 * Epoxy model that renders one AlertDisplay in a programmatically built AlertView. A controller
 * configures it through the chained setters, and addTo refuses it unless model was set. bind
 * pushes the AlertDisplay into the view, skipping that call when a diff against the previous model
 * shows no change. The stored listeners are called around bind, unbind and visibility events.
 * equals and hashCode drive Epoxy's diffing and its checks that the model was not changed after
 * being added.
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

import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay;

/**
 * A Epoxy view model class. <br/><b>Note:</b> This object is generated.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class AlertViewModel_ extends EpoxyModel<AlertView> implements GeneratedModel<AlertView>, AlertViewModelBuilder {
    private OnModelBoundListener<AlertViewModel_, AlertView> onModelBound_epoxyGeneratedModel;
    private OnModelUnboundListener<AlertViewModel_, AlertView> onModelUnbound_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AlertViewModel_, AlertView> onModelVisibilityStateChanged_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AlertViewModel_, AlertView> onModelVisibilityChanged_epoxyGeneratedModel;
    // Bit 0 records whether model(...) was called; addTo checks it and reset clears it.
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    private AlertDisplay model;

    public AlertViewModel_() {
        super();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addTo(EpoxyController controller) {
        // The check comes after the model is added, so a missing AlertDisplay fails the
        // controller's build instead of reaching bind with a null model.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setModel");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder, final AlertView viewToBind, final int position) {
        // Epoxy compares against the hash recorded when the model was added, so any setter called
        // since then makes this throw.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AlertViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AlertViewModel_ that = (AlertViewModel_) o;
        // Listeners count only by presence, not identity, so rebuilding with a new lambda each
        // time does not mark the model as changed, while adding or removing one does.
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
        // Null-safe comparison: two unset models are equal; otherwise AlertDisplay.equals decides.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals so that equal models always hash alike: each listener step adds 1 or 0,
        // so with only onBind set this line gives 31 times the super hash plus 1.
        result = 31 * result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlertViewModel_{" +
                "model_AlertDisplay=" + model +
                "}" + super.toString();
    }

    @Override
    public void bind(AlertView object) {
        super.bind(object);
        object.setModel(model);
    }

    @Override
    public void bind(AlertView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so the full bind runs
        // instead.
        if (!(previousModel instanceof AlertViewModel_)) {
            bind(object);
            return;
        }
        AlertViewModel_ that = (AlertViewModel_) previousModel;
        super.bind(object);
        // Partial rebind: setModel is skipped when the old and new AlertDisplay are equal, which
        // spares the view work on unchanged items.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            object.setModel(model);
        }
    }

    @Override
    public AlertView buildView(ViewGroup parent) {
        AlertView v = new AlertView(parent.getContext());
        // Each alert takes the full width of the list and only the height its content needs.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final AlertView object, int position) {
        // The bound listener runs before the check, so it must not change the model either; doing
        // so throws on the next line.
        if (onModelBound_epoxyGeneratedModel != null) {
            onModelBound_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void unbind(AlertView object) {
        // The unbind listener is called after Epoxy's own unbind handling.
        super.unbind(object);
        if (onModelUnbound_epoxyGeneratedModel != null) {
            onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    // Each id overload narrows the return type to AlertViewModel_ so chained calls keep the full
    // model API.
    @Override
    public AlertViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AlertViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AlertViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AlertViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AlertViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AlertViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AlertViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AlertViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AlertViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AlertViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * @return this, for chaining config
     */
    @Override
    public AlertViewModel_ model(@NonNull AlertDisplay model) {
        // Checked at runtime because @NonNull is not enforced; without it a null would pass addTo,
        // which only looks at the assigned bit.
        if (model == null) {
            throw new IllegalArgumentException("model cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        // onMutation runs before the field write so Epoxy can reject changes to a model already
        // added to a controller before any state changes.
        onMutation();
        this.model = model;
        return this;
    }

    @NonNull
    public AlertDisplay model() {
        return model;
    }

    @Override
    public AlertViewModel_ onBind(
            OnModelBoundListener<AlertViewModel_, AlertView> listener)
    {
        // Setting a listener changes equals and hashCode when it goes from null to set, so it is
        // guarded like any other attribute.
        onMutation();
        this.onModelBound_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AlertViewModel_ onUnbind(OnModelUnboundListener<AlertViewModel_, AlertView> listener) {
        onMutation();
        this.onModelUnbound_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AlertViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AlertViewModel_, AlertView> listener)
    {
        onMutation();
        this.onModelVisibilityStateChanged_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AlertViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AlertViewModel_, AlertView> listener)
    {
        onMutation();
        this.onModelVisibilityChanged_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AlertView view) {
        // The user listener hears the event before Epoxy's base handling.
        if (onModelVisibilityChanged_epoxyGeneratedModel != null) {
            onModelVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AlertView view) {
        if (onModelVisibilityStateChanged_epoxyGeneratedModel != null) {
            onModelVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    // The view is made in buildView, so layout resources are refused.
    @Override
    public AlertViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AlertViewModel_ reset() {
        // Returns the model to its fresh state, clearing the assigned bit so model(...) is
        // required again before the next addTo.
        onModelBound_epoxyGeneratedModel = null;
        onModelUnbound_epoxyGeneratedModel = null;
        onModelVisibilityStateChanged_epoxyGeneratedModel = null;
        onModelVisibilityChanged_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        model = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes each alert fill a whole row in a grid; with 2 spans, for
        // example, it takes both.
        return spanCount;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

}
