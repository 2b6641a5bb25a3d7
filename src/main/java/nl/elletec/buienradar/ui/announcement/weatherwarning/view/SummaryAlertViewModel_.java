/*
 * Describes one Epoxy list item that builds a SummaryAlertView in code and pushes an AlertDisplay
 * into it on bind. Callers chain setters, set the required model and then call addTo. addTo throws
 * if the model flag in setFlags was never set. Every setter calls onMutation first. The pre-bind
 * and post-bind hooks then check that the model's state has not changed since it was added. equals
 * and hashCode compare listeners by presence only, and the display data by value. The diffing bind
 * uses the same comparison to skip setModel when the data is unchanged.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay;

public class SummaryAlertViewModel_ extends EpoxyModel<SummaryAlertView> implements GeneratedModel<SummaryAlertView>, SummaryAlertViewModelBuilder {
    private OnModelBoundListener<SummaryAlertViewModel_, SummaryAlertView> bindListener;
    private OnModelUnboundListener<SummaryAlertViewModel_, SummaryAlertView> unbindListener;
    private OnModelVisibilityStateChangedListener<SummaryAlertViewModel_, SummaryAlertView> visibilityStateListener;
    private OnModelVisibilityChangedListener<SummaryAlertViewModel_, SummaryAlertView> visibilityListener;
    /**
     * Holds the display data. It stays null only until model(...) is called or after reset.
     */
    private AlertDisplay model_AlertDisplay;
    /**
     * Bit 0 records whether model(...) has been called. addTo checks it and reset clears it.
     */
    private final BitSet setFlags = new BitSet(1);

    /**
     * super.addTo runs first, then debug validation, and only then the required-model check. A
     * missing model therefore still fails even after the item has been registered with the
     * controller.
     */
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModel");
        }
    }

    /**
     * Listeners count only by whether they are set. Two items with different non-null bind
     * listeners but equal display data are equal, so changing a listener alone does not register
     * as a change.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SummaryAlertViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SummaryAlertViewModel_ that = (SummaryAlertViewModel_) o;
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        AlertDisplay alertDisplay = this.model_AlertDisplay;
        if (alertDisplay != null) {
            if (!alertDisplay.equals(that.model_AlertDisplay)) {
                return false;
            }
        } else if (that.model_AlertDisplay != null) {
            return false;
        }
        return true;
    }

    @LayoutRes
    protected int getDefaultLayout() {
        // Layout resources are unusable for this item. buildView creates the view directly
        // instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    protected int getViewType() {
        return 0;
    }

    /**
     * The item always takes the full row. With a 3-span grid it returns 3, whatever its position
     * or the item count.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public int hashCode() {
        // Each listener contributes 1 or 0, and each step multiplies by 31. With super hash h and
        // only the bind listener set, result is ((((h*31+1)*31)*31)*31)*31, and the AlertDisplay
        // hash is added on top.
        int result = ((((((((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        AlertDisplay alertDisplay = this.model_AlertDisplay;
        return result + (alertDisplay != null ? alertDisplay.hashCode() : 0);
    }

    public String toString() {
        return "SummaryAlertViewModel_{model_AlertDisplay=" + this.model_AlertDisplay + "}" + super.toString();
    }

    public SummaryAlertView buildView(ViewGroup parent) {
        SummaryAlertView v = new SummaryAlertView(parent.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return v;
    }

    /**
     * The bind listener runs first, and the state check comes after it. A listener that changes
     * this item during bind therefore triggers the "changed during the bind call" failure.
     */
    public void handlePostBind(SummaryAlertView object, int position) {
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder holder, SummaryAlertView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SummaryAlertViewModel_ hide() {
        super.hide();
        return this;
    }

    public SummaryAlertViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The flag is set and onMutation runs before the field is assigned. Epoxy's validation
     * therefore sees the change attempt even if the item is already added.
     */
    public SummaryAlertViewModel_ model(@NonNull AlertDisplay model) {
        if (model == null) {
            throw new IllegalArgumentException("model cannot be null");
        }
        this.setFlags.set(0);
        onMutation();
        this.model_AlertDisplay = model;
        return this;
    }

    @NonNull
    public AlertDisplay model() {
        return this.model_AlertDisplay;
    }

    public SummaryAlertViewModel_ onBind(OnModelBoundListener<SummaryAlertViewModel_, SummaryAlertView> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    public SummaryAlertViewModel_ onUnbind(OnModelUnboundListener<SummaryAlertViewModel_, SummaryAlertView> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    public SummaryAlertViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SummaryAlertViewModel_, SummaryAlertView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    public SummaryAlertViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SummaryAlertViewModel_, SummaryAlertView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Clears every listener, the model and the required flag. The item must get a new model before
     * it can be added again.
     */
    public SummaryAlertViewModel_ reset() {
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.setFlags.clear();
        this.model_AlertDisplay = null;
        super.reset();
        return this;
    }

    public void unbind(SummaryAlertView object) {
        super.unbind(object);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * After EpoxyModel's own bind, the view receives the current AlertDisplay.
     */
    public void bind(SummaryAlertView object) {
        super.bind(object);
        object.setModel(this.model_AlertDisplay);
    }

    /**
     * The caller's listener runs before EpoxyModel's own handling. The visibility-state overload
     * below uses the same order.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SummaryAlertView object) {
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, SummaryAlertView object) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public SummaryAlertViewModel_ show() {
        super.show();
        return this;
    }

    public SummaryAlertViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public SummaryAlertViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Diff-aware bind. If the previous item is a different type, it falls back to a full bind.
     * Otherwise setModel is called only when the two AlertDisplay values differ by equals. If the
     * old and new data are equal, or both null, the view keeps what it shows.
     */
    public void bind(SummaryAlertView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SummaryAlertViewModel_)) {
            bind(object);
            return;
        }
        SummaryAlertViewModel_ that = (SummaryAlertViewModel_) previousModel;
        super.bind(object);
        AlertDisplay alertDisplay = this.model_AlertDisplay;
        if (alertDisplay != null) {
            if (!alertDisplay.equals(that.model_AlertDisplay)) {
                object.setModel(this.model_AlertDisplay);
                return;
            }
            return;
        }
        if (that.model_AlertDisplay != null) {
            object.setModel(this.model_AlertDisplay);
        }
    }


    @Override
    public SummaryAlertViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SummaryAlertViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SummaryAlertViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SummaryAlertViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SummaryAlertViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SummaryAlertViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
